/*
 * Stores used-car listings in one SQLite table, SellBuy, where each row carries an isFav marker: 0
 * for a plain saved entry, 1 for a favorite. Every public method opens the database through
 * getWritableDatabase, runs one statement or query, and closes it before returning, so no
 * connection is held between calls. Rows are written by position in table-column order and read
 * back by column index 0 to 5. The insert value lists, the read loops and the CREATE TABLE column
 * order must therefore stay in step.
 */
package com.sohu.auto.usedauto.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sohu.auto.usedauto.model.UsedCar;

import java.util.ArrayList;
import java.util.List;

public final class SellBuyDbHelper extends SQLiteOpenHelper {
    private SellBuyDbHelper(Context context, String db) {
        super(context, db, null, 1);
    }

    /**
     * Each call builds a new helper rather than reusing one; all of them point at the same
     * SellBuy.db file at schema version 1.
     */
    public static SellBuyDbHelper getInstance(Context context) {
        return new SellBuyDbHelper(context, "SellBuy.db");
    }

    public final List getUnfavoritedList() {
        SQLiteDatabase db = getWritableDatabase();
        List list = new ArrayList();
        // id is a varchar, so the ordering is textual: ids "9" and "10" come back as "9" then
        // "10".
        Cursor cursor = db.rawQuery(
                "select * from SellBuy where isFav = 0 order by id desc",
                null);
        // On an empty result getCount is 0, so the loop never reads the cursor and an empty list
        // is returned.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            UsedCar usedCar = new UsedCar();
            usedCar.id = cursor.getString(0);
            usedCar.picUrl = cursor.getString(1);
            usedCar.carName = cursor.getString(2);
            // flag2 is stored as text; a value that is not an integer string makes parseInt throw
            // NumberFormatException.
            usedCar.flag2 = Integer.parseInt(cursor.getString(3));
            usedCar.price = cursor.getString(4);
            usedCar.mileAge = cursor.getString(5);
            list.add(usedCar);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return list;
    }

    public final void saveIfAbsent(UsedCar carInfo) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor c = db.rawQuery("select * from SellBuy where id=?",
                            new String[] { carInfo.id });
        // Any row with this id counts, favorited or not.
        boolean result = (c.getCount() != 0);
        c.close();
        db.close();
        if(!result){
            db = getWritableDatabase();
            // The literal '0' goes into the int isFav column, where SQLite's integer affinity
            // stores it as 0 so the isFav = 0 queries match it; String.valueOf turns a null field
            // into the text "null".
            db.execSQL("insert into SellBuy values (?, ?, ?, ?, ?, ?, '0')",
                    new Object[] { String.valueOf(carInfo.id), String.valueOf(carInfo.picUrl),
                            String.valueOf(carInfo.carName), String.valueOf(carInfo.flag2),
                            String.valueOf(carInfo.price), String.valueOf(carInfo.mileAge) });
            db.close();
        }
    }

    public final boolean isFavorite(String id) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(
                "select * from SellBuy where id=? and isFav = 1",
                new String[] { id });
        boolean result = cursor.getCount() != 0;
        cursor.close();
        db.close();
        return result;
    }
    
    public final ArrayList getFavorites() {
        SQLiteDatabase db = getWritableDatabase();
        ArrayList list = new ArrayList();
        Cursor cursor = db.rawQuery(
                "select * from SellBuy where isFav = 1", null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            UsedCar carInfo = new UsedCar();
            carInfo.id = cursor.getString(0);
            carInfo.picUrl = cursor.getString(1);
            carInfo.carName = cursor.getString(2);
            carInfo.flag2 = Integer.parseInt(cursor.getString(3));
            carInfo.price = cursor.getString(4);
            carInfo.mileAge= cursor.getString(5);
            list.add(carInfo);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return list;
    }
    
    public final void addFavorite(UsedCar carInfo) {
        // Only favorited rows are checked, so an id already saved with isFav 0 gets a second row
        // with isFav 1.
        if(!isFavorite(carInfo.id)){
            SQLiteDatabase db = getWritableDatabase();
            db.execSQL("insert into SellBuy values (?, ?, ?, ?, ?, ?, '1')",
                    new Object[] { String.valueOf(carInfo.id), String.valueOf(carInfo.picUrl),
                            String.valueOf(carInfo.carName), String.valueOf(carInfo.flag2),
                            String.valueOf(carInfo.price), String.valueOf(carInfo.mileAge) });
            db.close();
        }
    }

    public final void removeFavorite(UsedCar car) {
        SQLiteDatabase db = getWritableDatabase();
        // Only the favorited row is deleted; an unfavorited row with the same id stays.
        db.execSQL("delete from SellBuy where id=? and isFav = 1",
                new Object[] { String.valueOf(car.id) });
        db.close();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS SellBuy( id varchar,picUrl varchar,carName varchar,flag2 varchar,price varchar,mileAge varchar,isFav int)";
        System.out.println(sql);
        db.execSQL(sql);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table discards every stored row; onCreate then rebuilds it empty.
        db.execSQL("DROP TABLE IF EXISTS " + "SellBuy");
        onCreate(db);
    }
}
