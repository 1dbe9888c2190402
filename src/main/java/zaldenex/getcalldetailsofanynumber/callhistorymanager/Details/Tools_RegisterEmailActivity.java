package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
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
    public Intent nextIntent;
    public ScrollView scrollview;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registeremail);
        activity = this;
        storeDetails=new UserPreferences(this);
        AdManager.getInstance().showNative(this, (ViewGroup) findViewById(R.id.linear_ad1));
        ImageView btnArrowBack = (ImageView) findViewById(R.id.arw);

        btnArrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initOnClicListner();
    }

    private void initOnClicListner() {
        scrollview = findViewById(R.id.scrollview);
        edemail= (EditText) findViewById(R.id.edmail);
        btnRegisterSubmitEmail=(ImageView) findViewById(R.id.btnsubmit);
        AdManager.setupButton(activity,btnRegisterSubmitEmail);

        storeDetails.getPhoneNumber();
        btnRegisterSubmitEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(eMailvalidate()){
                    storeDetails.setEmailID(edemail.getText().toString());
                    nextIntent = new Intent(Tools_RegisterEmailActivity.this, Tools_HistoryTypeActivity.class);
                    AdManager.getInstance().showInterstitial(activity, new RegisterEmailAdListener(activity));
                }
            }
        });

        ImageView btnArrowBack = (ImageView) findViewById(R.id.arw);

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
                        ScrollView container = scrollview; // this means scrollView
                        View lastChild = container.getChildAt(container.getChildCount() - 1);//this means scrollableView
                        int bottom = lastChild.getBottom() + container.getPaddingBottom();// this means the scrollableview bottom in scrollview
                        int sy = container.getScrollY(); // scrollview visible top
                        int hei = container.getHeight(); // scrollview height
                        int delta = bottom - (sy + hei); // finding difference
                        container.smoothScrollBy(0, delta);  // scroll with animation
                    }


                }
            }
        });
    }

    public boolean eMailvalidate(){
        boolean isemail = Patterns.EMAIL_ADDRESS.matcher(edemail.getText().toString()).matches();
        boolean retrun;
        if(!isemail){
            Toast.makeText(this,"Email is not valid",Toast.LENGTH_LONG).show();
            retrun=false;
        }else{
            retrun = true;
        }

        return retrun;

    }


}
