/*
 * Creates and upgrades the schema behind MessageStore: a message table holding one row per message
 * tagged with a cid, and a subject table holding newcount and lastid per cid. It opens at schema
 * version 2. onUpgrade drops both tables and recreates them, so any version change discards every
 * stored message and subject.
 */
package com.sohu.auto.usedauto.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

final class MessageDbHelper extends SQLiteOpenHelper {
	final MessageStore store;

	public MessageDbHelper(MessageStore messageStore,Context context, String name) {
		super(context, name, null, 2);
		this.store = messageStore;
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		// MessageStore reads message rows by column index (1 messageid, 3 url through 6 pubdate, 7
		// isnew), so this column order must be kept.
		String str = "CREATE TABLE IF NOT EXISTS " + "message"
				+ "(_id integer primary key,"
				+ "messageid integer,cid varchar,url varchar,title varchar,author varchar,pubdate varchar,isnew integer"+ ")";
		database.execSQL(str);
		Log.e("Database", "onCreate");
		str = "CREATE TABLE IF NOT EXISTS "
				+ "subject"
				+ "(_id integer primary key,"
				+ "cid varchar,newcount integer,lastid integer"
				+ ")";
		database.execSQL(str);
		Log.e("Database", "onCreate");
	}

	@Override
	public void onUpgrade(SQLiteDatabase database,
			int oldVersion, int newVersion) {
		database.execSQL("DROP TABLE IF EXISTS " + "message");
		database.execSQL("DROP TABLE IF EXISTS " + "subject");
		onCreate(database);
		Log.e("Database", "onUpgrade");
	}
}
