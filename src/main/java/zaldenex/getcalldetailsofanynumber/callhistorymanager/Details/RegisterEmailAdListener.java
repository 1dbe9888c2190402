/*
 * Starts activity.nextIntent once the ad is closed or reports failure, so moving on never depends
 * on the ad being shown.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdCallback;

public final class RegisterEmailAdListener implements AdCallback {
    public final Tools_RegisterEmailActivity activity;

    public RegisterEmailAdListener(Tools_RegisterEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(activity.nextIntent);
    }

    @Override
    public void onAdFailed() {
        activity.startActivity(activity.nextIntent);
    }
}
