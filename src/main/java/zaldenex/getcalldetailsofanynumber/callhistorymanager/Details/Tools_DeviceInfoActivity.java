package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.j;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.b0;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;

public class Tools_DeviceInfoActivity extends j {
    public Tools_DeviceInfoActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info_activity);
        activity = this;

        AdManager.b().d(Tools_DeviceInfoActivity.this, findViewById(R.id.native_banner_ad_container));
        AdManager.b().a(Tools_DeviceInfoActivity.this, findViewById(R.id.linear_ad1));
        ImageView backImageView = (ImageView) findViewById(R.id.arw);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        int permissionCheck = androidx.core.content.a.a(activity, "android.permission.READ_EXTERNAL_STORAGE");
        permissionCheck += androidx.core.content.a.a(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        permissionCheck += androidx.core.content.a.a(activity, "android.permission.READ_PHONE_STATE");
        permissionCheck += androidx.core.content.a.a(activity, "android.permission.CAMERA");
        permissionCheck += androidx.core.content.a.a(activity, "android.permission.RECEIVE_BOOT_COMPLETED");
        if (permissionCheck != 0) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECEIVE_BOOT_COMPLETED}, 1001);

        }
        b0 fm = B();
        androidx.fragment.app.a ft = new androidx.fragment.app.a(fm);
        DeviceInfoPagerFragment fragmentDemo = new DeviceInfoPagerFragment();


        ft.e(R.id.fragment_container, fragmentDemo, "hello", 1);
        ft.d();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            int permissionCheck = androidx.core.content.a.a(activity, "android.permission.READ_EXTERNAL_STORAGE");
            permissionCheck += androidx.core.content.a.a(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            permissionCheck += androidx.core.content.a.a(activity, "android.permission.READ_PHONE_STATE");
            permissionCheck += androidx.core.content.a.a(activity, "android.permission.CAMERA");
            permissionCheck += androidx.core.content.a.a(activity, "android.permission.RECEIVE_BOOT_COMPLETED");
            if (permissionCheck != 0) {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECEIVE_BOOT_COMPLETED}, 1001);

            }
        }
    }
}
