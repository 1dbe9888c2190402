/*
 * Displays the terms-and-conditions layout; the screen has no listeners, ads or state of its own.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

public class Tools_TermsAndConditionActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_condition);
    }
}
