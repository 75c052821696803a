/*
 * Gives the app a SQLite database taken from a prebuilt asset file. createDataBase copies the
 * asset into the app's database path once, and openDataBase then opens that copy through
 * SQLiteOpenHelper. The order matters: opening first would make the helper create an empty file
 * there, which a later createDataBase would then skip.
 */
package newexperience.kamus.bahasa.daerah;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the offline dictionary: the database file shipped in the app's assets is copied to the
 * app's database path on first use.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "kamus.db";
	private final Context myContext;

	public DataBaseHelper(Context context) {
		// Version 1 with empty onCreate and onUpgrade means the helper never builds or migrates
		// the schema; all tables come from the copied file.
		super(context, DB_NAME, null, 1);
		this.myContext = context;
	}

	// Copies the dictionary from the assets when the app has no copy yet.
	public void createDataBase() throws IOException {
		File dbFile = myContext.getDatabasePath(DB_NAME);
		// An existing file is kept as is, so a newer asset never replaces an earlier copy.
		if (dbFile.exists()) {
			return;
		}
		// The databases folder may not exist before the first database is opened, and the output
		// stream needs it.
		dbFile.getParentFile().mkdirs();
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		OutputStream myOutput = new FileOutputStream(dbFile);
		try {
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at the end of the asset, which stops the loop.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
		} finally {
			myOutput.close();
			myInput.close();
		}
	}

	public SQLiteDatabase openDataBase() throws SQLException {
		return getReadableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
