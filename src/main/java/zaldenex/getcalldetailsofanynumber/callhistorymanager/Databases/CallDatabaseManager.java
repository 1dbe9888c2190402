/*
 * Opens the copied call database file and returns itself so calls can be chained. The helper built
 * in the constructor sets the static path that openDatabase reads.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.Databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class CallDatabaseManager {

    public CallDatabaseHelper helper;

    public CallDatabaseManager(Context context) {
        helper = new CallDatabaseHelper(context);
    }

    public CallDatabaseManager openDatabase() throws Exception {
        try {
            helper.database = SQLiteDatabase.openDatabase(CallDatabaseHelper.databasePath + CallDatabaseHelper.DATABASE_NAME, null, SQLiteDatabase.CREATE_IF_NECESSARY);
            // The helper's close also closes the handle just stored in helper.database, so the
            // connection left open afterwards is the helper's own.
            helper.close();
            helper.getReadableDatabase();
        } catch (Exception sqle) {
            throw sqle;
        }
        return this;
    }
}
