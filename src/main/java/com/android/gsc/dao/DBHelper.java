/*
 * Creates gsc.db at version 1 by running each line of the gsc.sql asset. SQLiteOpenHelper calls
 * onCreate only when the file does not exist yet, so later edits to the asset do not reach an
 * installed database; onUpgrade does nothing.
 */
package com.android.gsc.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Makes the poem database from assets/gsc.sql, one statement a line.
 */
public class DBHelper extends SQLiteOpenHelper {

	private final Context context;

	public DBHelper(Context context) {
		super(context, "gsc.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				context.getAssets().open("gsc.sql"), StandardCharsets.UTF_8))) {
			String line;
			while ((line = in.readLine()) != null) {
				// Blank lines are skipped. Every other line is passed alone to execSQL, so it must
				// hold exactly one complete statement.
				if (!line.trim().isEmpty()) {
					db.execSQL(line);
				}
			}
		} catch (IOException e) {
			// onCreate cannot throw a checked exception. Throwing aborts the open, and since
			// SQLiteOpenHelper runs onCreate in a transaction, the tables are not left half
			// filled.
			throw new IllegalStateException("cannot read gsc.sql", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
