package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.b0;
import androidx.fragment.app.g0;
import androidx.fragment.app.n;

import com.google.android.material.tabs.TabLayout;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.New.HeightWrappingViewPager;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

import java.util.ArrayList;

public class DeviceInfoPagerFragment extends n {
    public HeightWrappingViewPager viewPager;
    public DevicePagerAdapter pagerAdapter;
    public TabLayout tabLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.device_info_pager, container, false);
        viewPager = view.findViewById(R.id.viewpager_device);
        if (viewPager != null) {
            pagerAdapter = new DevicePagerAdapter(getActivity().B());
            pagerAdapter.addFragment(new DeviceInfoFragment(), "Device Info 1");
            pagerAdapter.addFragment(new DeviceInfoFragment2(), "Device Info 2");
            viewPager.setAdapter(pagerAdapter);
            viewPager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        tabLayout = view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.g tab = tabLayout.h(i);
            tab.e = pagerAdapter.getTabView(i);
            tab.b();
        }
        tabLayout.a(new TabLayout.d() {
            @Override
            public void c(TabLayout.g tab) {
                viewPager.setCurrentItem(tab.d);
            }

            @Override
            public void a() {
            }

            @Override
            public void b() {
            }
        });
        return view;
    }

    public final class DevicePagerAdapter extends g0 {
        public final ArrayList<n> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        public DevicePagerAdapter(b0 fm) {
            super(fm);
        }

        public void addFragment(n fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int c() {
            return 2;
        }

        public View getTabView(int position) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab, null);
            TextView txtcallname = v.findViewById(R.id.txtcallname);
            txtcallname.setText(titles.get(position));
            return v;
        }
    }
}
