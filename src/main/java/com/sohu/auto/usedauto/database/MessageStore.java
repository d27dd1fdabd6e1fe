/*
 * A singleton over message.db that saves and loads messages and per-subject counters through
 * MessageDbHelper. The constructor opens one writable connection and keeps it for the store's
 * lifetime, so methods use it without opening or closing. Data travels as PageResult objects whose
 * title carries the cid. Their items are CarListing entries mapped onto message columns (name→url,
 * type→title, color→author, remark→pubdate, status→isnew).
 */
package com.sohu.auto.usedauto.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.sohu.auto.usedauto.model.CarListing;
import com.sohu.auto.usedauto.model.PageResult;

import java.util.ArrayList;
import java.util.List;

public final class MessageStore {
	private static String databaseName = "message.db";
	private static int databaseVersion = 1;
	private static MessageStore instance = null;

	private MessageDbHelper helper;

	private SQLiteDatabase database;

	private MessageStore(Context context) {
		this.helper = new MessageDbHelper(this, context, databaseName);
		this.database = this.helper.getWritableDatabase();
	}

	/**
	 * Synchronized, so concurrent first calls create only one store. Later calls ignore their
	 * context and return the first instance.
	 */
	public static synchronized MessageStore getInstance(Context context) {
		if (instance == null) {
			instance = new MessageStore(context);
		}
		return instance;
	}

	public int deleteAllSubjects() {
		int i = this.database.delete("subject", null, null);
		Log.e("deleteSubject", new StringBuilder(String.valueOf(i)).toString());
		return i;
	}

	public PageResult loadSubject(String cid) {
		PageResult pageResult = new PageResult();
		pageResult.title = cid;
		pageResult.items = new ArrayList();
		Cursor cursor = this.database.query("message", null, "cid=?",
				new String[] { String.valueOf(cid) }, null, null, "messageid DESC");
		for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
				.moveToNext()) {
			// With descending order, the first row holds this cid's highest messageid, and that
			// becomes count. If there are no rows, count keeps PageResult's default.
			if (cursor.isFirst()) {
				pageResult.count = ((int) cursor.getInt(1));
			}
			CarListing listing = new CarListing();
			// Indexes follow the message schema: 1 messageid, 3 url, 4 title, 5 author, 6 pubdate,
			// 7 isnew. Column 0 (_id) and column 2 (cid) are skipped.
			listing.id = ((int) cursor.getInt(1));
			listing.name = cursor.getString(3);
			listing.type = cursor.getString(4);
			listing.color = cursor.getString(5);
			listing.remark = cursor.getString(6);
			listing.status = ((int) cursor.getInt(7));
			pageResult.items.add(listing);
		}
		cursor.close();
		return pageResult;
	}

	public void markMessageRead(int id) {
		Object[] args = new Object[2];
		args[0] = Integer.valueOf(0);
		args[1] = Integer.valueOf(id);
		// Sets isnew to 0 on every row with this messageid, whatever its cid.
		this.database.execSQL(
				"UPDATE message SET isnew =?  WHERE messageid =?;",
				args);
		Log.e("updateMessage", "updateMessage");
	}

	public void saveMessages(PageResult result) {
		// One ContentValues is reused, and every key is overwritten on each pass, so no value
		// carries over between rows.
		ContentValues values = new ContentValues();
		for (CarListing listing : (List<CarListing>) result.items) {
			values.put("messageid", Integer.valueOf(listing.id));
			values.put("cid", result.title);
			values.put("url", listing.name);
			values.put("title", listing.type);
			values.put("author", listing.color);
			values.put("pubdate", listing.remark);
			values.put("isnew", Integer.valueOf(listing.status));
			// Inserts without checking for duplicates, so saving the same items twice stores them
			// twice. A failed insert returns -1, which is only logged.
			Long rowId = Long.valueOf(this.database.insert("message",
					"_id", values));
			Log.e("saveMessage: cid=" + result.title, rowId + "");
		}
	}

	public void loadSubjectCounts(PageResult result, String cid) {
		Cursor cursor = this.database.query("subject", null, "cid=?",
				new String[] { String.valueOf(cid) }, null, null, null);
		// Leaves result unchanged when no subject row exists for the cid. When there are several
		// rows, only the first is read.
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			// Column 2 (newcount) goes to total and column 3 (lastid) to count, the reverse of
			// saveSubject's mapping.
			result.total = (int) cursor.getInt(2);
			result.count = (int) cursor.getInt(3);
		}
		cursor.close();
	}

	public void saveSubject(PageResult result) {
		ContentValues values = new ContentValues();
		values.put("cid", result.title);
		values.put("newcount", Integer.valueOf(result.total));
		values.put("lastid", Integer.valueOf(result.count));
		// Always inserts, so a second call for the same cid adds another row that
		// loadSubjectCounts will not read.
		Long rowId = Long.valueOf(this.database.insert("subject", "_id",
				values));
		Log.e("saveSubject", rowId + "");
	}

	public void updateSubjectCount(PageResult result) {
		Object[] args = new Object[2];
		args[0] = Integer.valueOf(result.total);
		args[1] = result.title;
		// Changes only newcount. lastid keeps its stored value.
		this.database.execSQL(
				"UPDATE subject SET newcount =?  WHERE cid =?;", args);
		Log.e("updateSubject", "updateSubject");
	}
}
