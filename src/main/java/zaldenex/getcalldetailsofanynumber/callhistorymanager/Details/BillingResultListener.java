package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import android.widget.Toast;

public final class BillingResultListener implements com.android.billingclient.api.g {
    public final Tools_PackageActivity activity;

    public BillingResultListener(Tools_PackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.android.billingclient.api.e billingResult) {
        if (billingResult.a == 0) {
            activity.showSuccessDialog();
        } else {
            Toast.makeText(activity.activity, "Failed Your Payment", Toast.LENGTH_SHORT).show();
        }
    }
}
