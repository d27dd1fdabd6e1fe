/*
 * Keeps favorite dealers in table Dealer of Dealer.db. Every method opens the writable database,
 * runs one statement and closes it again. Rows with isFav = 1 are favorites. addFavorite checks
 * isFavorite first, so repeated calls for one id insert a single row.
 */
package com.sohu.auto.usedauto.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sohu.auto.usedauto.model.DealerInfo;

import java.util.ArrayList;

public final class DealerDatabase extends SQLiteOpenHelper {

	private DealerDatabase(Context context, String name) {
		super(context, name, null, 1);

	}

	public static DealerDatabase open(Context context) {
		DealerDatabase dealerDatabase = new DealerDatabase(context, "Dealer.db");
		return dealerDatabase;
	}

	/**
	 * 收藏夹
	 */
	public ArrayList getFavorites() {
		SQLiteDatabase database = getWritableDatabase();
		ArrayList<DealerInfo> dealerInfos = new ArrayList<DealerInfo>();
		Cursor cursor = database.rawQuery(
				"select * from Dealer where isFav = 1", null);
		cursor.moveToFirst();
		// Columns are read by position: id, name, type, phone, then carsize as an int. isFav is
		// skipped.
		for (int i = 0; i < cursor.getCount(); i++) {
			DealerInfo dealerInfo = new DealerInfo();
			dealerInfo.id = cursor.getString(0);
			dealerInfo.name = cursor.getString(1);
			dealerInfo.type = cursor.getString(2);
			dealerInfo.phone = cursor.getString(3);
			dealerInfo.carSize = cursor.getInt(4);
			dealerInfos.add(dealerInfo);
			cursor.moveToNext();
		}
		cursor.close();
		database.close();
		return dealerInfos;
	}

	public void addFavorite(DealerInfo dealerInfo) {

		if (!isFavorite(dealerInfo.id)) {
			SQLiteDatabase database = getWritableDatabase();
			// carSize is bound as decimal text. Because the carsize column is declared int,
			// SQLite's column affinity converts it back, e.g. 12 → "12" → 12.
			database.execSQL("insert into Dealer values (?, ?, ?, ?, ?, '1')",
					new Object[] { String.valueOf(dealerInfo.id),
							String.valueOf(dealerInfo.name),
							String.valueOf(dealerInfo.type),
							String.valueOf(dealerInfo.phone),
							String.valueOf(dealerInfo.carSize) });
			database.close();
		}
	}

	public boolean isFavorite(String id) {
		SQLiteDatabase database = getWritableDatabase();
		Cursor cursor = database.rawQuery(
				"select * from Dealer where id=? and isFav = 1",
				new String[] { id });
		boolean isFav = cursor.getCount() != 0;
		cursor.close();
		database.close();
		return isFav;
	}

	public void removeFavorite(DealerInfo dealerInfo) {
		SQLiteDatabase database = this.getWritableDatabase();
		database.execSQL("delete from Dealer where id=? and isFav = 1",
				new Object[] { String.valueOf(dealerInfo.id) });
		database.close();
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		String sql = "CREATE TABLE IF NOT EXISTS Dealer( id varchar,name varchar,type varchar,phone varchar,carsize int,isFav int)";
		System.out.println(sql);
		database.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
		// Any upgrade drops the table, losing every stored favorite, then recreates it empty.
		database.execSQL("DROP TABLE IF EXISTS " + "Dealer");
		this.onCreate(database);
	}
}
