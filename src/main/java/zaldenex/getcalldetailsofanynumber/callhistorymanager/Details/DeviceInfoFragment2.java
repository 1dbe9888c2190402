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
    public TextView coreCount;
    public TextView maxFrequency;
    public TextView instructionSet;
    public TextView networkType;
    public TextView ipAddress;
    public TextView wifiAddress;
    public View rootView;
    public TextView operator;
    public TextView country;
    public TextView roaming;
    public TextView serviceState;
    @SuppressLint("StaticFieldLeak")
    public TelephonyManager telephonyManager;
    public PhoneStateListener listener;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_device_info2, container, false);

        coreCount = rootView.findViewById(R.id.core);
        maxFrequency = rootView.findViewById(R.id.max_frequency);
        instructionSet = rootView.findViewById(R.id.instruction_set);
        networkType = rootView.findViewById(R.id.network_type);
        ipAddress = rootView.findViewById(R.id.ip_add);
        wifiAddress = rootView.findViewById(R.id.wifi_add);
        operator = rootView.findViewById(R.id.operator);
        country = rootView.findViewById(R.id.country);
        roaming = rootView.findViewById(R.id.roaming);
        serviceState = rootView.findViewById(R.id.service_state);

            telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);

        listener =
                new PhoneStateListener() {
                    @Override
                    public void onServiceStateChanged(ServiceState serviceState) {
                        super.onServiceStateChanged(serviceState);
                        final boolean roaming = serviceState.getRoaming();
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
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_SERVICE_STATE);
        return rootView;
    }

    private void setStatus(String status) {
        if (serviceState != null) {
            serviceState.setText(status);
        }
    }

    @SuppressLint({"SetTextI18n", "WrongConstant", "HardwareIds"})
    @Override
    public void onResume() {
        super.onResume();
        if (coreCount != null) {
            int cores = 1;
            try {
                File dir = new File("/sys/devices/system/cpu/");
                File[] files = dir.listFiles(new CpuCoreFilter());
                cores = files.length;
            } catch (Exception ignored) {
            }

            coreCount.setText(String.valueOf(cores));
        }

        if (instructionSet != null) {
            String cpuAbi1 = Build.CPU_ABI;
            String cpuAbi2 = Build.CPU_ABI2;
            String cpuAbi = cpuAbi2 != null && !cpuAbi2.equals("unknown") ?
                    cpuAbi1 + ", " + cpuAbi2 :
                    cpuAbi1;
            instructionSet.setText(cpuAbi);
        }

        String maxFreq = "";
        RandomAccessFile reader;
        String line;

        // Find frequency
        try {
            reader = new RandomAccessFile(
                    "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq", "r"
            );
            line = reader.readLine();
            maxFreq = line;
            reader.close();
        } catch (Exception ignored) {
        }
        if (operator != null) {
            operator.setText(telephonyManager.getNetworkOperatorName());
        }
        if (country != null)
            country.setText(telephonyManager.getNetworkCountryIso());

        if (maxFrequency != null) {
            maxFrequency.setText(maxFreq + "kHz");
        }

        if (networkType != null) {
            // Phone type
            String type = "";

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
            networkType.setText(type);
        }

        if (roaming != null) {
            roaming.setText(telephonyManager.isNetworkRoaming() ? "In Roaming" : "Not Roaming");
        }

        if (ipAddress != null) {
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

            ipAddress.setText(ip);
        }

        if (wifiAddress != null) {
            String mac = "";

            try {
                List<NetworkInterface> all = Collections.list(NetworkInterface
                        .getNetworkInterfaces());
                for (NetworkInterface interfaces : all) {
                    if (interfaces.getName().equalsIgnoreCase("wlan0")) {
                        byte[] macBytes = interfaces.getHardwareAddress();
                        if (macBytes == null) {
                            mac = "No H/W";
                        } else {
                            StringBuilder res1 = new StringBuilder();
                            for (byte b : macBytes) {
                                res1.append(String.format("%02X:", b));
                            }

                            if (res1.length() > 0) {
                                res1.deleteCharAt(res1.length() - 1);
                            }
                            mac = res1.toString();
                        }
                    }
                }
            } catch (Exception ignored) {
            }

            wifiAddress.setText(mac);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
