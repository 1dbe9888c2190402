/*
 * Hosts two device-info fragments in a height-wrapping ViewPager with a TabLayout: onCreateView
 * builds a DevicePagerAdapter, registers both pages, links the tabs to the pager and replaces each
 * tab's content with a custom view inflated by the adapter. Selecting a tab also moves the pager
 * to the matching page.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.New.HeightWrappingViewPager;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

import java.util.ArrayList;

public class DeviceInfoPagerFragment extends Fragment {
    public HeightWrappingViewPager viewPager;
    public DevicePagerAdapter pagerAdapter;
    public TabLayout tabLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.device_info_pager, container, false);
        viewPager = view.findViewById(R.id.viewpager_device);
        if (viewPager != null) {
            // Uses the child fragment manager because the pages are nested inside this fragment.
            pagerAdapter = new DevicePagerAdapter(getChildFragmentManager());
            // The order of addFragment calls sets both page order and the title each tab shows.
            pagerAdapter.addFragment(new DeviceInfoFragment(), "Device Info 1");
            pagerAdapter.addFragment(new DeviceInfoFragment2(), "Device Info 2");
            viewPager.setAdapter(pagerAdapter);
            viewPager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        tabLayout = view.findViewById(R.id.tabs);
        // Builds the tabs from the adapter, so the custom tab views can only be attached after
        // this call.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // The adapter defines no page titles, so the text in each tab comes only from this
            // custom view.
            tab.setCustomView(pagerAdapter.getTabView(i));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return view;
    }

    public final class DevicePagerAdapter extends FragmentPagerAdapter {
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        public DevicePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            // Fixed at 2, so exactly two addFragment calls must come first; with fewer, getItem
            // would throw IndexOutOfBoundsException.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public View getTabView(int position) {
            // Inflated without a parent, so the tab layout's root layout params are not applied
            // until TabLayout adds the view.
            View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab, null);
            TextView titleText = tabView.findViewById(R.id.txtcallname);
            titleText.setText(titles.get(position));
            return tabView;
        }
    }
}
