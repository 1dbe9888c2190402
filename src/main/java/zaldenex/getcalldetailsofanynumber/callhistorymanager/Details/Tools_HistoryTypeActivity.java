/*
 * Menu screen where the user picks which history type to request: calls, WhatsApp chats, SMS or
 * all three. Each button writes the chosen type and its associated plan strings into
 * UserPreferences. It then opens either the history screen or the package screen, depending on
 * subscription state. A native ad is placed in the layout on creation, and the four buttons are
 * passed to AdManager.setupButton before their click listeners are attached.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.New.UserPreferences;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;

public class Tools_HistoryTypeActivity extends AppCompatActivity {
    /**
     * Self reference, so the anonymous listeners can pass the activity as a Context.
     */
    public Tools_HistoryTypeActivity activity;
    /**
     * Shared by all four listeners and reassigned on each tap, so it always holds the intent of
     * the last button pressed.
     */
    public Intent nextIntent;
    public UserPreferences storeDetails;
    public ImageView callButton, whatsappButton, smsButton, allButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historytype);
        activity = this;
        AdManager.getInstance().showNative(this, findViewById(R.id.linear_native));
        // Constructed before initOnClickListeners, because every click handler reads and writes
        // through it.
        storeDetails = new UserPreferences(activity);
        initOnClickListeners();
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    private void initOnClickListeners() {
        callButton = findViewById(R.id.btn_callhistory);
        whatsappButton = findViewById(R.id.btn_waphistory);
        smsButton = findViewById(R.id.btn_smshistory);
        allButton = findViewById(R.id.btn_allhistory);

        AdManager.setupButton(activity, callButton);
        AdManager.setupButton(activity, whatsappButton);
        AdManager.setupButton(activity, smsButton);
        AdManager.setupButton(activity, allButton);
        ImageView btnArrowBack = findViewById(R.id.arw);

        btnArrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subscribers go straight to the history screen, others to the package screen
                if (!storeDetails.isSubscribed() && !storeDetails.getCallSubscribe()) {
                    nextIntent = new Intent(activity, Tools_PackageActivity.class);
                } else {
                    nextIntent = new Intent(activity, Tools_ShowHistoryActivity.class);
                }
                // The type and the six plan strings are written on every tap, whichever screen is
                // opened. A later tap on another button overwrites them.
                storeDetails.setType("Call");

                storeDetails.setRazorBronze("401");
                storeDetails.setRazorSilver("701");
                storeDetails.setRazorGold("2901");

                storeDetails.setSubBronze("callhistorybronze1");
                storeDetails.setSubSilver("callhistorysilver");
                storeDetails.setSubGold("callhistorygold");

                startActivity(nextIntent);
            }
        });

        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same rule as the call button, using the WhatsApp-specific flag.
                if (!storeDetails.isSubscribed() && !storeDetails.getWapSubscribe()) {
                    nextIntent = new Intent(activity, Tools_PackageActivity.class);
                } else {
                    nextIntent = new Intent(activity, Tools_ShowHistoryActivity.class);
                }
                storeDetails.setType("Whatsapp Chat");

                storeDetails.setRazorBronze("411");
                storeDetails.setRazorSilver("711");
                storeDetails.setRazorGold("2911");

                storeDetails.setSubBronze("wapbronze");
                storeDetails.setSubSilver("wapsilver");
                storeDetails.setSubGold("wapgold");
                startActivity(nextIntent);
            }
        });

        smsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the call button, using the SMS-specific flag.
                if (!storeDetails.isSubscribed() && !storeDetails.getSmsSubscribe()) {
                    nextIntent = new Intent(activity, Tools_PackageActivity.class);
                } else {
                    nextIntent = new Intent(activity, Tools_ShowHistoryActivity.class);
                }
                storeDetails.setType("SMS");

                storeDetails.setRazorBronze("371");
                storeDetails.setRazorSilver("671");
                storeDetails.setRazorGold("2971");

                storeDetails.setSubBronze("smsbronze");
                storeDetails.setSubSilver("smssilver");
                storeDetails.setSubGold("smsgold");
                startActivity(nextIntent);
            }
        });

        allButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the single-type buttons, the combined option checks only the general
                // subscription. Per-type flags, even all three together, do not unlock it.
                if (storeDetails.isSubscribed()) {
                    nextIntent = new Intent(activity, Tools_ShowHistoryActivity.class);
                } else {
                    nextIntent = new Intent(activity, Tools_PackageActivity.class);
                }

                storeDetails.setType("Call,Whatsapp Chat & SMS");
                storeDetails.setRazorBronze("1011");
                storeDetails.setRazorSilver("1611");
                storeDetails.setRazorGold("3011");

                storeDetails.setSubBronze("allbronze");
                storeDetails.setSubSilver("allsilver");
                storeDetails.setSubGold("allgold1");
                startActivity(nextIntent);
            }
        });

    }

}
