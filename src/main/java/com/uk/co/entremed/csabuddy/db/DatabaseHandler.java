package com.uk.co.entremed.csabuddy.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.uk.co.entremed.csabuddy.utils.Prefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Key/value settings kept in table "datamap" of "csabuddy.db", a database shipped in assets.
 * onCreate and onUpgrade do nothing, so the table exists only because openDataBase copies the
 * asset file first.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	private static final String TABLE_SETTINGS = "datamap";
	private static final String KEY = "key";
	private static final String VALUE = "value";
	private static final String ID = "id";
	private static final String DATABASE_NAME = "csabuddy.db";
	private static final int DATABASE_VERSION = 1;
	private static final String DB_PATH_SUFFIX = "/databases/";
	private Context ctx;

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		ctx = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * It will insert setting value in SQL lite Database
	 * 
	 * @param settingType
	 * @param settingValue
	 * @return true once the value is stored, false if the query or the write failed
	 */
	public boolean putSettings(String settingType, String settingValue) {

		// Each call opens the database and closes it in finally. Any error is printed and
		// reported to the caller as false.
		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = null;
		try {
			// The key is looked up first so an existing key is updated rather than inserted again.
			// That keeps one row per key as long as writes go through this method.
			cursor = db.query(TABLE_SETTINGS, null, KEY + "=?",
					new String[] { settingType }, null, null, null);
			ContentValues settings = new ContentValues();
			settings.put(KEY, settingType);
			settings.put(VALUE, settingValue);

			if (cursor != null && cursor.moveToFirst()) {
				// your entry is present
				// do update here
				db.update(TABLE_SETTINGS, settings, KEY + "=?",
						new String[] { settingType });
			} else {
				// entry is not present
				// do insertion here
				db.insertOrThrow(TABLE_SETTINGS, null, settings);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if(cursor != null)
				cursor.close();

			if (db != null)
				db.close();
		}
	}

	/**
	 * It will get setting value in SQL lite Database
	 * 
	 * @param key
	 * @return the stored value, or an empty string if none is found
	 */
	public String getSettings(String key) {
		// Stays "" when the key is missing or the query throws, so callers cannot tell those cases
		// apart.
		String value = "";

		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.query(TABLE_SETTINGS, null, KEY + "=?",
					new String[] { key }, null, null, null);

			if (cursor != null && cursor.moveToFirst()) {
				value = cursor.getString(cursor.getColumnIndex(VALUE));
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null)
				cursor.close();

			if (db != null)
				db.close();
		}
		return value;
	}

	/**
	 * Overwrites any file already at the database path with the asset copy.
	 */
	public void copyDataBaseFromAsset() throws IOException {

		InputStream myInput = ctx.getAssets().open(DATABASE_NAME);

		// Path of the database file
		String outFileName = getDBPath();

		// Must name the same directory as getDBPath, because FileOutputStream does not create
		// missing parent directories.
		String dir = ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX;

		// if the path doesn't exist first, create it
		File f = new File(dir);
		if (!f.exists()) {
			f.mkdir();
		}

		// Open the db file as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);

		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which ends the loop.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	private String getDBPath() {
		return ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX + DATABASE_NAME;
	}

	public SQLiteDatabase openDataBase() throws SQLException {

		// The asset is copied only when no file exists, so stored settings are never replaced by
		// the asset. "db_coppied" is set only after a successful copy.
		File dbFile = ctx.getDatabasePath(DATABASE_NAME);

		// db is not created
		if (!dbFile.exists()) {
			try {
				copyDataBaseFromAsset();
				System.out.println("Copying success from Assets folder");
				Prefs.setBoolean(ctx, Prefs.KEY_DB_COPPIED, true);
			} catch (IOException e) {
				throw new RuntimeException("Error creating source database", e);
			}

		}

		// NO_LOCALIZED_COLLATORS lets a prebuilt file without Android's locale metadata table
		// open.
		return SQLiteDatabase.openDatabase(dbFile.getPath(), null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS
						| SQLiteDatabase.CREATE_IF_NECESSARY);
	}

}
