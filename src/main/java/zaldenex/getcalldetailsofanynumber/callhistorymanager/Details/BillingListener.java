/*
 * Reacts to the billing client's connection setup: a successful setup launches the activity's
 * purchase flow, while any other result, or a later disconnect, only shows a toast.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import android.widget.Toast;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class BillingListener implements BillingClientStateListener {
    public final Tools_PackageActivity activity;

    public BillingListener(Tools_PackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // A result code of 0 counts as success; any other code shows a toast with the result's b
        // text, and launchBillingFlow is not called.
        if (billingResult.a_4 == 0) {
            activity.launchBillingFlow();
        } else {
            Toast.makeText(activity.getApplicationContext(), "Error " + billingResult.b, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Toast.makeText(activity.getApplicationContext(), "Service Disconnected ", Toast.LENGTH_SHORT).show();
    }
}
