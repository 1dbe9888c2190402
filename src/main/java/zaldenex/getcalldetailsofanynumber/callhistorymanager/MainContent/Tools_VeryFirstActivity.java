/*
 * Splash activity that starts the app. onCreate creates the user and ad preference helpers, then
 * either fetches a string from the R.string.url2 address and saves it as "PaidUser", or shows
 * AdManager's network dialog when offline. It then stores fixed ad unit ids and ad flags in the ad
 * preferences and requests an interstitial whose outcome is ignored. Moving on is left to
 * StartScreenRunnable, which is posted two seconds after the fetch is submitted, so without a
 * network no delayed move is posted here.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ResponseType;
import com.androidnetworking.core.Core;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.internal.ANRequestQueue;
import com.androidnetworking.internal.InternalRunnable;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.New.UserPreferences;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdPreferences;

public class Tools_VeryFirstActivity extends AppCompatActivity {

    public Tools_VeryFirstActivity activity;
    public AdPreferences adConfig;
    public UserPreferences startupHelper;


    /**
     * Builds a GET request and hands it straight to the networking library's queue and executors.
     * Every field the worker reads (URL, priority, response type, listener) is set before the
     * submit below, because the worker may start right away.
     */
    public final void fetchRemoteConfig() {
        String url = activity.getResources().getString(R.string.url2);
        ANRequest.GetRequestBuilder requestBuilder = new ANRequest.GetRequestBuilder<>(url);
        requestBuilder.tag = "test";
        // MEDIUM is not IMMEDIATE, so this request takes the else branch below and runs on the
        // general network executor.
        requestBuilder.priority = Priority.MEDIUM;
        ANRequest request = new ANRequest<>(requestBuilder);
        StringRequestListener listener = new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                // the paid-user list that Tools_PackageActivity shows as recent payments
                UserPreferences.prefs.edit().putString("PaidUser", response).commit();
            }

            // Errors are dropped, so a failed fetch leaves any earlier PaidUser value in place,
            // and the delayed move to the start screen still happens.
            @Override
            public void onError(Exception error) {
            }
        };
        // the response is delivered as a string to the listener
        request.responseType = ResponseType.STRING;
        request.stringRequestListener = listener;
        ANRequestQueue requestQueue = ANRequestQueue.getInstance();
        // Registration in the queue's request set has its own try block, so a failure there still
        // lets the request be numbered and submitted.
        try {
            requestQueue.currentRequests.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // number the request and hand it to the executor matching its priority
        try {
            // The counter is shared by the queue and incremented atomically, so each request gets
            // the next number, for example 5 after 4.
            request.sequenceNumber = requestQueue.sequenceGenerator.incrementAndGet();
            if (request.priority == Priority.IMMEDIATE) {
                request.future = Core.getInstance().getExecutorSupplier().forImmediateNetworkTasks().submit(new InternalRunnable(request));
            } else {
                request.future = Core.getInstance().getExecutorSupplier().forNetworkTasks().submit(new InternalRunnable(request));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The two-second delay does not wait for the response; the start screen may open before
        // PaidUser is saved. The Handler is created during onCreate, so the runnable runs on the
        // main thread.
        new Handler().postDelayed(new StartScreenRunnable(this), 2000L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_very_first);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity = this;
        // Both helpers are created before the network branch; adConfig's editor is used for the
        // settings written below.
        startupHelper = new UserPreferences(this);
        adConfig = new AdPreferences(this);
        if (AdManager.isNetworkAvailable(this)) {
            fetchRemoteConfig();
        } else {
            // In the offline case fetchRemoteConfig is skipped, and with it the delayed
            // StartScreenRunnable.
            AdManager.showNetworkDialog(this);
        }
        // These settings are written after fetchRemoteConfig has been started, and each put is
        // committed on its own.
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
        // Both outcomes of this interstitial are ignored, so moving on from the splash depends
        // only on the delayed runnable.
        AdManager.getInstance().showInterstitial(this, new EmptyAdListener());
    }
}
