/*
 * FileFilter that accepts a name only when the whole name is "cpu" followed by one or more digits:
 * cpu0 and cpu12 pass, while cpufreq and cpuidle do not.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.mobiletools.Fragments;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Accepts the per-core entries (cpu0, cpu1, ...) of /sys/devices/system/cpu.
 */
public class CpuCoreFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return Pattern.matches("cpu[0-9]+", file.getName());
    }
}
