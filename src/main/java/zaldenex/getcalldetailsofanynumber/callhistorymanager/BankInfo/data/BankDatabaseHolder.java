/*
 * Wraps a BankDataHelper built from the given context; the database field starts null and nothing
 * here opens it.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.BankInfo.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class BankDatabaseHolder {
    public SQLiteDatabase database;
    public BankDataHelper dataHelper;

    public BankDatabaseHolder(Context context) {
        dataHelper = new BankDataHelper(context);
    }
}
