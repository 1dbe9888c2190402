/*
 * Dialog button handler that cancels the dialog it was clicked in and does nothing else.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.numberlocator;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
