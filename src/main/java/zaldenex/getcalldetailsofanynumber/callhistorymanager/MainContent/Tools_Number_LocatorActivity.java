/*
 * Sub-menu for location tools, built on the same pattern as the home screen. A single
 * activity-wide click handler switches on the view id, sets pendingIntent for one of four targets
 * and calls launchWithAd, which starts that Intent after an interstitial closes or fails. The back
 * arrow calls onBackPressed directly, with no ad. onCreate also fills one native ad slot and one
 * banner.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdCallback;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.numberlocator.CurrentLocation_Activity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.numberlocator.ISD_Codes_Activity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.numberlocator.STD_Codes_Activity;

public class Tools_Number_LocatorActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView currentLocationButton;
    public ImageView stdCodesButton;
    public ImageView isdCodesButton;
    public ImageView numberLocatorButton;
    public ImageView backButton;
    public Tools_Number_LocatorActivity activity;
    /**
     * Destination of the last button tap; the ad callbacks start whatever it holds when the ad
     * ends, so a second tap before then changes the target.
     */
    public Intent pendingIntent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_locator);
        // Translucent status is cleared and the window draws system bar backgrounds itself, so the
        // status bar keeps its own color instead of overlaying the content.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity = this;
        backButton = findViewById(R.id.arw);
        numberLocatorButton = findViewById(R.id.btn_numberlocator);
        currentLocationButton = findViewById(R.id.btn_currentlocation);
        stdCodesButton = findViewById(R.id.btn_stdcodes);
        isdCodesButton = findViewById(R.id.btn_isdcodes);
        // All five buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        backButton.setOnClickListener(this);
        numberLocatorButton.setOnClickListener(this);
        currentLocationButton.setOnClickListener(this);
        stdCodesButton.setOnClickListener(this);
        isdCodesButton.setOnClickListener(this);
        AdManager.getInstance().showNative(this, findViewById(R.id.linear_native));
        AdManager.getInstance().showBanner(this, findViewById(R.id.linear_banner));
    }

    @Override
    public void onClick(View v) {
        // Each navigation case sets pendingIntent before calling launchWithAd, because the
        // callback reads the field later.
        switch (v.getId()) {
            case R.id.arw:
                onBackPressed();
                return;
            case R.id.btn_currentlocation:
                pendingIntent = new Intent(activity, CurrentLocation_Activity.class);
                launchWithAd();
                return;
            case R.id.btn_isdcodes:
                pendingIntent = new Intent(activity, ISD_Codes_Activity.class);
                launchWithAd();
                return;
            case R.id.btn_numberlocator:
                pendingIntent = new Intent(activity, Tools_SearchnumberActivity.class);
                launchWithAd();
                return;
            case R.id.btn_stdcodes:
                pendingIntent = new Intent(activity, STD_Codes_Activity.class);
                launchWithAd();
                return;
            // Views with any other id do nothing.
            default:
                return;
        }
    }

    /**
     * Same flow as the home screen: the Intent is started on both ad outcomes, and it is read from
     * the field when the callback runs.
     */
    public final void launchWithAd() {
        AdManager.getInstance().showInterstitial(this, new AdCallback() {
                @Override
                public final void onAdClosed() {
                    activity.startActivity(pendingIntent);
                }

                @Override
                public final void onAdFailed() {
                    activity.startActivity(pendingIntent);
                }
            });
    }
}
