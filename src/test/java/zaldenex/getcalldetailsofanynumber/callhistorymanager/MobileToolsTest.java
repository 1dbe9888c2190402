/*
 * Robolectric tests of the mobile-tools screens reached from home. The battery page is driven by
 * sticky battery broadcasts. The device and memory pages are checked against the host's own /proc,
 * /sys and network-interface figures. The device-info screen is checked for its pager tabs,
 * permission re-requests and phone-state listeners across rotation and close. Helpers navigate as
 * a user would: click a button, take the intent the activity queued, and build the target activity
 * from that intent. `@Before` sends a baseline battery broadcast, so every test has one to read.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.IOException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.file.Files;
import java.util.Arrays;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.DeviceInfoFragment2;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.DeviceInfoPagerFragment;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.Tools_DeviceInfoActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent.Tools_HomeActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.mobiletools.Fragments.DeviceInfoFragment;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.mobiletools.Fragments.MemoryStorageFragment;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.mobiletools.Tools_MobileActivity;

@RunWith(RobolectricTestRunner.class)
public class MobileToolsTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Takes the intent `from` last started, which also removes it from Robolectric's queue. It
     * checks the target class and builds that activity with the same intent so any extras carry
     * over. It then idles the main looper so posted work such as fragment transactions has
     * finished before assertions.
     */
    private static <T extends Activity> T start(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Builds a fresh home each call, so a second call reads the broadcast state current at that
     * moment.
     */
    private static Tools_MobileActivity openMobileTools() {
        Tools_HomeActivity home = Robolectric.buildActivity(Tools_HomeActivity.class).setup().get();
        home.findViewById(R.id.mobtools).performClick();
        return start(home, Tools_MobileActivity.class);
    }

    /**
     * Returns the first fragment of the given type among the activity's fragments. It throws an
     * `AssertionError` naming the type when none exists, for instance when the pager has not
     * created that page yet.
     */
    private static <T> T page(Tools_MobileActivity mobile, Class<T> type) {
        for (Fragment fragment : mobile.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getName());
    }

    /** A /proc/meminfo figure in kB. */
    private static long memInfo(String key) throws IOException {
        for (String line : Files.readAllLines(new File("/proc/meminfo").toPath())) {
            if (line.startsWith(key + ":")) {
                // Every non-digit is removed, so "MemFree:  123456 kB" gives 123456.
                return Long.parseLong(line.replaceAll("[^0-9]", ""));
            }
        }
        throw new AssertionError(key);
    }

    /** What the host's wlan0 shows as its address: nothing without one. */
    private static String wifiAddress() throws SocketException {
        // The text the app is expected to show for wlan0. It is empty when the interface is absent
        // and "No H/W" when it has no hardware address. Otherwise it is upper-case hex pairs
        // joined by colons: bytes 0x0A and 0xB1 give "0A:B1", since %X formats a negative byte as
        // its unsigned value.
        NetworkInterface wlan = NetworkInterface.getByName("wlan0");
        if (wlan == null) {
            return "";
        }
        if (wlan.getHardwareAddress() == null) {
            return "No H/W";
        }
        StringBuilder mac = new StringBuilder();
        for (byte b : wlan.getHardwareAddress()) {
            mac.append(mac.length() > 0 ? ":" : "").append(String.format("%02X", b));
        }
        return mac.toString();
    }

    private static void sendBattery(int level, int scale, int plugged, int health, int temperature) {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_LEVEL, level);
        battery.putExtra(BatteryManager.EXTRA_SCALE, scale);
        battery.putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
        battery.putExtra(BatteryManager.EXTRA_HEALTH, health);
        battery.putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature);
        // Sticky, so a receiver registered later still gets the latest intent. Each call replaces
        // the previous one.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
    }

    private static TelephonyManager telephony() {
        return (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static void selectTab(com.google.android.material.tabs.TabLayout tabs, int position) {
        tabs.getTabAt(position).view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Before
    public void hostHasABattery() {
        // Baseline: 50 of 100, unplugged, good health, 250 tenths of a degree (25.0 °C).
        sendBattery(50, 100, 0, BatteryManager.BATTERY_HEALTH_GOOD, 250);
    }

    @Test
    public void batteryPageShowsEachBroadcastTheHostGives() {
        // Level 45 on a scale of 50 is shown as 90.0 percent, while the progress bar holds the raw
        // 45. USB plug gives "USB Charging", and 315 tenths gives "31.5 *C".
        sendBattery(45, 50, BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_HEALTH_GOOD, 315);
        Tools_MobileActivity first = openMobileTools();
        assertEquals("90.0", text(first, R.id.batt_level_value));
        assertEquals(45, ((ProgressBar) first.findViewById(R.id.progressBar)).getProgress());
        assertEquals("USB Charging", text(first, R.id.batt_status_val));
        assertEquals("Good", text(first, R.id.batt_health_val));
        assertEquals("31.5 *C", text(first, R.id.batt_temp_val));

        // Replaces the sticky intent. A newly opened screen reads the new values: 20 of 100 is
        // 20.0, plug 0 is "NOT Charging", and 420 tenths is "42.0 *C".
        sendBattery(20, 100, 0, BatteryManager.BATTERY_HEALTH_OVERHEAT, 420);
        Tools_MobileActivity second = openMobileTools();
        assertEquals("20.0", text(second, R.id.batt_level_value));
        assertEquals("NOT Charging", text(second, R.id.batt_status_val));
        assertEquals("Over Heat", text(second, R.id.batt_health_val));
        assertEquals("42.0 *C", text(second, R.id.batt_temp_val));
    }

    @Test
    public void deviceAndMemoryPagesShowTheHostsFigures() throws IOException {
        shadowOf(telephony()).setNetworkOperatorName("Test Operator");
        shadowOf(telephony()).setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        // The data directory gets 1,000,000 blocks in total, 600,000 free and 500,000 available.
        // The expected free size uses the available count. With 4096-byte blocks, 4,096,000,000 /
        // 1024³ ≈ 3.81 GB in total and 2,048,000,000 / 1024³ ≈ 1.91 GB free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000000, 600000, 500000);
        int cores = 0;
        // The app's core count is expected to equal the host's number of cpuN entries in sysfs.
        for (String entry : new File("/sys/devices/system/cpu").list()) {
            if (entry.matches("cpu[0-9]+")) {
                cores++;
            }
        }
        Tools_MobileActivity mobile = openMobileTools();

        // Tab 1 is the device page.
        selectTab(mobile.tabLayout, 1);
        assertEquals(String.valueOf(cores), text(mobile, R.id.core));
        assertTrue(text(mobile, R.id.instruction_set).startsWith(Build.CPU_ABI));
        assertEquals("Test Operator", text(mobile, R.id.operator));
        assertEquals("CDMA", text(mobile, R.id.network_type));
        File maxFreq = new File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
        // When the host exposes no readable max frequency, the expected text is just "kHz".
        String kiloHertz = maxFreq.canRead() ? new String(Files.readAllBytes(maxFreq.toPath())).trim() : "";
        assertEquals(kiloHertz + "kHz", text(mobile, R.id.max_frequency));
        assertEquals(wifiAddress(), text(mobile, R.id.wifi_add));

        // Tab 2 is the memory page.
        selectTab(mobile.tabLayout, 2);
        assertEquals(2, mobile.viewPager.getCurrentItem());
        // The actual text is the failure message, so a mismatch shows what was displayed.
        assertTrue(text(mobile, R.id.ram_size), text(mobile, R.id.ram_size).matches("[0-9.]+ (MB|GB|TB)"));
        // Free RAM is MemFree, whatever swap the host has; it moves a little between two reads
        MemoryStorageFragment memory = page(mobile, MemoryStorageFragment.class);
        // Tolerance is a tenth of MemTotal. For example, with 8,000,000 kB total, the page's
        // figure may differ from a fresh read by under 800,000 kB.
        assertTrue(memory.memFree + " kB", Math.abs(memory.memFree - memInfo("MemFree")) < memInfo("MemTotal") / 10);
        // `memFree` is in kB. It is multiplied by 1024 into bytes and formatted with the
        // fragment's own formatter, so only the display path is checked here.
        assertEquals(memory.formatByteSize(memory.memFree * 1024.0), text(mobile, R.id.ram_free));
        // 1,000,000 and 500,000 blocks of 4096 bytes
        assertEquals("3.81 GB", text(mobile, R.id.sd_total));
        assertEquals("1.91 GB", text(mobile, R.id.sd_free));
    }

    /**
     * 360×640 dp at xhdpi (2×) gives the 720×1280 px resolution and the 320 dpi density asserted
     * below.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void deviceInfoScreenOpensFromMobileToolsAndItsTabsSwitchPages() {
        shadowOf(telephony()).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        Tools_MobileActivity mobile = openMobileTools();
        mobile.findViewById(R.id.btn_deviceinfo).performClick();
        Tools_DeviceInfoActivity info = start(mobile, Tools_DeviceInfoActivity.class);
        // The pager fragment is looked up by the tag "hello" that the activity is expected to give
        // it.
        DeviceInfoPagerFragment pager = (DeviceInfoPagerFragment) info.getSupportFragmentManager().findFragmentByTag("hello");

        assertEquals(Build.MODEL, text(info, R.id.device_name));
        assertEquals(Build.BRAND, text(info, R.id.brand_name));
        assertEquals("720w X 1280h", text(info, R.id.resolution));
        assertEquals("320 dpi (X High)", text(info, R.id.density));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), text(info, R.id.api_level));

        selectTab(pager.tabLayout, 1);
        assertEquals(1, pager.viewPager.getCurrentItem());
        assertEquals("GSM", text(info, R.id.network_type));
        selectTab(pager.tabLayout, 0);
        assertEquals(0, pager.viewPager.getCurrentItem());

        // Denied for good: no new request; one the user may still grant is asked again
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, -1);
        info.onRequestPermissionsResult(1001, asked.requestedPermissions, denied);
        assertSame(asked, shadowOf(info).getLastRequestedPermission());
        shadowOf(info.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        info.onRequestPermissionsResult(1001, asked.requestedPermissions, denied);
        assertNotSame(asked, shadowOf(info).getLastRequestedPermission());
    }

    @Test
    public void devicePagesListenUntilTheirScreenClosesAndComeBackWithANewView() {
        // Controllers are kept, instead of bare activities, so the test can later rotate and
        // destroy both screens.
        Tools_HomeActivity home = Robolectric.buildActivity(Tools_HomeActivity.class).setup().get();
        home.findViewById(R.id.mobtools).performClick();
        ActivityController<Tools_MobileActivity> mobile =
                Robolectric.buildActivity(Tools_MobileActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        selectTab(mobile.get().tabLayout, 1);
        DeviceInfoFragment device = page(mobile.get(), DeviceInfoFragment.class);
        mobile.get().findViewById(R.id.btn_deviceinfo).performClick();
        ActivityController<Tools_DeviceInfoActivity> info =
                Robolectric.buildActivity(Tools_DeviceInfoActivity.class, shadowOf(mobile.get()).getNextStartedActivity()).setup();
        DeviceInfoPagerFragment pager = (DeviceInfoPagerFragment) info.get().getSupportFragmentManager().findFragmentByTag("hello");
        // The adapter's page 1 is expected to be the same instance the pager shows, since its
        // telephony manager is driven below.
        DeviceInfoFragment2 device2 = (DeviceInfoFragment2) pager.pagerAdapter.getItem(1);

        ServiceState off = new ServiceState();
        off.setStateOff();
        // Setting the shadow's service state notifies registered listeners. Both views changing at
        // once shows both pages are listening.
        shadowOf(device.telephonyManager).setServiceState(off);
        shadowOf(device2.telephonyManager).setServiceState(off);
        assertEquals("STATE_POWER_OFF", device.serviceStateView.getText().toString());
        assertEquals("STATE_POWER_OFF", device2.serviceStateView.getText().toString());

        // Rotation: one pager, its two pages back; a new view of the pager gets them too
        info.recreate();
        ShadowLooper.idleMainLooper();
        int pagers = 0;
        for (Fragment fragment : info.get().getSupportFragmentManager().getFragments()) {
            pagers += fragment instanceof DeviceInfoPagerFragment ? 1 : 0;
        }
        // After rotation there is exactly one pager, so the activity does not add a second one on
        // top of the restored one.
        assertEquals(1, pagers);
        DeviceInfoPagerFragment restored = (DeviceInfoPagerFragment) info.get().getSupportFragmentManager().findFragmentByTag("hello");
        assertEquals(2, restored.viewPager.getChildCount());
        // A detach and attach pair rebuilds the pager's view. It must regain both pages.
        info.get().getSupportFragmentManager().beginTransaction().detach(restored).commitNow();
        info.get().getSupportFragmentManager().beginTransaction().attach(restored).commitNow();
        assertEquals(2, restored.viewPager.getChildCount());

        // With both screens destroyed, a new default (out-of-service) state leaves the old text.
        // This shows the pages stopped listening when their screens closed.
        info.pause().stop().destroy();
        mobile.pause().stop().destroy();
        ServiceState outOfService = new ServiceState();
        shadowOf(device.telephonyManager).setServiceState(outOfService);
        shadowOf(device2.telephonyManager).setServiceState(outOfService);
        assertEquals("STATE_POWER_OFF", device.serviceStateView.getText().toString());
        assertEquals("STATE_POWER_OFF", device2.serviceStateView.getText().toString());
    }
}
