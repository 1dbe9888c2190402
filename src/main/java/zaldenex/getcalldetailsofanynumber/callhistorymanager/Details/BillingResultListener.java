/*
 * Handles the billing library's result callback through interface g: a result code of 0 opens the
 * activity's success dialog, and any other code shows a payment-failed toast using
 * activity.activity as context.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import android.widget.Toast;

import com.android.billingclient.api.BillingResult;

public final class BillingResultListener implements com.android.billingclient.api.g {
    public final Tools_PackageActivity activity;

    public BillingResultListener(Tools_PackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(BillingResult billingResult) {
        if (billingResult.a_4 == 0) {
            activity.showSuccessDialog();
        } else {
            Toast.makeText(activity.activity, "Failed Your Payment", Toast.LENGTH_SHORT).show();
        }
    }
}
