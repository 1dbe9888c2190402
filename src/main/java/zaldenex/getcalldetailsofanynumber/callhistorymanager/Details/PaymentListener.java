/*
 * Receives PayU Checkout Pro callbacks for the activity: a successful payment logs the gateway and
 * merchant responses and opens the activity's success dialog, a failure logs them and shows a
 * toast, errors are only logged and a cancel is ignored. generateHash answers the SDK's hash
 * requests by appending the salt to the supplied string, hashing it with hashString and returning
 * the result under the requested hash name through the given listener.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import com.payu.base.models.ErrorResponse;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public final class PaymentListener implements PayUCheckoutProListener {
    public final Tools_PackageActivity activity;

    public PaymentListener(Tools_PackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaymentSuccess(Object response) {
        // Expects a map holding payuResponse and merchantResponse strings; any other response type
        // would fail this cast.
        HashMap<String, Object> result = (HashMap<String, Object>) response;
        String payuResponse = (String) result.get("payuResponse");
        String merchantResponse = (String) result.get("merchantResponse");
        Log.e("success", payuResponse + "\n" + merchantResponse);
        /**
         Success - Payment Transaction is Successful
         */
        activity.showSuccessDialog();
    }

    @Override
    public void onPaymentFailure(Object response) {
        HashMap<String, Object> result = (HashMap<String, Object>) response;
        String payuResponse = (String) result.get("payuResponse");
        String merchantResponse = (String) result.get("merchantResponse");
        Log.e("fail", payuResponse + "\n" + merchantResponse);
        /**
         Failure - Payment Transaction failed
         */
        Toast.makeText(activity.getApplicationContext(), "Something went wrong!!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPaymentCancel(boolean isTxnInitiated) {

    }

    @Override
    public void onError(ErrorResponse errorResponse) {
        String errorMessage = errorResponse.getErrorMessage();
        Log.e("err", errorMessage);

    }

    @Override
    public void setWebViewProperties(WebView webView, Object o) {
    }

    @Override
    public void generateHash(HashMap<String, String> valueMap,
                             PayUHashGenerationListener hashGenerationListener) {
        String hashName = valueMap.get("hashName");
        String hashString = valueMap.get("hashString");

        String salt = "YOUR_PAYU_SALT"; // Pass your salt here

        // When either value is empty the listener is never called, so no hash reaches the SDK for
        // that request.
        if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashString)) {
            HashMap<String, String> dataMap = new HashMap<String, String>();
            // The key is the name the SDK sent and the value is the hex digest of hashString with
            // the salt appended.
            dataMap.put(hashName, hashString(hashString + salt));
            hashGenerationListener.onHashGenerated(dataMap);
        }
    }

    // SHA-512 digest of the string as lowercase hex
    private String hashString(String string) {
        // Uses the platform default charset to turn the text into bytes, so non-ASCII input hashes
        // as that encoding produces it.
        byte[] bytes = string.getBytes();
        StringBuilder hex = new StringBuilder();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-512");
            messageDigest.update(bytes);
            bytes = messageDigest.digest();
            for (byte b : bytes) {
                // Masks each byte to 0..255 and left-pads single digits: byte 0x0A gives a, padded
                // to 0a, and byte -1 gives ff.
                String hexByte = Integer.toHexString(b & 0xff);
                if (hexByte.length() == 1) hex.append("0");
                hex.append(hexByte);
            }
        } catch (NoSuchAlgorithmException ignored) {
        }
        // Empty if SHA-512 is unavailable, because the exception is swallowed before any hex is
        // appended.
        return hex.toString();
    }
}
