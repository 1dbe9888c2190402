/*
 * Shows CPU, network and operator details. onCreateView inflates the layout, finds the text views
 * and registers a PhoneStateListener that writes service-state changes into serviceStateView.
 * onResume refills every other view from sysfs files, Build, TelephonyManager and
 * NetworkInterface, so values are read again whenever the fragment resumes. telephonyManager and
 * listener are shared between onCreateView, where listening starts, and onDestroyView, where it
 * stops. Each view is null-checked before use, and read failures leave an empty or default value
 * instead of throwing.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import android.annotation.SuppressLint;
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
import zaldenex.getcalldetailsofanynumber.callhistorymanager.mobiletools.Fragments.CpuCoreFilter;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class DeviceInfoFragment2 extends Fragment {
    public TextView coreCountView;
    public TextView maxFrequencyView;
    public TextView instructionSetView;
    public TextView networkTypeView;
    public TextView ipAddressView;
    public TextView wifiAddressView;
    public View rootView;
    public TextView operatorView;
    public TextView countryView;
    public TextView roamingView;
    public TextView serviceStateView;
    /**
     * Obtained in onCreateView and used again in onResume and onDestroyView; each later use
     * assumes it was set there.
     */
    @SuppressLint("StaticFieldLeak")
    public TelephonyManager telephonyManager;
    /**
     * Kept in a field so onDestroyView can pass the same instance to listen with LISTEN_NONE.
     */
    public PhoneStateListener listener;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_device_info2, container, false);

        coreCountView = rootView.findViewById(R.id.core);
        maxFrequencyView = rootView.findViewById(R.id.max_frequency);
        instructionSetView = rootView.findViewById(R.id.instruction_set);
        networkTypeView = rootView.findViewById(R.id.network_type);
        ipAddressView = rootView.findViewById(R.id.ip_add);
        wifiAddressView = rootView.findViewById(R.id.wifi_add);
        operatorView = rootView.findViewById(R.id.operator);
        countryView = rootView.findViewById(R.id.country);
        roamingView = rootView.findViewById(R.id.roaming);
        serviceStateView = rootView.findViewById(R.id.service_state);

            // Requires the fragment to be attached, because getActivity() is used here with no
            // null check.
            telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);

        listener =
                new PhoneStateListener() {
                    @Override
                    public void onServiceStateChanged(ServiceState serviceState) {
                        super.onServiceStateChanged(serviceState);
                        // Maps each ServiceState constant to its name for display; any other state
                        // value shows Unknown.
                        switch (serviceState.getState()) {
                            case ServiceState.STATE_EMERGENCY_ONLY:
                                setStatus("STATE_EMERGENCY_ONLY");
                                break;

                            case ServiceState.STATE_IN_SERVICE:
                                setStatus("STATE_IN_SERVICE");
                                break;

                            case ServiceState.STATE_OUT_OF_SERVICE:
                                setStatus("STATE_OUT_OF_SERVICE");
                                break;

                            case ServiceState.STATE_POWER_OFF:
                                setStatus("STATE_POWER_OFF");
                                break;

                            default:
                                setStatus("Unknown");
                                break;
                        }
                    }
                };
        // Starts service-state callbacks, which keep arriving until onDestroyView unregisters this
        // listener.
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_SERVICE_STATE);
        return rootView;
    }

    private void setStatus(String status) {
        // Guards against the callback running when no view was found for R.id.service_state.
        if (serviceStateView != null) {
            serviceStateView.setText(status);
        }
    }

    @SuppressLint({"SetTextI18n", "WrongConstant", "HardwareIds"})
    @Override
    public void onResume() {
        super.onResume();
        if (coreCountView != null) {
            // Defaults to 1: if listFiles returns null, files.length throws, the exception is
            // swallowed and 1 is shown.
            int cores = 1;
            try {
                File dir = new File("/sys/devices/system/cpu/");
                // Counts whatever entries of the cpu directory CpuCoreFilter accepts.
                File[] files = dir.listFiles(new CpuCoreFilter());
                cores = files.length;
            } catch (Exception ignored) {
            }

            coreCountView.setText(String.valueOf(cores));
        }

        if (instructionSetView != null) {
            String cpuAbi1 = Build.CPU_ABI;
            String cpuAbi2 = Build.CPU_ABI2;
            // Appends the second ABI only when it is present and not the literal unknown:
            // arm64-v8a with unknown shows arm64-v8a, while armeabi-v7a with armeabi shows
            // armeabi-v7a, armeabi.
            String cpuAbi = cpuAbi2 != null && !cpuAbi2.equals("unknown") ?
                    cpuAbi1 + ", " + cpuAbi2 :
                    cpuAbi1;
            instructionSetView.setText(cpuAbi);
        }

        // Stays empty if the sysfs file cannot be opened or read, so the view then shows only the
        // unit kHz.
        String maxFreq = "";
        RandomAccessFile reader;

        // Find frequency
        try {
            // Reads only the first line of cpu0's maximum frequency, which is labelled as kHz;
            // other cores are not consulted.
            reader = new RandomAccessFile(
                    "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq", "r"
            );
            maxFreq = reader.readLine();
            reader.close();
        } catch (Exception ignored) {
        }
        if (operatorView != null) {
            operatorView.setText(telephonyManager.getNetworkOperatorName());
        }
        if (countryView != null)
            countryView.setText(telephonyManager.getNetworkCountryIso());

        if (maxFrequencyView != null) {
            maxFrequencyView.setText(maxFreq + "kHz");
        }

        if (networkTypeView != null) {
            // Phone type
            String type = "";

            // Only NONE, GSM and CDMA are named; any other phone type reaches the empty default
            // case and leaves the view blank.
            final int phoneType = telephonyManager.getPhoneType();
            switch (phoneType) {
                case TelephonyManager.PHONE_TYPE_NONE:
                    type = "NONE";
                    break;

                case TelephonyManager.PHONE_TYPE_GSM:
                    type = "GSM";
                    break;

                case TelephonyManager.PHONE_TYPE_CDMA:
                    type = "CDMA";
                    break;

                default:
            }
            networkTypeView.setText(type);
        }

        if (roamingView != null) {
            roamingView.setText(telephonyManager.isNetworkRoaming() ? "In Roaming" : "Not Roaming");
        }

        if (ipAddressView != null) {
            String ip = "";
            try {
                List<NetworkInterface> interfaces =
                        Collections.list(NetworkInterface.getNetworkInterfaces());
                // Stop at the first non-loopback IPv4 address
                search:
                for (NetworkInterface intf : interfaces) {
                    List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                    for (InetAddress addr : addrs) {
                        if (!addr.isLoopbackAddress()) {
                            String sAddr = addr.getHostAddress();
                            boolean isIPv4 = sAddr.indexOf(':') < 0;

                            if (isIPv4) {
                                ip = sAddr;
                                break search;
                            }

                        }
                    }
                }

            } catch (Exception ignored) {
            }

            // Empty when no interface has a non-loopback IPv4 address or enumeration throws.
            ipAddressView.setText(ip);
        }

        if (wifiAddressView != null) {
            String mac = "";

            try {
                List<NetworkInterface> allInterfaces = Collections.list(NetworkInterface
                        .getNetworkInterfaces());
                for (NetworkInterface networkInterface : allInterfaces) {
                    // Only the interface named wlan0, matched case-insensitively, is used; the
                    // loop does not stop there, so a later match would overwrite mac.
                    if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                        byte[] macBytes = networkInterface.getHardwareAddress();
                        if (macBytes == null) {
                            // A wlan0 interface with no readable hardware address shows No H/W
                            // instead of an empty string.
                            mac = "No H/W";
                        } else {
                            StringBuilder macBuilder = new StringBuilder();
                            for (byte b : macBytes) {
                                // Each byte becomes two uppercase hex digits plus a colon, so
                                // bytes 0x0A and 0x1B give 0A:1B: before trimming.
                                macBuilder.append(String.format("%02X:", b));
                            }

                            // Removes the trailing colon, turning 0A:1B: into 0A:1B; the length
                            // check skips this for an empty address array.
                            if (macBuilder.length() > 0) {
                                macBuilder.deleteCharAt(macBuilder.length() - 1);
                            }
                            mac = macBuilder.toString();
                        }
                    }
                }
            } catch (Exception ignored) {
            }

            wifiAddressView.setText(mac);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the service-state callbacks registered in onCreateView so the listener no longer
        // writes to this fragment's views.
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
