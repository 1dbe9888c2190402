/*
 * Click listener that dismisses the dialog it was built with; the home screen uses it for the exit
 * dialog's cancel button.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
