/*
 * Reads writers and their info entries. Both writer lookups go through query, which appends the
 * given clause directly after the table name and binds the given arguments. Results come back
 * ordered by id, and an empty list means no match.
 */
package com.android.gsc.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.gsc.AppContext;
import com.android.gsc.bean.Info;
import com.android.gsc.bean.Writer;

import java.util.ArrayList;
import java.util.List;

public class WriterDao {

	private final SQLiteDatabase db;

	public WriterDao(AppContext appContext) {
		db = appContext.getDatabase();
	}

	public List<Writer> getAllWriters() {
		// An empty clause and no arguments select every writer, ordered by writerid.
		return query("", new String[0]);
	}

	/** The writer, or null when there is none with that id. */
	public Writer getWriterById(int writerId) {
		// The leading space is needed because the clause is joined straight onto "FROM writer".
		List<Writer> writers = query(" WHERE writerid = ?", new String[] { String.valueOf(writerId) });
		return writers.isEmpty() ? null : writers.get(0);
	}

	/**
	 * The list is empty, not null, for a writer with no info rows, and entries keep infoid order.
	 */
	public List<Info> getInfosById(int writerId) {
		List<Info> infos = new ArrayList<Info>();
		Cursor c = db.rawQuery("SELECT title, content FROM info WHERE writerid = ? ORDER BY infoid",
				new String[] { String.valueOf(writerId) });
		try {
			while (c.moveToNext()) {
				infos.add(new Info(c.getString(0), c.getString(1)));
			}
		} finally {
			c.close();
		}
		return infos;
	}

	private List<Writer> query(String where, String[] args) {
		List<Writer> writers = new ArrayList<Writer>();
		// For example, getWriterById(3) runs "SELECT ... FROM writer WHERE writerid = ? ORDER BY
		// writerid" with "3" bound.
		Cursor c = db.rawQuery("SELECT writerid, writername, dynastyid, summary FROM writer" + where
				+ " ORDER BY writerid", args);
		try {
			while (c.moveToNext()) {
				writers.add(new Writer(c.getInt(0), c.getString(1), c.getInt(2), c.getString(3)));
			}
		} finally {
			c.close();
		}
		return writers;
	}
}
