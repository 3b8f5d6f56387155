/*
 * Stand-in for ActiveAndroid, which no registry serves: holds the app's SQLite database.
 */
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class ActiveAndroid {
	static SQLiteDatabase database;

	public static void initialize(Context context) {
		database = context.openOrCreateDatabase("Application.db", Context.MODE_PRIVATE, null);
	}
}
