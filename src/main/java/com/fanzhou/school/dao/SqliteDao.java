/*
 * Base of the table daos. The constructor opens or reuses school.db and creates the table;
 * subclasses turn a row into an object with read() and an object into positional values with
 * values(). get() queries by id, exist() is get() != null, and insertOrUpdate() writes every
 * column with REPLACE, so an existing row with that id is replaced as a whole.
 */
package com.fanzhou.school.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.Collections;

/** One table of the app's school database, a row per id; the table is created when missing. */
abstract class SqliteDao<T> {
	/** One connection for the application that opened it. */
	private static SQLiteDatabase openDb;
	private static Context openDbOwner;
	private final SQLiteDatabase db;
	private final String table;

	/** columns: the names of the columns after id, in the order of values(). */
	SqliteDao(Context context, String table, String columns) {
		this.table = table;
		synchronized (SqliteDao.class) {
			// Reopens only when the application context differs from the last one, so daos made
			// from the same application share one connection.
			if (openDbOwner != context.getApplicationContext()) {
				openDbOwner = context.getApplicationContext();
				openDb = openDbOwner.openOrCreateDatabase("school.db", Context.MODE_PRIVATE, null);
			}
			db = openDb;
		}
		// Runs on every construction; IF NOT EXISTS makes it do nothing once the table exists, so
		// changing the columns string does not alter a table already on disk.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY, " + columns + ")");
	}

	public boolean exist(int id) {
		return get(id) != null;
	}

	/** The row with this id, or null when there is none. */
	public T get(int id) {
		// The id is passed as a bound argument, while the table name is concatenated and always
		// comes from a subclass constructor.
		Cursor cursor = db.rawQuery("SELECT * FROM " + table + " WHERE id = ?", new String[] {"" + id});
		try {
			return cursor.moveToFirst() ? read(cursor) : null;
		} finally {
			cursor.close();
		}
	}

	/** Writes the row, replacing one with the same id. */
	public void insertOrUpdate(T info) {
		Object[] values = values(info);
		// Emits one placeholder per value; for example, 12 school values give twelve ?s. Each
		// values() array must therefore match the table's column count, id included.
		db.execSQL("REPLACE INTO " + table + " VALUES ("
				+ TextUtils.join(",", Collections.nCopies(values.length, "?")) + ")", values);
	}

	abstract T read(Cursor cursor);

	/** The row's values, id first. */
	abstract Object[] values(T info);
}
