/*
 * Keeps a local SQLite file named bankdata.db filled from an asset of the same name.
 * ensureDatabase first makes sure the databases directory and the file exist, then copyFromAssets
 * overwrites the file byte for byte. The helper defines no schema, so the data is whatever the
 * asset holds.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.BankInfo.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BankDataHelper extends SQLiteOpenHelper {
    /**
     * This field is static and shared by every instance, and it stays empty until a constructor
     * runs.
     */
    public static String databasePath = "";
    public SQLiteDatabase database;
    public Context context;

    public BankDataHelper(Context context) {
        super(context, "bankdata.db", null, 1);
        databasePath = context.getApplicationInfo().dataDir + "/databases/";
        this.context = context;
    }

    public final void ensureDatabase() {
        if (!new File(databasePath + "bankdata.db").exists()) {
            // Opening through the helper creates the databases directory and an empty file, which
            // FileOutputStream needs because it does not create missing parent directories.
            // Closing then releases the file before it is overwritten.
            this.getReadableDatabase();
            this.close();
        }
        // the copy bundled in the assets is written over the database file every time
        try {
            copyFromAssets();
        } catch (IOException e) {
            // A failed copy is only printed, so the caller carries on with whatever file is
            // already on disk.
            e.printStackTrace();
        }
    }

    public final void copyFromAssets() throws IOException {
        InputStream assetDB = context.getAssets().open("bankdata.db");
        FileOutputStream appDB = new FileOutputStream(databasePath + "bankdata.db");

        byte[] buffer = new byte[63];
        int length;
        while ((length = assetDB.read(buffer)) > 0) {
            appDB.write(buffer, 0, length);
        }
        appDB.flush();
        appDB.close();
        assetDB.close();
    }

    @Override
    public final synchronized void close() {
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
