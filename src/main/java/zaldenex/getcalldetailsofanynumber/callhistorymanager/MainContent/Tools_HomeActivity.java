/*
 * Hub screen of the app. onCreate fills native ad slots, reads the network country ISO code from
 * the telephony service, sets the country picker from it and saves the ISO code, country name and
 * dial code to the "MyPrefsFile" preferences. Each of the seven image buttons stores a target
 * Intent in pendingIntent and then calls launchWithAd, which shows an interstitial and starts that
 * Intent once the ad closes or fails. The back key opens an exit dialog whose buttons are handled
 * by ExitAppListener and DismissDialogListener. On API 23 and above, onCreate also asks for
 * thirteen permissions when any of them is missing.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.BankInfo.BankInfo_Activity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.Tools_EnterNumberActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.SimInfo.SimCardList_Activity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.Traffic.TrafficFinder_Activity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdCallback;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.New.UserPreferences;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.mobiletools.Tools_MobileActivity;

public class Tools_HomeActivity extends AppCompatActivity {

    public ImageView bankInfoButton;
    public ImageView callHistoryButton;
    public ImageView numberLocatorButton;
    public ImageView locatorInfoButton;
    public ImageView mobileToolsButton;
    public ImageView simCardButton;
    public ImageView trafficButton;
    /**
     * Set to this in onCreate and used as the Context for the exit dialog and every button Intent,
     * so it is null until onCreate has run.
     */
    public Tools_HomeActivity homeActivity;
    /**
     * Target chosen by the most recent button click; the ad callbacks read it when the ad ends,
     * not when it was requested, so a second click before then replaces the destination.
     */
    public Intent pendingIntent;
    public CountryCodePicker countryCodePicker;

    /**
     * Replaces the default back behaviour: the activity is not finished here, and leaving goes
     * only through the dialog's exit button.
     */
    @Override
    public final void onBackPressed() {
        Dialog dialog = new Dialog(homeActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame around it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With both flags false, neither an outside tap nor the back key closes the dialog; only
        // its cancel button dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        ImageView exitButton = dialog.findViewById(R.id.btn_exit);
        ImageView cancelButton = dialog.findViewById(R.id.btn_cancel);
        exitButton.setOnClickListener(new ExitAppListener(this));
        cancelButton.setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        homeActivity = this;
        // The created object is not kept in any field.
        new UserPreferences(this);
        // Three native slots and one native banner are filled through the shared AdManager
        // instance.
        AdManager.getInstance().showNative(this, findViewById(R.id.linear_native));
        AdManager.getInstance().showNative(this, findViewById(R.id.linear_native1));
        AdManager.getInstance().showNative(this, findViewById(R.id.linear_native2));
        AdManager.getInstance().showNativeBanner(this, findViewById(R.id.native_banner_ad_container));
        SharedPreferences.Editor edit = getSharedPreferences("MyPrefsFile", MODE_PRIVATE).edit();
        // The network's ISO code arrives lowercase, for example "in", and is uppercased to "IN"
        // both for the picker and for the stored COUNTRY_CODE_ISO value.
        String networkCountryIso = ((TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
        this.countryCodePicker = findViewById(R.id.countrycodepicker);
        this.countryCodePicker.setCountryForNameCode(networkCountryIso.toUpperCase());
        edit.putString("COUNTRY_CODE_ISO", networkCountryIso.toUpperCase());
        // Name and dial code come from the picker's default-country getters, read after the
        // country was set from the ISO code above.
        edit.putString("COUNTRY_NAME", this.countryCodePicker.getDefaultCountryName());
        edit.putString("COUNTRY_CODE", this.countryCodePicker.getDefaultCountryCodeWithPlus());
        // apply writes the three values in the background; they are visible to readers of the same
        // preferences at once.
        edit.apply();
        callHistoryButton = findViewById(R.id.img_call_history);
        numberLocatorButton = findViewById(R.id.numloc);
        locatorInfoButton = findViewById(R.id.locinfo);
        mobileToolsButton = findViewById(R.id.mobtools);
        bankInfoButton = findViewById(R.id.bankinfo);
        simCardButton = findViewById(R.id.simcardinfo);
        trafficButton = findViewById(R.id.trafficfinder);
        // Every button listener follows the same order: assign pendingIntent first, then call
        // launchWithAd, because the ad callback reads the field.
        callHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools_HomeActivity.this.pendingIntent = new Intent(Tools_HomeActivity.this.homeActivity, Tools_EnterNumberActivity.class);
                Tools_HomeActivity.this.launchWithAd();
            }
        });
        numberLocatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools_HomeActivity.this.pendingIntent = new Intent(Tools_HomeActivity.this.homeActivity, Tools_SearchnumberActivity.class);
                Tools_HomeActivity.this.launchWithAd();
            }
        });
        locatorInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools_HomeActivity.this.pendingIntent = new Intent(Tools_HomeActivity.this.homeActivity, Tools_Number_LocatorActivity.class);
                Tools_HomeActivity.this.launchWithAd();
            }
        });
        mobileToolsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools_HomeActivity.this.pendingIntent = new Intent(Tools_HomeActivity.this.homeActivity, Tools_MobileActivity.class);
                Tools_HomeActivity.this.launchWithAd();
            }
        });
        bankInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools_HomeActivity.this.pendingIntent = new Intent(Tools_HomeActivity.this.homeActivity, BankInfo_Activity.class);
                Tools_HomeActivity.this.launchWithAd();
            }
        });
        simCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools_HomeActivity.this.pendingIntent = new Intent(Tools_HomeActivity.this.homeActivity, SimCardList_Activity.class);
                Tools_HomeActivity.this.launchWithAd();
            }
        });
        trafficButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools_HomeActivity.this.pendingIntent = new Intent(Tools_HomeActivity.this.homeActivity, TrafficFinder_Activity.class);
                Tools_HomeActivity.this.launchWithAd();
            }
        });
        // On API 23 and above, this is true if any of the thirteen listed permissions is not
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.INTERNET") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_NETWORK_STATE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.MODIFY_AUDIO_SETTINGS") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.RECEIVE_BOOT_COMPLETED") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_CONTACTS") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_SETTINGS") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_WIFI_STATE") != PackageManager.PERMISSION_GRANTED)) {
            // All thirteen permissions are requested together under request code 10; the array
            // order differs from the check above, which has no effect because each permission is
            // named individually.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.INTERNET", "android.permission.RECEIVE_BOOT_COMPLETED", "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS", "android.permission.WRITE_SETTINGS", "android.permission.ACCESS_WIFI_STATE"}, 10);
        }
    }
    /**
     * Shows an interstitial and starts pendingIntent when it is closed or fails to show, so
     * navigation happens in both cases; pendingIntent must be set before this is called.
     */
    public final void launchWithAd() {
        AdManager.getInstance().showInterstitial(this, new AdCallback() {
                @Override
                public final void onAdClosed() {
                    Tools_HomeActivity.this.startActivity(Tools_HomeActivity.this.pendingIntent);
                }
                @Override
                public final void onAdFailed() {
                    Tools_HomeActivity.this.startActivity(Tools_HomeActivity.this.pendingIntent);
                }
            });
    }
}
