/*
 * Shows battery readings and system uptime in one inflated layout. onCreateView binds the text
 * views and the progress bar and takes the current sticky battery-changed intent once. onResume
 * formats that stored intent's extras into the views and computes uptime from the boot clock. The
 * stored intent is not refreshed on resume, so battery values reflect the moment the view was
 * created, while uptime is recomputed on each resume. onResume reads batteryIntent directly, so it
 * relies on onCreateView having run first.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.mobiletools.Fragments;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

public class BatteryInfoFragment extends Fragment {
    /**
     * Snapshot of the sticky battery-changed broadcast. It is assigned only in onCreateView and is
     * read by every battery branch of onResume.
     */
    public Intent batteryIntent;
    public TextView healthView;
    public TextView levelView;
    public ProgressBar levelProgressBar;
    public TextView statusView;
    public TextView technologyView;
    public TextView temperatureView;
    public TextView uptimeView;
    public TextView voltageView;


    public BatteryInfoFragment() {
        // Required empty public constructor
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_system__info_1__fragments, container, false);
        // Registering a null receiver only returns the current sticky battery intent without
        // subscribing. No unregister call is needed, and later battery changes never reach this
        // fragment.
        this.batteryIntent = getActivity().registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        this.levelView = rootView.findViewById(R.id.batt_level_value);
        this.statusView = rootView.findViewById(R.id.batt_status_val);
        this.technologyView = rootView.findViewById(R.id.batt_tech_val);
        this.voltageView = rootView.findViewById(R.id.batt_voltage_val);
        this.temperatureView = rootView.findViewById(R.id.batt_temp_val);
        this.healthView = rootView.findViewById(R.id.batt_health_val);
        this.levelProgressBar =  rootView.findViewById(R.id.progressBar);
        this.uptimeView =  rootView.findViewById(R.id.system_up_time);
        // Tints the bar's progress drawable white. SRC_IN keeps the drawable's shape and replaces
        // its colours.
        this.levelProgressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        return rootView;
    }


    @Override
    public final void onResume() {
        super.onResume();
        float levelFloat;
        // Each view is null-checked, so a layout lacking that id skips the reading instead of
        // throwing.
        if (this.levelView != null) {
            int level = this.batteryIntent.getIntExtra("level", -1);
            int scale = this.batteryIntent.getIntExtra("scale", -1);
            // When either extra is missing, the text shows a fixed 50.0 and the bar keeps its
            // previous progress. Otherwise level 45 of scale 100 gives 45.0; level 90 of scale 200
            // also shows 45.0, while the bar is set to the raw 90.
            if (level == -1 || scale == -1) {
                levelFloat = 50.0f;
            } else {
                this.levelProgressBar.setProgress(level);
                levelFloat = (((float) level) / ((float) scale)) * 100.0f;
            }
            this.levelView.setText(String.valueOf(levelFloat));
        }
        if (this.statusView != null) {
            String statusStr = "";
            // A value of 0 or a missing extra shows "NOT Charging".
            switch (this.batteryIntent.getIntExtra("plugged", -1)) {
                case BatteryManager.BATTERY_PLUGGED_AC:
                    statusStr = "AC Charging";
                    break;
                case BatteryManager.BATTERY_PLUGGED_USB:
                    statusStr = "USB Charging";
                    break;
                case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                    statusStr = "WIRELESS Charging";
                    break;
                default:
                    statusStr = "NOT Charging";
                    break;
            }
            this.statusView.setText(statusStr);
        }
        if (this.technologyView != null) {
            // The technology string is read straight from the extras bundle. An absent key yields
            // null, which the TextView shows as empty.
            this.technologyView.setText(this.batteryIntent.getExtras().getString("technology"));
        }
        if (this.voltageView != null) {
            // Voltage is shown as the raw integer extra, which BatteryManager reports in
            // millivolts. A missing extra shows -1.
            this.voltageView.setText(String.valueOf(this.batteryIntent.getIntExtra("voltage", -1)));
        }
        if (this.temperatureView != null) {
            // The extra is in tenths of a degree Celsius, so 315 becomes "31.5 *C", and a missing
            // extra gives "-0.1 *C".
            this.temperatureView.setText(((float) this.batteryIntent.getIntExtra("temperature", -1)) / 10.0f + " *C");
        }
        if (this.healthView != null) {
            String healthStr = "Unknown";
            // The default BATTERY_HEALTH_UNKNOWN and any other code show "Unknown".
            switch (this.batteryIntent.getIntExtra("health", BatteryManager.BATTERY_HEALTH_UNKNOWN)) {
                case BatteryManager.BATTERY_HEALTH_GOOD:
                    healthStr = "Good";
                    break;
                case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                    healthStr = "Over Heat";
                    break;
                case BatteryManager.BATTERY_HEALTH_DEAD:
                    healthStr = "Dead";
                    break;
                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                    healthStr = "Over Voltage";
                    break;
                case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                    healthStr = "Unspecified Failure";
                    break;
            }
            this.healthView.setText(healthStr);
        }
        if (this.uptimeView != null) {
            // elapsedRealtime counts from boot and includes time spent in deep sleep. It is split
            // greedily into days, hours, minutes and seconds.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            StringBuffer upTimeStr = new StringBuffer("");
            long unitCount = elapsedRealtime / DateUtils.DAY_IN_MILLIS;
            // A unit is written only when the remainder is strictly greater than one unit, and
            // then the remainder is reduced. For example, 90062000 ms gives "1 days 1 hours 1 min.
            // 2 sec.", while exactly 86400000 ms skips days and prints "24 hours ". A remainder of
            // exactly 1000 ms, or anything under one second, adds no seconds part.
            if (elapsedRealtime > DateUtils.DAY_IN_MILLIS) {
                upTimeStr.append(unitCount);
                upTimeStr.append(" days ");
                elapsedRealtime %= DateUtils.DAY_IN_MILLIS;
            }
            unitCount = elapsedRealtime / DateUtils.HOUR_IN_MILLIS;
            if (elapsedRealtime > DateUtils.HOUR_IN_MILLIS) {
                upTimeStr.append(unitCount);
                upTimeStr.append(" hours ");
                elapsedRealtime %= DateUtils.HOUR_IN_MILLIS;
            }
            unitCount = elapsedRealtime / DateUtils.MINUTE_IN_MILLIS;
            if (elapsedRealtime > DateUtils.MINUTE_IN_MILLIS) {
                upTimeStr.append(unitCount);
                upTimeStr.append(" min. ");
                elapsedRealtime %= DateUtils.MINUTE_IN_MILLIS;
            }
            unitCount = elapsedRealtime / DateUtils.SECOND_IN_MILLIS;
            if (elapsedRealtime > DateUtils.SECOND_IN_MILLIS) {
                upTimeStr.append(unitCount);
                upTimeStr.append(" sec.");
                elapsedRealtime %= DateUtils.SECOND_IN_MILLIS;
            }
            this.uptimeView.setText(upTimeStr.toString());
        }
    }
}
