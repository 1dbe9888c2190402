/*
 * Shows ads, wires the back arrow to finish(), asks for five runtime permissions and hosts a
 * DeviceInfoPagerFragment in fragment_container. The request is made in onCreate under code 1001.
 * onRequestPermissionsResult repeats it while some permission is missing and the system still
 * allows asking for at least one of those just requested.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;

public class Tools_DeviceInfoActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate and used as the Context for the permission checks; it is null before
     * onCreate.
     */
    public Tools_DeviceInfoActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info_activity);
        activity = this;

        AdManager.getInstance().showNativeBanner(Tools_DeviceInfoActivity.this, findViewById(R.id.native_banner_ad_container));
        AdManager.getInstance().showNative(Tools_DeviceInfoActivity.this, findViewById(R.id.linear_ad1));
        ImageView backImageView = findViewById(R.id.arw);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // checkSelfPermission returns 0 when a permission is granted and -1 when it is denied, so
        // the sum is 0 only when all five are granted. For example, two denials give -2, which
        // triggers the request.
        int permissionCheck = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
        permissionCheck += ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        permissionCheck += ContextCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE");
        permissionCheck += ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA");
        permissionCheck += ContextCompat.checkSelfPermission(activity, "android.permission.RECEIVE_BOOT_COMPLETED");
        if (permissionCheck != 0) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECEIVE_BOOT_COMPLETED}, 1001);

        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        DeviceInfoPagerFragment pagerFragment = new DeviceInfoPagerFragment();


        // After a rotation the fragment manager has already restored the pager
        if (savedInstanceState == null) {
            transaction.add(R.id.fragment_container, pagerFragment, "hello");
        }
        transaction.commit();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for the request made here (1001) are handled; any other code goes to the
        // superclass alone.
        if (requestCode == 1001) {
            int permissionCheck = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
            permissionCheck += ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            permissionCheck += ContextCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE");
            permissionCheck += ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA");
            permissionCheck += ContextCompat.checkSelfPermission(activity, "android.permission.RECEIVE_BOOT_COMPLETED");
            // This becomes true if shouldShowRequestPermissionRationale holds for any permission
            // in this result. It is false for permissions the user has blocked from further
            // prompts, and that ends the retry loop.
            boolean canAskAgain = false;
            for (String permission : permissions) {
                canAskAgain |= ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
            }
            // Asks again for all five. No further request is made once every permission is granted
            // or none can be asked again.
            if (permissionCheck != 0 && canAskAgain) {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECEIVE_BOOT_COMPLETED}, 1001);

            }
        }
    }
}
