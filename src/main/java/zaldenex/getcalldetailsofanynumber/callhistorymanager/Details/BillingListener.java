package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import android.widget.Toast;

public final class BillingListener implements com.android.billingclient.api.b {
    public final Tools_PackageActivity activity;

    public BillingListener(Tools_PackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.android.billingclient.api.e billingResult) {
        if (billingResult.a == 0) {
            activity.launchBillingFlow();
        } else {
            Toast.makeText(activity.getApplicationContext(), "Error " + billingResult.b, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void b() {
        Toast.makeText(activity.getApplicationContext(), "Service Disconnected ", Toast.LENGTH_SHORT).show();
    }
}
