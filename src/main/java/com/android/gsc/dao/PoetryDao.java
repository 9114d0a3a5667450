/*
 * Reads poems together with their writer's name from the database that AppContext shares. Each
 * public lookup passes query a WHERE condition on one poetry column and an id. query binds that id
 * as the single argument and turns the rows into Poem objects ordered by poetry id.
 */
package com.android.gsc.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.gsc.AppContext;
import com.android.gsc.model.Poem;

import java.util.ArrayList;
import java.util.List;

public class PoetryDao {

	/**
	 * This is an inner join, so a poem whose writerid matches no writer row is left out. The
	 * column order here is the order of the indexes read in query.
	 */
	private static final String SELECT = "SELECT p.poetryid, p.title, p.content, w.writername"
			+ " FROM poetry p JOIN writer w ON p.writerid = w.writerid WHERE ";

	private final SQLiteDatabase db;

	public PoetryDao(AppContext appContext) {
		db = appContext.getDatabase();
	}

	public List<Poem> getPoemsByWid(int writerId) {
		return query("p.writerid = ?", writerId);
	}

	public List<Poem> getPoemsByTid(int typeId) {
		return query("p.typeid = ?", typeId);
	}

	/** The poem, or null when there is none with that id. */
	public Poem getPoemById(int poetryId) {
		List<Poem> poems = query("p.poetryid = ?", poetryId);
		// poetryid selects at most one row here, so the first element is the match.
		return poems.isEmpty() ? null : poems.get(0);
	}

	private List<Poem> query(String where, int id) {
		List<Poem> poems = new ArrayList<Poem>();
		Cursor c = db.rawQuery(SELECT + where + " ORDER BY p.poetryid",
				new String[] { String.valueOf(id) });
		try {
			while (c.moveToNext()) {
				poems.add(new Poem(c.getInt(0), c.getString(1), c.getString(2), c.getString(3)));
			}
		} finally {
			// The cursor is closed in finally, even when reading a row throws.
			c.close();
		}
		return poems;
	}
}
