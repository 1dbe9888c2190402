/*
 * Runnable that dismisses the search worker's progress dialog, reaching it through the worker's
 * activity and dialog fields.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent;

import android.app.Dialog;

public final class DismissDialogRunnable implements Runnable {
    public final Tools_SearchnumberActivity.SearchnumberWorker owner;

    public DismissDialogRunnable(Tools_SearchnumberActivity.SearchnumberWorker worker) {
        this.owner = worker;
    }

    @Override
    public final void run() {
        // Skipped while the activity is finishing, and skipped when no progress dialog was ever
        // created, so a late post does nothing.
        if (!this.owner.activity.isFinishing()) {
            Dialog dialog = this.owner.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
