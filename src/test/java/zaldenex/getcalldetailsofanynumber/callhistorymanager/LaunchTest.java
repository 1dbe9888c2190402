/*
 * Robolectric tests of the launch path, run against a local HTTP server that stands in for the
 * paid-user feed. The path is the first screen, then the start screen with its slider, then home
 * or the privacy screen. The flow depends on network state, on whether test ads fill, and on
 * main-looper time, which the tests advance by hand. Each test gets a fresh instance, so `server`
 * and `requests` start unset and at zero. `tearDown` must switch ad fill off and stop the server
 * so the next test can bind port 8080 again.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.MobileAds;
import com.ncorti.slidetoact.SlideToActView;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent.Tools_HomeActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent.Tools_PrivacyActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent.Tools_StartScreenActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent.Tools_VeryFirstActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Canned feed body. The online test compares the stored preference with this exact string, so
     * the app is expected to store the response unchanged.
     */
    private static final String PAID = "{\"msg\":\"success\",\"payed_user\":[{\"mobile_number\":\"98XXXXXX10\",\"amount\":\"401\",\"day\":\"1 day ago\",\"history\":\"Call\"}]}";
    private HttpServer server;
    /**
     * Counts hits on /paiduser.json across threads. The online test expects exactly 1 and the
     * offline test expects 0.
     */
    private final AtomicInteger requests = new AtomicInteger();

    @After
    public void tearDown() {
        // The test-fill switch is static on `MobileAds`, so it is cleared here; otherwise one
        // test's filled ads would appear in the next test. `stop(0)` frees port 8080 at once for
        // the next `serve()`.
        MobileAds.setTestFill(false);
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve() throws IOException {
        // Fixed host and port, so only one server can run at a time. If the port is still bound,
        // `create` throws and the test fails. A backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/paiduser.json", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // Counted before replying, so a request whose reply fails to send is still seen.
                requests.incrementAndGet();
                byte[] body = PAID.getBytes("UTF-8");
                // The length is in bytes of the UTF-8 form. That equals the character count here
                // only because the body is ASCII.
                exchange.sendResponseHeaders(200, body.length);
                // Closing the response stream ends the exchange; without it the client would wait
                // for more body.
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    /**
     * Opens the same named file the app writes, so the test reads what the app stored.
     */
    private static SharedPreferences prefs(String name) {
        return ApplicationProvider.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void applicationStartBuildsAppOpenManager() {
        // With fill on, the app-open ad loads and is expected to show as a dialog.
        MobileAds.setTestFill(true);
        Robolectric.buildActivity(Tools_PrivacyActivity.class).setup();
        Dialog appOpenAd = ShadowDialog.getLatestDialog();
        assertNotNull(appOpenAd);
        assertTrue(appOpenAd.isShowing());
    }

    @Test
    public void onlineLaunchStoresPaidUsersWritesAdSettingsAndOpensStartScreenAfterTwoSeconds() throws Exception {
        serve();
        Tools_VeryFirstActivity activity = Robolectric.buildActivity(Tools_VeryFirstActivity.class).setup().get();
        String pkg = activity.getPackageName();
        // The fetch completes asynchronously. This waits up to 100 × 50 ms = 5 s of real time,
        // idling the main looper each round so callbacks posted from the worker run, and stops as
        // soon as "PaidUser" appears.
        for (int i = 0; i < 100 && !prefs(pkg).contains("PaidUser"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(PAID, prefs(pkg).getString("PaidUser", null));
        // Exactly one request: the launch neither retries nor fetches twice.
        assertEquals(1, requests.get());
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", prefs("ad_settings").getString("adm_interstitial", null));
        // Nothing has started yet, because the hand-off waits on a delay that looper time has not
        // reached.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Advancing the paused looper clock by 2000 ms runs the delayed hand-off to the start
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(Tools_StartScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineLaunchShowsDialogAndMakesNoRequest() throws Exception {
        serve();
        ConnectivityManager manager = (ConnectivityManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, which the app is expected to treat as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        Tools_VeryFirstActivity activity = Robolectric.buildActivity(Tools_VeryFirstActivity.class).setup().get();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // 300 ms of real time, then 3 s of looper time (past the 2-second hand-off), give any
        // stray request or navigation the chance to happen. The zero count and null intent below
        // then prove neither did.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, requests.get());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Completes the slider as a finished drag would. The 2-second idle covers any delayed step.
     * Returns the started screen's intent, or null if none was started.
     */
    private Intent slide(Tools_StartScreenActivity activity) {
        ((SlideToActView) activity.findViewById(R.id.unlockButton)).completeSlider();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void slidingOpensHomeWhenTheInterstitialFailsOrCloses() {
        Tools_StartScreenActivity activity = Robolectric.buildActivity(Tools_StartScreenActivity.class).setup().get();
        // Test fill is off, so the interstitial fails to load and sliding goes straight to home.
        assertEquals(Tools_HomeActivity.class.getName(), slide(activity).getComponent().getClassName());

        MobileAds.setTestFill(true);
        activity = Robolectric.buildActivity(Tools_StartScreenActivity.class).setup().get();
        // With fill on, sliding shows the interstitial instead of starting home, so no intent is
        // queued yet.
        assertNull(slide(activity));
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        // Dismissing the ad's dialog acts as closing the ad. The idle lets the close callback run,
        // and that callback is what starts home.
        interstitial.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Tools_HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyLinkOpensPolicy() {
        Tools_StartScreenActivity activity = Robolectric.buildActivity(Tools_StartScreenActivity.class).setup().get();
        activity.findViewById(R.id.txt_privacypolicy).performClick();
        assertEquals(Tools_PrivacyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The policy opens on top of the start screen, which does not finish, so going back
        // returns to it.
        assertFalse(activity.isFinishing());
    }
}
