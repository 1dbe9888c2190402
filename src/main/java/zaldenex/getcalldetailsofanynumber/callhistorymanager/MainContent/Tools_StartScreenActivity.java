/*
 * Entry screen shown after the splash. Completing the slide control requests an interstitial whose
 * StartHomeListener opens the home activity whether the ad closes or fails. Tapping the privacy
 * text opens Tools_PrivacyActivity directly, with no ad. onCreate also fills one native slot and
 * one native banner.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ncorti.slidetoact.SlideToActView;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;

public class Tools_StartScreenActivity extends AppCompatActivity {
    public SlideToActView unlockButton;
    public TextView privacyPolicyText;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tools_start_screen);
        unlockButton = findViewById(R.id.unlockButton);
        privacyPolicyText = findViewById(R.id.txt_privacypolicy);
        AdManager.getInstance().showNative(this, findViewById(R.id.linear_native));
        AdManager.getInstance().showNativeBanner(this, findViewById(R.id.linear_banner));
        // Each completed slide requests a new interstitial, and with it another launch of the home
        // activity once that ad ends.
        unlockButton.setOnSlideCompleteListener(new SlideToActView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete(SlideToActView view) {
                AdManager.getInstance().showInterstitial(Tools_StartScreenActivity.this, new StartHomeListener(Tools_StartScreenActivity.this));
            }
        });
        privacyPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer activity serves as the Context for the Intent.
                Tools_StartScreenActivity activity = Tools_StartScreenActivity.this;
                activity.startActivity(new Intent(activity, Tools_PrivacyActivity.class));
            }
        });
    }
}
