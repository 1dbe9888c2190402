/*
 * Shows one bank's logo and two phone numbers passed in by the bank grid's intent extras, and
 * opens the dialer for either number when its icon is tapped. The logo is found at runtime by
 * building a drawable name from the bank_img extra, and the numbers are kept in fields so the
 * click listeners can read them later.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.BankInfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

public class CheckBankBalance_Activity extends AppCompatActivity {
    public String inquiryNumber, customerCareNumber;
    public TextView checkBalanceText, customerCareText;
    public ImageView bankLogo;
    public ImageView checkBalanceIcon;
    public ImageView callCustomerIcon;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_bank_balance_);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


        findViewById(R.id.arw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        bankLogo = findViewById(R.id.img_banklogo);
        checkBalanceIcon = findViewById(R.id.img_callcheckbalance);
        callCustomerIcon = findViewById(R.id.img_callcustomer);

        checkBalanceText = findViewById(R.id.txt_checkbalance);
        customerCareText = findViewById(R.id.txt_customercall);

        Intent intent = getIntent();
        // Without an intent, the views keep their layout defaults and the icons get no listeners.
        if (intent != null) {
            // getIdentifier returns 0 when no drawable has that name, e.g. a missing extra gives
            // "bank_null"; setBackgroundResource(0) then removes the background instead of
            // failing.
            String drawableName = "bank_" + intent.getStringExtra("bank_img");
            int resID = getResources()
                    .getIdentifier("drawable/" + drawableName, null, getPackageName());
            bankLogo.setBackgroundResource(resID);
            checkBalanceText.setText(intent.getStringExtra("inquiry"));
            customerCareText.setText(intent.getStringExtra("customercare"));

            inquiryNumber = intent.getStringExtra("inquiry");
            customerCareNumber = intent.getStringExtra("customercare");
            checkBalanceIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL only fills the number into the dialer and waits for the user to
                    // place the call, so no call permission is needed; the same holds for the
                    // care-number listener below.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + inquiryNumber));
                    startActivity(callIntent);
                }
            });

            callCustomerIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + customerCareNumber));
                    startActivity(callIntent);
                }
            });
        }
    }
}
