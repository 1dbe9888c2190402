/*
 * Opens Tools_StartScreenActivity and then finishes the held activity, so Back does not return to
 * it.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent;

import android.content.Intent;

public final class StartScreenRunnable implements Runnable {
    public final Tools_VeryFirstActivity activity;

    public StartScreenRunnable(Tools_VeryFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.startActivity(new Intent(this.activity.activity, Tools_StartScreenActivity.class));
        this.activity.finish();
    }
}
