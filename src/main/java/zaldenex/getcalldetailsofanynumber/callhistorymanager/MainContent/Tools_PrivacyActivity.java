/*
 * Displays the privacy layout with no further logic; the start screen's privacy text opens it
 * directly, without an ad.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

public class Tools_PrivacyActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
