package zaldenex.getcalldetailsofanynumber.callhistorymanager.searchnumber;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the bundled "data_locator" database. The schema comes from the copied asset, so onCreate
 * and onUpgrade do nothing and the version stays 1.
 */
public final class LocatorDbHelper extends SQLiteOpenHelper {
    public static String databaseDir;
    public static Cursor cursor;
    public static LocatorDbHelper instance;
    public static SQLiteDatabase database;

    /**
     * Overwrites the database file with the asset copy. Only the final "databases" directory is
     * created, so the app data directory above it must already exist.
     */
    public static void copyDatabaseFromAssets(Context context) throws IOException {
        InputStream myInput = context.getAssets().open("data_locator");
        String outFileName = getDatabasePath(context);
        databaseDir = androidx.constraintlayout.core.widgets.a.a(new StringBuilder(), context.getApplicationInfo().dataDir, "/databases/");
        File f = new File(databaseDir);
        if (!f.exists()) {
            f.mkdir();
        }

        FileOutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];

        int length;
        // Copies in 1024-byte chunks. read returns -1 at the end of the stream, which stops the
        // loop.
        while((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        myOutput.flush();
        myOutput.close();
        myInput.close();
        System.out.println("data_locatorcopied");
    }

    public static String getDatabasePath(Context context) {
        databaseDir = androidx.constraintlayout.core.widgets.a.a(new StringBuilder(), context.getApplicationInfo().dataDir, "/databases/");
        return androidx.constraintlayout.core.widgets.a.a(new StringBuilder(), databaseDir, "data_locator");
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public LocatorDbHelper(Context context) {
        // The name must match the file written by copyDatabaseFromAssets so that this helper opens
        // the copied data.
        super(context, "data_locator", null, 1);
    }
}
