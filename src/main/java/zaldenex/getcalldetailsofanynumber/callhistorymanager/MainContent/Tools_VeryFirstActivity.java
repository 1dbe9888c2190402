package zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.New.UserPreferences;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdPreferences;

import java.util.Objects;

/**
 * Launch screen. When online it starts a remote request; in either case it then writes ad settings
 * and requests an interstitial.
 */
public class Tools_VeryFirstActivity extends AppCompatActivity {

    public Tools_VeryFirstActivity activity;
    public AdPreferences adConfig;
    public UserPreferences startupHelper;


    /**
     * Builds and queues a request for R.string.url2. Each queueing step catches its own exception,
     * so a failure still reaches the delayed handoff below.
     */
    public final void fetchRemoteConfig() {
        String string = activity.getResources().getString(R.string.url2);
        com.androidnetworking.common.a.d requestBuilder = new com.androidnetworking.common.a.d<>(string);
        requestBuilder.d = "test";
        requestBuilder.a = com.androidnetworking.common.e.MEDIUM;
        com.androidnetworking.common.a request = new com.androidnetworking.common.a<>(requestBuilder);
        com.androidnetworking.interfaces.c listener = new com.androidnetworking.interfaces.c() {
            @Override
            public void onResponse(String response) {
                // the paid-user list that Tools_PackageActivity shows as recent payments
                UserPreferences.prefs.edit().putString("PaidUser", response).commit();
            }

            @Override
            public void onError(Exception error) {
            }
        };
        // the response is delivered as a string to the listener
        request.f_3 = com.androidnetworking.common.f.STRING;
        request.q = listener;
        com.androidnetworking.internal.a requestQueue = com.androidnetworking.internal.a.a();
        Objects.requireNonNull(requestQueue);
        try {
            requestQueue.a.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // number the request and hand it to the executor matching its priority
        try {
            request.d = requestQueue.b.incrementAndGet();
            if (request.b_3 == com.androidnetworking.common.e.IMMEDIATE) {
                request.n = com.androidnetworking.core.b.a().a.b.submit(new com.androidnetworking.internal.c(request));
            } else {
                request.n = com.androidnetworking.core.b.a().a.a.submit(new com.androidnetworking.internal.c(request));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on this thread's looper 2000 ms after queueing, whether or not the request has
        // finished.
        new Handler().postDelayed(new StartScreenRunnable(this), 2000L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_very_first);
        getWindow().setFlags(1024, 1024);
        activity = this;
        startupHelper = new UserPreferences(this);
        adConfig = new AdPreferences(this);
        // When offline, no request is made, and StartScreenRunnable is not posted from this class.
        if (AdManager.isNetworkAvailable(this)) {
            fetchRemoteConfig();
        } else {
            AdManager.showNetworkDialog(this);
        }
        // These settings are written after fetchRemoteConfig has been started, and each put is
        // committed on its own. The three gap values are all 1.
        adConfig.editor.putString("adm_native", "YOUR_NATIVE_AD_UNIT_ID").commit();
        adConfig.editor.putString("adm_bannerid", "YOUR_BANNER_AD_UNIT_ID").commit();
        adConfig.editor.putString("adm_interstitial", "YOUR_INTERSTITIAL_AD_UNIT_ID").commit();
        adConfig.editor.putString("adm_app_open", "YOUR_APP_OPEN_AD_UNIT_ID").commit();
        adConfig.editor.putBoolean("qureka_enable", true).commit();
        adConfig.editor.putLong("inters_click_gap_module", 1L).commit();


        adConfig.editor.putLong("interstitial_back_press_click_gap", 1L).commit();
        adConfig.editor.putBoolean("interstitial_enable_back_press", true).commit();
        adConfig.editor.putBoolean("native_list_enable", true).commit();
        adConfig.editor.putLong("native_list_gap", 1L).commit();
        Objects.requireNonNull(AdManager.getInstance());
        Objects.requireNonNull(AdManager.getInstance());
        // The interstitial uses EmptyAdListener, so closing it or failing to show it triggers no
        // navigation from here.
        AdManager.getInstance().showInterstitial(this, new EmptyAdListener());
    }
}
