/*
 * Fills one layout with CPU, telephony and network readings that are polled, plus a service-state
 * line driven by a callback. onCreateView binds the views, obtains the TelephonyManager and
 * registers an anonymous listener. onResume reads sysfs files, Build constants, TelephonyManager
 * getters and the network interfaces, then writes the results into the bound views.
 * telephonyManager and serviceStateListener are shared by onCreateView and onDestroyView, so
 * unregistering relies on both having been assigned. Each view update is guarded by a null check,
 * so a layout lacking an id only skips that reading.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.mobiletools.Fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Iterator;

/**
 * Shows CPU, telephony and network details. Static values are re-read on every resume. Service
 * state comes only from the listener registered in onCreateView and removed in onDestroyView.
 */
public class DeviceInfoFragment extends Fragment {

    public View rootView;
    public TelephonyManager telephonyManager;
    public PhoneStateListener serviceStateListener;
    public TextView wifiAddressView;
    public TextView ipAddressView;
    public TextView coreCountView;
    public TextView instructionSetView;
    public TextView maxFrequencyView;
    public TextView serviceStateView;
    public TextView operatorView;
    public TextView countryView;
    public TextView roamingView;
    public TextView networkTypeView;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // LISTEN_NONE stops all callbacks to this listener. The anonymous class holds a reference
        // to the fragment and its views, and after this call it gets no more updates once the view
        // is gone.
        this.telephonyManager.listen(this.serviceStateListener, PhoneStateListener.LISTEN_NONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_device__info_2__fragments, container, false);

        coreCountView = this.rootView.findViewById(R.id.core);
        maxFrequencyView = this.rootView.findViewById(R.id.max_frequency);
        instructionSetView = this.rootView.findViewById(R.id.instruction_set);
        networkTypeView = this.rootView.findViewById(R.id.network_type);
        ipAddressView = this.rootView.findViewById(R.id.ip_add);
        wifiAddressView = this.rootView.findViewById(R.id.wifi_add);
        operatorView = this.rootView.findViewById(R.id.operator);
        countryView = this.rootView.findViewById(R.id.country);
        roamingView = this.rootView.findViewById(R.id.roaming);
        serviceStateView = this.rootView.findViewById(R.id.service_state);

        this.telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // Assigning the listener inline keeps the same instance that onDestroyView later passes to
        // listen for removal.
        this.telephonyManager.listen(this.serviceStateListener = new PhoneStateListener() {
            @Override
            public void onServiceStateChanged(ServiceState serviceState) {
                super.onServiceStateChanged(serviceState);

                // Maps the ServiceState constant to its name, and any other value shows "Unknown".
                // The view field is read at callback time, so the text goes to whichever view
                // onCreateView last bound.
                switch (serviceState.getState()) {
                    case ServiceState.STATE_OUT_OF_SERVICE:
                        if (serviceStateView != null) {
                            serviceStateView.setText("STATE_OUT_OF_SERVICE");
                        }
                        break;
                    case ServiceState.STATE_IN_SERVICE:
                        if (serviceStateView != null) {
                            serviceStateView.setText("STATE_IN_SERVICE");
                        }
                        break;
                    case ServiceState.STATE_EMERGENCY_ONLY:
                        if (serviceStateView != null) {
                            serviceStateView.setText("STATE_EMERGENCY_ONLY");
                        }
                        break;
                    case ServiceState.STATE_POWER_OFF:
                        if (serviceStateView != null) {
                            serviceStateView.setText("STATE_POWER_OFF");
                        }
                        break;
                    default:
                        if (serviceStateView != null) {
                            serviceStateView.setText("Unknown");
                        }
                        break;
                }
            }
        },PhoneStateListener.LISTEN_SERVICE_STATE);


        return this.rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();


        if (coreCountView != null) {
            int cores;
            try {
                // Counts the entries under the cpu sysfs directory that CpuCoreFilter accepts.
                // listFiles returns null when the directory cannot be listed, and the resulting
                // exception, like any other, falls back to 1 core.
                cores = new File("/sys/devices/system/cpu/").listFiles(new CpuCoreFilter()).length;
            } catch (Exception e) {
                cores = 1;
            }
            coreCountView.setText(String.valueOf(cores));
        }
        if (instructionSetView != null) {
            String instructions = Build.CPU_ABI;
            String secInstructions = Build.CPU_ABI2;
            // The secondary ABI is appended after a comma unless it is null or "unknown". An empty
            // secondary value still adds a trailing ", ".
            if (secInstructions != null && !secInstructions.equals("unknown") )
                instructions = instructions + ", " + secInstructions;
            instructionSetView.setText(instructions);

        }

        // Stays empty if the sysfs file is missing or unreadable, and the view then shows just
        // "kHz". The line read is in kilohertz and is shown as-is, followed by "kHz".
        String maxFrequency = "";

        try {
            RandomAccessFile reader = new RandomAccessFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq", "r");
            maxFrequency = reader.readLine();
            reader.close();
        } catch (Exception e) {
        }

        if (operatorView != null)
            this.operatorView.setText(this.telephonyManager.getNetworkOperatorName());
        if (countryView != null)
            this.countryView.setText(this.telephonyManager.getNetworkCountryIso());

        if (maxFrequencyView != null) {
            this.maxFrequencyView.setText(maxFrequency+"kHz");
        }

        if (networkTypeView != null) {
            String networkTypeStr = "";
            // Only CDMA, GSM and NONE are mapped, so any other phone type leaves the text empty.
            // This is the radio type of the device, not the data network generation.
            switch (this.telephonyManager.getPhoneType()) {
                case TelephonyManager.PHONE_TYPE_CDMA:
                    networkTypeStr = "CDMA";
                break;

                case TelephonyManager.PHONE_TYPE_GSM:
                    networkTypeStr = "GSM";
                    break;

                case TelephonyManager.PHONE_TYPE_NONE:
                    networkTypeStr = "NONE";
                    break;
            }

            networkTypeView.setText(networkTypeStr);
        }
        if (roamingView != null) {
            String roamingText = "";
            if (this.telephonyManager.isNetworkRoaming()) {
                roamingText = "In Roaming";
            }else {
                roamingText = "Not Roaming";
            }

            roamingView.setText(roamingText);
        }

        if (ipAddressView != null) {
            String addr = "";
            try {
                // First non-loopback IPv4 address over all interfaces
                search:
                for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    for (InetAddress inetAddress : Collections.list(intf.getInetAddresses())) {
                        if (!inetAddress.isLoopbackAddress()) {
                            String sAddr = inetAddress.getHostAddress();
                            // Only text without ':' is kept, which keeps IPv4 forms, since IPv6
                            // text always contains colons. If nothing matches or enumeration
                            // throws, an empty string is shown.
                            if (sAddr.indexOf(':') < 0) {
                                addr = sAddr;
                                // The labelled break leaves both loops at the first match.
                                // Interface order from getNetworkInterfaces therefore decides
                                // which address is shown when several exist.
                                break search;
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
            ipAddressView.setText(addr);
        }
        if (wifiAddressView != null) {
            String macAddress = "";
            try {
                // Only the wlan0 interface is read
                Iterator<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
                while (interfaces.hasNext()) {
                    NetworkInterface intf = interfaces.next();
                    // Names compare case-insensitively, and the loop does not stop at a match. If
                    // several interfaces qualify, the last one listed sets the text.
                    if (!intf.getName().equalsIgnoreCase("wlan0")) continue;
                    // A wlan0 without a hardware address returns null here and shows "No H/W".
                    byte[] mac = intf.getHardwareAddress();
                    if (mac == null) {
                        macAddress = "No H/W";
                    } else {
                        StringBuilder buf = new StringBuilder();
                        for (int i = 0; i < mac.length; i++) {
                            // Each byte becomes two uppercase hex digits and a colon; a negative
                            // byte such as -1 prints as FF, because %X formats Byte values as
                            // unsigned. Six bytes give the "AA:BB:CC:DD:EE:FF" shape once the
                            // trailing colon is removed.
                            buf.append(String.format("%02X:", mac[i]));
                        }
                        // The length check avoids deleting from an empty buffer when the hardware
                        // address has zero bytes.
                        if (buf.length() > 0) {
                            buf.deleteCharAt(buf.length() - 1);
                        }
                        macAddress = buf.toString();
                    }
                }
            } catch (Exception e) {

            }
            // With no wlan0 interface, the text is empty.
            wifiAddressView.setText(macAddress);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
