/*
 * Copies the asset into a database file named call, on the same pattern as the bank helper.
 * ensureDatabase makes sure the databases directory exists, then overwrites the file from the
 * asset of the same name. CallDatabaseManager later opens that file through databasePath, which
 * the constructor sets in a static field shared by all instances.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.Databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CallDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "call";
    public static String databasePath = "";
    public final Context context;
    public SQLiteDatabase database;

    public CallDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        databasePath = context.getApplicationInfo().dataDir + "/databases/";
        this.context = context;
    }

    public final void copyFromAssets() throws IOException {
        InputStream assetDB = context.getAssets().open(DATABASE_NAME);
        FileOutputStream appDB = new FileOutputStream(databasePath + DATABASE_NAME);

        // The loop ends when read returns -1 at the end of the stream. Each pass writes only the
        // length bytes that were actually read, up to 63.
        byte[] buffer = new byte[63];
        int length;
        while ((length = assetDB.read(buffer)) > 0) {
            appDB.write(buffer, 0, length);
        }
        appDB.flush();
        appDB.close();
        assetDB.close();
    }

    public final void ensureDatabase() throws IOException {
        if (!new File(databasePath + DATABASE_NAME).exists()) {
            getReadableDatabase();
            close();
        }
        // the copy bundled in the assets is written over the database file every time
        try {
            copyFromAssets();
        } catch (IOException e) {
            // The IOException becomes an Error, which callers that catch IOException do not
            // intercept.
            throw new Error("ErrorCopyingDataBase");
        }
    }

    @Override
    public final void close() {
        if (database != null)
            database.close();
        super.close();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
