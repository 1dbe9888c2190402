/*
 * Gives read access to a prebuilt SQLite database shipped as the asset data_locator. openDatabase
 * copies the asset into the app's databases folder the first time, then opens that file through
 * this helper. getCountryCodes uses it to load the country code table and closes it again. The
 * static fields hold the latest helper, database and cursor, and each call replaces them.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.searchnumber;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class LocatorDbHelper extends SQLiteOpenHelper {
    public static String databaseDir;
    public static Cursor cursor;
    public static LocatorDbHelper instance;
    public static SQLiteDatabase database;

    /**
     * Overwrites any file at the target path, copying in 1024-byte chunks until read reports the
     * end. The folder is created if it is missing.
     */
    public static void copyDatabaseFromAssets(Context context) throws IOException {
        InputStream input = context.getAssets().open("data_locator");
        String outFileName = getDatabasePath(context);
        databaseDir = context.getApplicationInfo().dataDir + "/databases/";
        File dir = new File(databaseDir);
        if (!dir.exists()) {
            dir.mkdir();
        }

        FileOutputStream output = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];

        int length;
        while((length = input.read(buffer)) > 0) {
            output.write(buffer, 0, length);
        }

        output.flush();
        output.close();
        input.close();
        System.out.println("data_locatorcopied");
    }

    /**
     * Also stores the databases folder in databaseDir. The result is
     * <dataDir>/databases/data_locator.
     */
    public static String getDatabasePath(Context context) {
        databaseDir = context.getApplicationInfo().dataDir + "/databases/";
        return databaseDir + "data_locator";
    }

    /**
     * Copies the asset on first use, then opens the copy; the caller closes it.
     */
    public static SQLiteDatabase openDatabase(Context context) {
        try {
            if (!new File(getDatabasePath(context)).exists()) {
                copyDatabaseFromAssets(context);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The helper's name matches the copied file, so getReadableDatabase opens that copy.
        instance = new LocatorDbHelper(context);
        database = instance.getReadableDatabase();
        return database;
    }

    /**
     * Every country with its dialling code, sorted by name.
     */
    public static List<CountryCodeEntry> getCountryCodes(Context context) {
        List<CountryCodeEntry> entries = new ArrayList<>();
        SQLiteDatabase db = openDatabase(context);
        cursor = db.rawQuery("SELECT country_code, country_name FROM country_codes ORDER BY country_name", null);
        while (cursor.moveToNext()) {
            CountryCodeEntry entry = new CountryCodeEntry();
            // Column indexes follow the SELECT order: 0 is the code, 1 the name. An empty table
            // gives an empty list.
            entry.countryCode = cursor.getString(0);
            entry.countryName = cursor.getString(1);
            entries.add(entry);
        }
        cursor.close();
        db.close();
        return entries;
    }

    /**
     * Empty, so when the helper opens the copied file and runs its create or upgrade step, the
     * tables from the asset are left as they are.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public LocatorDbHelper(Context context) {
        super(context, "data_locator", null, 1);
    }
}
