/*
 * Stores car records in one SQLite table, MyBuyCar, in the file MyBuyCar.db. An isFav value of 0
 * marks a browsing-history row and 1 a favorite. Each public method opens the database with
 * getWritableDatabase, runs its query or statement and closes it before returning, so no
 * connection is held between calls. History and favorites share the table, and addFavorite checks
 * only for an existing favorite, so an id already in history can gain a second, favorite row.
 */
package com.sohu.auto.usedauto.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sohu.auto.usedauto.model.CarInfo;

import java.util.ArrayList;

public final class BuyCarDatabase extends SQLiteOpenHelper {

	/**
	 * Schema version 1 with no cursor factory. The constructor is private, so instances come only
	 * from open.
	 */
	private BuyCarDatabase(Context context, String name) {
		super(context, name, null, 1);

	}

	/**
	 * Builds a new helper on each call. The file is opened only when a method calls
	 * getWritableDatabase.
	 */
	public static BuyCarDatabase open(Context context) {
		BuyCarDatabase buyCarDatabase = new BuyCarDatabase(context,
				"MyBuyCar.db");
		return buyCarDatabase;
	}

	/**
	 * 浏览记录
	 */
	public ArrayList getBrowsingHistory() {
		SQLiteDatabase database = getWritableDatabase();
		ArrayList<CarInfo> carInfos = new ArrayList<CarInfo>();
		// id is stored as text, so this sort is lexical: for example "9" sorts before "10".
		Cursor cursor = database.rawQuery(
				"select * from MyBuyCar where isFav = 0 order by id desc",
				null);
		// moveToFirst followed by a loop bounded by getCount visits each row once. An empty result
		// skips the loop body.
		cursor.moveToFirst();
		for (int i = 0; i < cursor.getCount(); i++) {
			CarInfo carInfo = new CarInfo();
			// Columns are read by position in schema order: id, carType, exceptBrand, exceptModel,
			// province, city, exceptPrice, usedYear, pubTime. Column 9 (isFav) is not read.
			carInfo.id = cursor.getString(0);
			carInfo.carType = cursor.getString(1);
			carInfo.brand = cursor.getString(2);
			carInfo.model = cursor.getString(3);
			carInfo.province = cursor.getString(4);
			carInfo.city = cursor.getString(5);
			carInfo.price = cursor.getString(6);
			carInfo.usedYear = cursor.getString(7);
			carInfo.pubTime = cursor.getString(8);
			carInfos.add(carInfo);
			cursor.moveToNext();
		}
		cursor.close();
		database.close();
		return carInfos;
	}

	/**
	 * 添加浏览记录
	 */
	public void addBrowsingHistory(CarInfo carInfo) {
		SQLiteDatabase database = getWritableDatabase();
		// Matches the id whatever its isFav value, so an id already stored as history or as a
		// favorite is not inserted again.
		Cursor cursor = database.rawQuery("select * from MyBuyCar where id=?",
				new String[] { carInfo.id });
		// True when any row with this id exists, history or favorite, whatever the variable's name
		// suggests.
		boolean isFav = cursor.getCount() != 0;
		cursor.close();
		database.close();

		if (!isFav) {
			database = getWritableDatabase();
			// String.valueOf turns a null field into the text "null" rather than SQL NULL. The
			// trailing '0' fills isFav and marks the row as history.
			database.execSQL("insert into MyBuyCar values (?, ?, ?, ?, ?, ?, ?, ?, ?, '0')",
					new Object[] { String.valueOf(carInfo.id),
							String.valueOf(carInfo.carType),
							String.valueOf(carInfo.brand),
							String.valueOf(carInfo.model),
							String.valueOf(carInfo.province),
							String.valueOf(carInfo.city),
							String.valueOf(carInfo.price),
							String.valueOf(carInfo.usedYear),
							String.valueOf(carInfo.pubTime) });
			database.close();
		}
	}

	/**
	 * 是否为收藏
	 */
	public boolean isFavorite(String id) {
		SQLiteDatabase database = getWritableDatabase();
		Cursor cursor = database.rawQuery(
				"select * from MyBuyCar where id=? and isFav = 1",
				new String[] { id });
		boolean isFav = cursor.getCount() != 0;
		cursor.close();
		database.close();
		return isFav;
	}

	/**
	 * 收藏夹
	 */
	public ArrayList getFavorites() {
		SQLiteDatabase database = getWritableDatabase();
		ArrayList<CarInfo> carInfos = new ArrayList<CarInfo>();
		Cursor cursor = database.rawQuery(
				"select * from MyBuyCar where isFav = 1", null);
		cursor.moveToFirst();
		for (int i = 0; i < cursor.getCount(); i++) {
			CarInfo carInfo = new CarInfo();
			carInfo.id = cursor.getString(0);
			carInfo.carType = cursor.getString(1);
			carInfo.brand = cursor.getString(2);
			carInfo.model = cursor.getString(3);
			carInfo.province = cursor.getString(4);
			carInfo.city = cursor.getString(5);
			carInfo.price = cursor.getString(6);
			carInfo.usedYear = cursor.getString(7);
			carInfo.pubTime = cursor.getString(8);
			carInfos.add(carInfo);
			cursor.moveToNext();
		}
		cursor.close();
		database.close();
		return carInfos;
	}

	public void addFavorite(CarInfo carInfo) {

		// Only an existing favorite blocks the insert. A history row with the same id does not.
		if (!isFavorite(carInfo.id)) {
			SQLiteDatabase database = getWritableDatabase();
			// The trailing '1' marks the row as a favorite.
			database.execSQL("insert into MyBuyCar values (?, ?, ?, ?, ?, ?, ?, ?, ?, '1')",
					new Object[] { String.valueOf(carInfo.id),
							String.valueOf(carInfo.carType),
							String.valueOf(carInfo.brand),
							String.valueOf(carInfo.model),
							String.valueOf(carInfo.province),
							String.valueOf(carInfo.city),
							String.valueOf(carInfo.price),
							String.valueOf(carInfo.usedYear),
							String.valueOf(carInfo.pubTime) });
			database.close();
		}
	}

	public void removeFavorite(CarInfo carInfo) {
		SQLiteDatabase database = this.getWritableDatabase();
		// Deletes only favorite rows, leaving any history row for the same id.
		database.execSQL("delete from MyBuyCar where id=? and isFav = 1",
				new Object[] { String.valueOf(carInfo.id) });
		database.close();
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		// The readers and the nine-placeholder inserts depend on this ten-column order, so adding
		// or reordering a column breaks them.
		String sql = "CREATE TABLE IF NOT EXISTS MyBuyCar( "
				+ "id varchar,carType varchar,exceptBrand varchar,exceptModel varchar,"
				+ "province varchar,city varchar,exceptPrice varchar,usedYear varchar,"
				+ "pubTime varchar,isFav int" + ")";
		System.out.println(sql);
		database.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
		// Any upgrade drops the table, discarding all stored history and favorites, and then
		// recreates it empty.
		database.execSQL("DROP TABLE IF EXISTS " + "MyBuyCar");
		this.onCreate(database);
	}
}
