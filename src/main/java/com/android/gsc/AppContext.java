package com.android.gsc;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.android.gsc.dao.DBHelper;

/**
 * The application: holds the one poem database that the DAOs read.
 */
public class AppContext extends Application {

	/**
	 * Made on first call and kept, so every DAO shares one helper and its open database.
	 */
	private DBHelper dbHelper;

	public SQLiteDatabase getDatabase() {
		if (dbHelper == null) {
			dbHelper = new DBHelper(this);
		}
		return dbHelper.getReadableDatabase();
	}
}
