/*
 * Collects an email address, checks its format, and stores it in UserPreferences before moving on
 * towards the history-type menu. Validation runs on the submit tap. Only a valid address is saved,
 * and only then is an interstitial ad requested with a listener built from this activity. While
 * the soft keyboard is open and the email field has focus, the scroll view is moved down so the
 * bottom of the form stays visible.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.New.UserPreferences;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class Tools_RegisterEmailActivity extends AppCompatActivity {

    public EditText edemail;
    public Tools_RegisterEmailActivity activity;
    public ImageView btnRegisterSubmitEmail;
    public UserPreferences storeDetails;
    /**
     * Built for Tools_HistoryTypeActivity once the email passes, but it is never started in this
     * class. It stays on this public field when the interstitial call is made.
     */
    public Intent nextIntent;
    public ScrollView scrollview;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registeremail);
        activity = this;
        storeDetails=new UserPreferences(this);
        AdManager.getInstance().showNative(this, findViewById(R.id.linear_ad1));
        ImageView btnArrowBack = findViewById(R.id.arw);

        // This back listener is replaced by the identical one set again in initOnClickListeners.
        btnArrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initOnClickListeners();
    }

    private void initOnClickListeners() {
        scrollview = findViewById(R.id.scrollview);
        edemail= findViewById(R.id.edmail);
        btnRegisterSubmitEmail=findViewById(R.id.btnsubmit);
        AdManager.setupButton(activity,btnRegisterSubmitEmail);

        btnRegisterSubmitEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isEmailValid()){
                    // The text is saved before the ad is requested, so it is stored even if the ad
                    // step never continues.
                    storeDetails.setEmailID(edemail.getText().toString());
                    nextIntent = new Intent(Tools_RegisterEmailActivity.this, Tools_HistoryTypeActivity.class);
                    AdManager.getInstance().showInterstitial(activity, new RegisterEmailAdListener(activity));
                }
            }
        });

        ImageView btnArrowBack = findViewById(R.id.arw);

        btnArrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (isOpen) {
                    if (edemail.hasFocus()) { // if the text field is in focus

                        // keyboard is appeared automatically scrolls, if keyboard is opened and text field is in focus
                        View lastChild = scrollview.getChildAt(scrollview.getChildCount() - 1);
                        int bottom = lastChild.getBottom() + scrollview.getPaddingBottom();// the scrollable view's bottom in scrollview
                        int scrollY = scrollview.getScrollY(); // scrollview visible top
                        int height = scrollview.getHeight(); // scrollview height
                        // Distance from the visible bottom to the content bottom. For example, a
                        // bottom of 2000 with scrollY 500 and height 1200 gives 300, so the view
                        // scrolls down 300 px. A negative delta scrolls up.
                        int delta = bottom - (scrollY + height); // finding difference
                        scrollview.smoothScrollBy(0, delta);  // scroll with animation
                    }


                }
            }
        });
    }

    public boolean isEmailValid(){
        // An empty field does not match, so it also produces the "not valid" toast.
        boolean matches = Patterns.EMAIL_ADDRESS.matcher(edemail.getText().toString()).matches();
        boolean valid;
        if(!matches){
            Toast.makeText(this,"Email is not valid",Toast.LENGTH_LONG).show();
            valid=false;
        }else{
            valid = true;
        }

        return valid;

    }


}
