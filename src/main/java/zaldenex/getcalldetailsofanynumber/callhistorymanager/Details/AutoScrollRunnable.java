/*
 * Scrolls the activity's rvRecentPayment list 2 pixels right and reposts itself on the same
 * handler every 25 ms, so a single post keeps it scrolling while it stays queued.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import android.os.Handler;

public final class AutoScrollRunnable implements Runnable {
    public final Tools_PackageActivity activity;
    public final Handler handler;

    public AutoScrollRunnable(Tools_PackageActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        activity.rvRecentPayment.scrollBy(2, 0); // 2 Pixel Movement per Step (scroll )
        handler.postDelayed(this, 25); // Execution after 25 Ms.
    }
}
