/*
 * SQLiteOpenHelper for CallDatabase's file. CallDatabase supplies the file name, the version and
 * both CREATE statements, and this helper runs those statements when the file is first created.
 */
package true_.caller.id.dialer.call;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens CallDatabase's file and creates its block and log tables.
 */
class DatabaseHelper extends SQLiteOpenHelper {
	final CallDatabase callDatabase;

	DatabaseHelper(CallDatabase callDatabase, Context context)
	{
		super(context, CallDatabase.callBlocking, null, CallDatabase.databaseVersion);
		this.callDatabase = callDatabase;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// onUpgrade is empty, so raising databaseVersion keeps the existing tables exactly as they
		// are.
		db.execSQL(callDatabase.createBlockTableSql);
		db.execSQL(callDatabase.createLogTableSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
