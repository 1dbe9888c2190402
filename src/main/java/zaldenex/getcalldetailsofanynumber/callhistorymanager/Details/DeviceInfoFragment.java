/*
 * Displays a read-only summary of the phone's hardware and OS in a grid of text views.
 * onCreateView inflates the layout and looks up every view once. It also captures the telephony
 * service and the default display, and works out the screen diagonal from the pixel counts and
 * DPI. onResume then fills each view, so onCreateView must have run first. Every view is
 * null-checked, so a layout without one of the ids just skips that row.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

import java.text.DecimalFormat;

public class DeviceInfoFragment extends Fragment {

    /**
     * Inflated layout, kept so the lookups and the return value share one view tree.
     */
    public View rootView;

    public FragmentActivity hostActivity;
    public TextView deviceNameText;
    public TextView userNameText;
    public TextView brandText;
    public TextView productText;
    public TextView imeiText;
    public TextView resolutionText;
    public TextView densityText;
    public TextView refreshRateText;
    public TextView physicalSizeText;
    public TextView versionText;
    public TextView apiLevelText;
    public TelephonyManager telephonyManager;
    public Display display;
    public DisplayMetrics displayMetrics;
    /**
     * Diagonal in inches, computed once in onCreateView and only formatted in onResume.
     */
    public double screenSizeInches;
    /**
     * "#.##" gives at most two decimals and drops trailing zeros, so 5.0 prints as "5" and 12.70
     * as "12.7".
     */
    public DecimalFormat sizeFormat;


    @SuppressLint("WrongConstant")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_device_info1, container, false);
        hostActivity = getActivity();

        deviceNameText = rootView.findViewById(R.id.device_name);
        userNameText = rootView.findViewById(R.id.device_user_name);
        brandText = rootView.findViewById(R.id.brand_name);
        productText = rootView.findViewById(R.id.product_name);
        imeiText = rootView.findViewById(R.id.imei_name);
        resolutionText = rootView.findViewById(R.id.resolution);
        densityText = rootView.findViewById(R.id.density);
        refreshRateText = rootView.findViewById(R.id.refresh);
        physicalSizeText = rootView.findViewById(R.id.physical_size);
        versionText = rootView.findViewById(R.id.version);
        apiLevelText = rootView.findViewById(R.id.api_level);
        telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);

        // Kept for the refresh rate shown in onResume. The metrics used for size and resolution
        // are read through the activity's own window manager instead.
        display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // create the display metrics
        displayMetrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // screen diagonal in inches
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        // Dividing pixels by the per-axis physical DPI gives inches. Because xdpi is a float, the
        // division is done in floating point. For example, 1200 px at 400 xdpi is 3.0 in, and 1600
        // px at 400 ydpi is 4.0 in.
        float heightInches = displayMetrics.heightPixels / displayMetrics.ydpi;
        // Pythagoras on the two sides: sqrt(3.0² + 4.0²) = 5.0 inches for the example above.
        screenSizeInches=Math.sqrt(widthInches*widthInches+heightInches*heightInches);

        sizeFormat = new DecimalFormat("#.##");

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (deviceNameText != null)
            deviceNameText.setText(Build.MODEL);


        if (userNameText != null)
            userNameText.setText(BluetoothAdapter.getDefaultAdapter() != null ? BluetoothAdapter.getDefaultAdapter().getName() : "");


        if (brandText != null)
            brandText.setText(android.os.Build.BRAND);

        if (productText != null)
            productText.setText(android.os.Build.PRODUCT);


        if (imeiText != null) {
            // The device id is read only after READ_PHONE_STATE is confirmed granted. Otherwise
            // the field keeps its layout text.
            if (ContextCompat.checkSelfPermission(hostActivity, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                try{
                    // The catch keeps onResume running if the telephony call throws. The field
                    // then keeps whatever text it already had.
                    imeiText.setText(telephonyManager.getDeviceId());
                }
                catch (Exception e)
                {
                    // device id is not readable on this device
                }
            }

        }

        if (resolutionText != null)
            resolutionText.setText(displayMetrics.widthPixels + "w X " + displayMetrics.heightPixels + "h");


        if (densityText != null) {
            // Metrics are fetched fresh here rather than reused from onCreateView, so the density
            // reflects the display at resume time.
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            final int densityDpi = metrics.densityDpi;
            // Any density not matched below, for example 420 dpi, is shown as "Unknown".
            String description = "Unknown";

            if (densityDpi == DisplayMetrics.DENSITY_LOW) {
                description = "120 dpi (Low)";

            } else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
                description = "160 dpi (Medium)";

            } else if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
                description = "240 dpi (High)";

            } else if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                description = "320 dpi (X High)";

            } else if (densityDpi == DisplayMetrics.DENSITY_XXHIGH) {
                description = "480 dpi (XX High)";

            } else if (densityDpi == DisplayMetrics.DENSITY_XXXHIGH) {
                description = "640 dpi (XXX High)";

            } else if (densityDpi == DisplayMetrics.DENSITY_TV) {
                description = "TV";

            } else if (densityDpi == DisplayMetrics.DENSITY_400) {
                description = "400 dpi";

            }
            densityText.setText(description);

        }

        if (refreshRateText != null)
            refreshRateText.setText(display.getRefreshRate() + "Hz");

        if (physicalSizeText != null)
        {
            // The same diagonal is shown twice, in inches and in centimetres (× 2.54). The
            // 5.0-inch example renders as 5"(12.7 cm).
            physicalSizeText.setText(sizeFormat.format(screenSizeInches) + "\"(" + sizeFormat.format(screenSizeInches*2.54) + " cm)");
        }


        if (versionText != null)
        {
            // Only Lollipop, Marshmallow and Nougat levels get a name. Other API levels leave it
            // empty, so the text is just the release string followed by "( )".
            String version="";
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {

                version="Lollipop";
            }else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {

                version="Marshmallow";

            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {

                version="Naugat";
            }

            versionText.setText(Build.VERSION.RELEASE+"( " + version + ")");
        }

            if(apiLevelText!=null)
            {
                apiLevelText.setText(String.valueOf(Build.VERSION.SDK_INT));
            }


    }
}
