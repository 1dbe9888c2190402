/*
 * Shows RAM and storage sizes as readable text. readMemInfo parses /proc/meminfo into memTotal and
 * memFree, first in onCreateView and again on every onResume. onResume converts those kB counts to
 * bytes and formats them, then queries StatFs for the data partition and, when it is mounted, for
 * external storage. memTotal and memFree are the only state shared between readMemInfo and
 * onResume. Both formatters pick the largest binary unit whose value exceeds one and print at most
 * two decimals.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.mobiletools.Fragments;

import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MemoryStorageFragment extends Fragment {
    /**
     * Kilobyte counts from /proc/meminfo. They stay 0 until a read finds the matching line.
     */
    public long memFree = 0;
    public long memTotal = 0;

    public TextView ramFreeView;
    public TextView ramSizeView;
    public TextView ramUsedView;
    public TextView sdFreeView;
    public TextView sdTotalView;
    public TextView sdUsedView;
    public TextView sdcardTotalView;


    public MemoryStorageFragment() {
        // Required empty public constructor
    }



    /**
     * Divides by 2^20, 2^30 and 2^40 and, checking from TB down, takes the first quotient above 1.
     * For example, 2684354560 bytes is 2.5 GiB and prints "2.5", since "#.##" drops trailing
     * zeros. The thresholds are strict: exactly 1073741824 bytes prints "1024 MB", and any value
     * up to 1 MiB prints its raw number followed by "KB".
     */
    public final String formatByteSize(double byteSize) {
        String result;
        DecimalFormat format = new DecimalFormat("#.##");

        double MiB = byteSize / 1048576.0D;
        double GiB = byteSize / 1.073741824E9D;
        double TiB = byteSize / 1.099511627776E12D;

        if (TiB > 1.0D) {
            result = format.format(TiB) + " TB";
        } else if (GiB > 1.0D) {
            result = format.format(GiB) + " GB";
        } else if (MiB >1.0D) {
            result = format.format(MiB) + " MB";
        } else {
            result = format.format(byteSize) + " KB";
        }
      return result;
    }

    /**
     * Uses the same unit choice and rounding as formatByteSize, but is static so it needs no
     * instance. onResume uses it for all storage figures.
     */
    public static String formatByteSizeStatic(double byteSize) {
        DecimalFormat format = new DecimalFormat("#.##");

        double MiB = byteSize / 1048576.0D;
        double GiB = byteSize / 1.073741824E9D;
        double TiB = byteSize / 1.099511627776E12D;

        if (TiB > 1.0D) {
            return format.format(TiB) + " TB";
        } else if (GiB > 1.0D) {
            return format.format(GiB) + " GB";
        } else if (MiB >1.0D) {
            return format.format(MiB) + " MB";
        } else {
            return format.format(byteSize) + " KB";
        }
    }
    /**
     * Reads the whole file on each call. A key absent from the file leaves the previous field
     * value in place.
     */
    public final void readMemInfo() {

        // find() takes the first name-colon-number match on a line. "MemTotal:  3824388 kB" gives
        // group 1 "MemTotal" and group 2 "3824388", and the trailing unit is ignored.
        Pattern pattern = Pattern.compile("([i1-zA-Z]+):\\s*(\\d+)");

        RandomAccessFile memInfoFile = null;
        try {

            memInfoFile = new RandomAccessFile("/proc/meminfo", "r");

            String memInfoLine = null;

            do {
                memInfoLine = memInfoFile.readLine();
                if (memInfoLine == null) {
                    break;
                }
                Matcher matcher = pattern.matcher(memInfoLine);

                if (matcher.find()) {
                    String fieldName = matcher.group(1);
                    String fieldValue = matcher.group(2);
                    // Names compare case-insensitively, and only MemTotal and MemFree are stored.
                    // A later duplicate line would overwrite the earlier value.
                    if (fieldName.equalsIgnoreCase("MemTotal")) {
                        memTotal = Long.parseLong(fieldValue);
                    } else if (fieldName.equalsIgnoreCase("MemFree")) {
                        memFree = Long.parseLong(fieldValue);
                    }
                }
            } while (memInfoLine!=null);

            memInfoFile.close();

        } catch (IOException e) {
            // On an I/O error the trace is printed, and the fields keep whatever was parsed before
            // the failure.
            e.printStackTrace();
        }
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
        View rootView = inflater.inflate(R.layout.fragment_system__info_2__fragments, container, false);
        this.ramSizeView = rootView.findViewById(R.id.ram_size);
        this.ramUsedView = rootView.findViewById(R.id.ram_used);
        this.ramFreeView = rootView.findViewById( R.id.ram_free);
        this.sdTotalView = rootView.findViewById( R.id.sd_total);
        this.sdFreeView = rootView.findViewById( R.id.sd_free);
        this.sdUsedView = rootView.findViewById( R.id.sd_used);
        this.sdcardTotalView = rootView.findViewById( R.id.sdcard_total);
        try {
            new BufferedReader(new InputStreamReader(new FileInputStream(new File("/proc/meminfo")))).close();
        } catch (Exception e) {
        }
        // Parses once while the view is built. onResume parses again, so the figures are current
        // each time the fragment returns.
        this.readMemInfo();
        return rootView;
    }


    @Override
    public final void onResume() {
        super.onResume();
        this.readMemInfo();
        // /proc/meminfo reports sizes in kB
        if (this.ramSizeView != null) {
            // Example: a MemTotal of 3824388 kB becomes 3916173312 bytes, about 3.647 GiB, and
            // shows "3.65 GB".
            this.ramSizeView.setText(this.formatByteSize((double) this.memTotal * 1024));
        }
        if (this.ramFreeView != null) {
            this.ramFreeView.setText(this.formatByteSize((double) this.memFree * 1024));
        }
        if (this.ramUsedView != null) {
            // Used RAM is total minus MemFree, so memory held in caches and buffers counts as
            // used.
            this.ramUsedView.setText(this.formatByteSize((double) (this.memTotal - this.memFree) * 1024));
        }
        if (this.sdTotalView != null) {
            StatFs dataStatFs = new StatFs(Environment.getDataDirectory().getPath());
            // Size is block count times block size. Both are widened to long before multiplying
            // because, for example, 6000000 blocks of 4096 bytes is 24576000000, past the int
            // range.
            this.sdTotalView.setText(formatByteSizeStatic((double) (((long) dataStatFs.getBlockCount()) * ((long) dataStatFs.getBlockSize()))));
        }
        if (this.sdFreeView != null) {
            StatFs dataStatFs = new StatFs(Environment.getDataDirectory().getPath());
            // getAvailableBlocks counts only the free blocks available to applications, which can
            // be fewer than all free blocks.
            this.sdFreeView.setText(formatByteSizeStatic((double) (((long) dataStatFs.getAvailableBlocks()) * ((long) dataStatFs.getBlockSize()))));
        }
        // Equals the value of Environment.MEDIA_MOUNTED, the state for storage mounted with read
        // and write access.
        String mountedState = "mounted";

        if (this.sdUsedView != null) {
            String externalMemoryAvailable;
            // This view receives the external space available to apps. When storage is not mounted
            // it gets null, which a TextView shows as empty.
            if (Environment.getExternalStorageState().equals(mountedState)) {
                StatFs externalStatFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                externalMemoryAvailable = formatByteSizeStatic((double) (((long) externalStatFs.getAvailableBlocks()) * ((long) externalStatFs.getBlockSize())));
            } else {
                externalMemoryAvailable = null;
            }

            this.sdUsedView.setText(externalMemoryAvailable);
        }
        if (this.sdcardTotalView != null) {
            String externalMemoryTotal = null;
            // A read-only mount or any other state besides "mounted" leaves null and an empty
            // view. Otherwise the total uses the same long block multiplication as above.
            if (Environment.getExternalStorageState().equals(mountedState)) {
                StatFs externalStatFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                externalMemoryTotal = formatByteSizeStatic((double) (((long) externalStatFs.getBlockCount()) * ((long) externalStatFs.getBlockSize())));
            }

            this.sdcardTotalView.setText(externalMemoryTotal);
        }

    }

}
