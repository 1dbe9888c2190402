/*
 * Mobile tools screen. A ViewPager shows three pages built by MobilePagerAdapter, with a tab strip
 * linked to it, and a native banner fills its container. The device-info button shows an
 * interstitial first, then opens Tools_DeviceInfoActivity whether the ad was closed or failed to
 * show.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.mobiletools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.Tools_DeviceInfoActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdCallback;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.mobiletools.Fragments.BatteryInfoFragment;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.mobiletools.Fragments.DeviceInfoFragment;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.mobiletools.Fragments.MemoryStorageFragment;

/**
 * Mobile tools: battery, device and memory pages under tabs, and the way to the device-info
 * screen behind an interstitial.
 */
public class Tools_MobileActivity extends AppCompatActivity {
    /**
     * Kept for the anonymous listeners, where this refers to the listener and not to the activity.
     */
    public Tools_MobileActivity activity;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TextView deviceInfoButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_tools);
        activity = this;
        AdManager.getInstance().showNativeBanner(this, findViewById(R.id.native_banner_ad_container));
        ImageView backImageView = findViewById(R.id.arw);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager = findViewById(R.id.viewpager_mobile);
        // With the adapter already set, setupWithViewPager builds the three tabs straight from
        // getPageTitle and keeps them in step with swipes.
        viewPager.setAdapter(new MobilePagerAdapter(getSupportFragmentManager()));
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        deviceInfoButton = findViewById(R.id.btn_deviceinfo);
        deviceInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both outcomes start the same screen, so the user reaches device info even when
                // no ad can be shown.
                AdManager.getInstance().showInterstitial(activity, new AdCallback() {
                    @Override
                    public final void onAdClosed() {
                        startActivity(new Intent(activity, Tools_DeviceInfoActivity.class));
                    }

                    @Override
                    public final void onAdFailed() {
                        startActivity(new Intent(activity, Tools_DeviceInfoActivity.class));
                    }
                });
            }
        });
    }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for a
     * position yet, so each page is normally created once and then reused.
     */
    public final class MobilePagerAdapter extends FragmentPagerAdapter {
        /**
         * Its length sets the page count, so the titles and the branches in getItem must stay in
         * the same order.
         */
        public final String[] titles = {"Battery", "Device", "Memory"};

        public MobilePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new BatteryInfoFragment();
            }
            // Any position other than 0 or 1 gets the memory page; getCount keeps positions
            // between 0 and 2.
            return position == 1 ? new DeviceInfoFragment() : new MemoryStorageFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            return titles[position];
        }
    }
}
