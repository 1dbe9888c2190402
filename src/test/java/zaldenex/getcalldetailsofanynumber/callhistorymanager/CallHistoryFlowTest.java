/*
 * Drives the call-history purchase flow: home, enter number, register email, choose history type,
 * package screen and, on a paid answer, the history screen. The helpers chain so each test starts
 * wherever it needs. enterNumber seeds a PaidUser preference with two recent payments,
 * registerEmail can pick a country first, and packageScreen keeps the history-type activity in a
 * field so tests can press its other buttons. Payment answers come from static setTestPaid
 * switches, which tearDown turns off after every test so a paid answer cannot leak into the next
 * test.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.payu.checkoutpro.PayUCheckoutPro;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.Tools_EnterNumberActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.Tools_HistoryTypeActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.Tools_PackageActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.Tools_RegisterEmailActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.Tools_ShowHistoryActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent.Tools_HomeActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent.Tools_TermsAndConditionActivity;

@RunWith(RobolectricTestRunner.class)
public class CallHistoryFlowTest {
    /**
     * The payed_user array holds two entries, which is why the package screen later shows two
     * recent payments.
     */
    private static final String PAID = "{\"msg\":\"success\",\"payed_user\":[{\"mobile_number\":\"98XXXXXX10\",\"amount\":\"401\",\"day\":\"1 day\",\"history\":\"5\"},"
            + "{\"mobile_number\":\"97XXXXXX20\",\"amount\":\"701\",\"day\":\"2 days\",\"history\":\"9\"}]}";
    private static final String NUMBER = "9876543210";
    /**
     * Set by packageScreen and reused by tests that press another history type after reaching the
     * package screen.
     */
    private Tools_HistoryTypeActivity historyType;

    @After
    public void tearDown() {
        PayUCheckoutPro.setTestPaid(false);
        com.android.billingclient.api.a.setTestPaid(false);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next started intent off the shadow's queue, so a second call returns the
        // intent started after it; a null intent throws here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Tools_EnterNumberActivity enterNumber() {
        Tools_HomeActivity home = Robolectric.buildActivity(Tools_HomeActivity.class).setup().get();
        // Written to the preference file named after the package before the click, so the screens
        // opened afterwards find it.
        home.getSharedPreferences(home.getPackageName(), 0).edit().putString("PaidUser", PAID).commit();
        home.findViewById(R.id.img_call_history).performClick();
        Tools_EnterNumberActivity activity = next(home, Tools_EnterNumberActivity.class);
        // Drops any further intents left by the home click, so later next calls see only intents
        // started by the screens that follow.
        shadowOf(home).clearNextStartedActivities();
        return activity;
    }

    private static ListView search(Activity activity, String query) throws InterruptedException {
        activity.findViewById(R.id.changeCountry).performClick();
        // The country button opens an alert dialog holding the country list and a search box.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.findViewById(R.id.list);
        // The unfiltered count is taken first, so the loop below can tell when the filter has
        // applied.
        int all = list.getAdapter().getCount();
        ((EditText) dialog.findViewById(R.id.searchBox)).setText(query);
        // Filtering completes only after the main looper runs, so the loop idles it until the
        // count changes, for up to 200 rounds of 10 ms. A query that leaves the count unchanged
        // just waits out the limit.
        for (int i = 0; i < 200 && list.getAdapter().getCount() == all; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    private static void pick(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched by equals on the full name, and every match is clicked with id 0.
            if (list.getAdapter().getItem(i).equals(name)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, 0);
            }
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A null country skips the picker and keeps the screen's default country.
     */
    private static Tools_RegisterEmailActivity registerEmail(String country) throws InterruptedException {
        Tools_EnterNumberActivity activity = enterNumber();
        if (country != null) {
            pick(search(activity, country), country);
        }
        activity.numberField.setText(NUMBER);
        activity.submitButton.performClick();
        return next(activity, Tools_RegisterEmailActivity.class);
    }

    /**
     * Besides returning the package screen, this stores the history-type activity in historyType.
     */
    private Tools_PackageActivity packageScreen(String country, int typeButton) throws InterruptedException {
        Tools_RegisterEmailActivity email = registerEmail(country);
        email.edemail.setText("user@example.com");
        email.btnRegisterSubmitEmail.performClick();
        historyType = next(email, Tools_HistoryTypeActivity.class);
        historyType.findViewById(typeButton).performClick();
        return next(historyType, Tools_PackageActivity.class);
    }

    @Test
    public void numberIsRequiredAndMustBeValidInIndia() throws InterruptedException {
        Tools_EnterNumberActivity activity = enterNumber();
        activity.submitButton.performClick();
        // An empty number is refused with this error before any country is chosen.
        assertEquals("Number must be required!", activity.numberField.getError().toString());
        pick(search(activity, "India"), "India");
        activity.numberField.setText("5876543210");
        activity.submitButton.performClick();
        assertEquals("enter valid number!", activity.numberField.getError().toString());
        // The rejected number must not start any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.numberField.setText(NUMBER);
        activity.submitButton.performClick();
        next(activity, Tools_RegisterEmailActivity.class);
        // The accepted number is saved through countryPrefs.
        assertEquals(NUMBER, activity.countryPrefs.getPhoneNumber());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickerSearchFiltersAndPickedCountryIsStoredAndShown() throws InterruptedException {
        Tools_EnterNumberActivity activity = enterNumber();
        ListView list = search(activity, "india");
        // A lower-case query still matches, and "india" leaves two entries.
        assertEquals(2, list.getAdapter().getCount());
        pick(list, "India");
        assertEquals("91", activity.countryPrefs.getCountryCode());
        // The picked country's ISO code is stored in lower case in the package-named preferences.
        assertEquals("in", activity.getSharedPreferences(activity.getPackageName(), 0).getString("isoCode", ""));
        assertEquals("(+91)  India", text(activity, R.id.textView_countryName));
        // Picking a country closes the picker dialog.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        int india = flagColour(activity);
        pick(search(activity, "germany"), "Germany");
        int germany = flagColour(activity);
        // Each shown flag is compared with the top-left pixel of that country's drawable, and the
        // two flags must differ.
        assertSameColour(placeholderColour(activity, "country_in"), india);
        assertSameColour(placeholderColour(activity, "country_de"), germany);
        assertNotEquals(india, germany);
    }

    private static int flagColour(Tools_EnterNumberActivity activity) throws InterruptedException {
        // The flag drawable may be set only after queued work runs, so the looper is idled until
        // it appears, for up to about 3 seconds.
        for (int i = 0; i < 300 && activity.flagImage.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The cast assumes the flag ends up as a BitmapDrawable; only the top-left pixel is read.
        return ((BitmapDrawable) activity.flagImage.getDrawable()).getBitmap().getPixel(0, 0);
    }

    // Decoding and scaling may move a channel by a step or two.
    private static void assertSameColour(int expected, int actual) {
        // Red, green and blue may each differ by up to 2; alpha is not compared.
        assertEquals(Color.red(expected), Color.red(actual), 2);
        assertEquals(Color.green(expected), Color.green(actual), 2);
        assertEquals(Color.blue(expected), Color.blue(actual), 2);
    }

    private static int placeholderColour(Activity activity, String name) {
        // The drawable is looked up by name at run time; a missing name gives id 0, and
        // decodeResource then returns no bitmap to read.
        int id = activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
        return BitmapFactory.decodeResource(activity.getResources(), id).getPixel(0, 0);
    }

    @Test
    public void emailIsValidatedThenStored() throws InterruptedException {
        Tools_RegisterEmailActivity activity = registerEmail(null);
        // An address with no dot after the at sign is refused with a toast, and no screen opens.
        activity.edemail.setText("user@example");
        activity.btnRegisterSubmitEmail.performClick();
        assertEquals("Email is not valid", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.edemail.setText("user@example.com");
        activity.btnRegisterSubmitEmail.performClick();
        next(activity, Tools_HistoryTypeActivity.class);
        // The accepted address is stored under email_id in the package-named preferences.
        assertEquals("user@example.com", activity.getSharedPreferences(activity.getPackageName(), 0).getString("email_id", ""));
    }

    @Test
    public void eachHistoryTypeOpensPackageWithTitleAndRecentPayments() throws InterruptedException {
        Tools_PackageActivity activity = packageScreen(null, R.id.btn_callhistory);
        assertEquals("Call History", text(activity, R.id.txt));
        RecyclerView payments = activity.findViewById(R.id.rvRecentPayment);
        // One row per payed_user entry in PAID.
        assertEquals(2, payments.getAdapter().getItemCount());
        int[] buttons = {R.id.btn_waphistory, R.id.btn_smshistory, R.id.btn_allhistory};
        String[] titles = {"Whatsapp Chat History", "SMS History", "All History"};
        for (int i = 0; i < buttons.length; i++) {
            // The stored history-type activity is still usable, and each press opens a new package
            // screen whose title follows the type.
            historyType.findViewById(buttons[i]).performClick();
            assertEquals(titles[i], text(next(historyType, Tools_PackageActivity.class), R.id.txt));
        }
    }

    @Test
    public void termsLinkOpensTermsPage() throws InterruptedException {
        Tools_PackageActivity activity = packageScreen(null, R.id.btn_smshistory);
        activity.findViewById(R.id.txt_tandc).performClick();
        assertEquals(Tools_TermsAndConditionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void payUInIndiaAndBillingElsewhereAnswerUnpaid() throws InterruptedException {
        // With India picked, bronze ends in a generic failure toast. With no country picked, it
        // ends in the billing-unavailable toast once the looper runs, and no alert dialog is left
        // showing.
        Tools_PackageActivity activity = packageScreen("India", R.id.btn_callhistory);
        activity.findViewById(R.id.btn_bronze).performClick();
        assertEquals("Something went wrong!!", ShadowToast.getTextOfLatestToast());

        activity = packageScreen(null, R.id.btn_callhistory);
        activity.findViewById(R.id.btn_bronze).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error Billing is unavailable", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void paidAnswerShowsSuccessThenHistoryAndTheTypeGoesStraightThere() throws InterruptedException {
        Tools_PackageActivity activity = packageScreen("India", R.id.btn_callhistory);
        // Turned on after the package screen opens but before the click, so only the gold purchase
        // gets a paid answer; tearDown turns it off.
        PayUCheckoutPro.setTestPaid(true);
        activity.findViewById(R.id.btn_gold).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Success", shadowOf(dialog).getMessage().toString());
        // Confirming the success dialog and idling the looper opens the history screen with NUMBER
        // shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NUMBER, text(next(activity, Tools_ShowHistoryActivity.class), R.id.txt_number));

        // After the payment, call history goes straight to the history screen, while SMS history
        // still goes to the package screen.
        historyType.findViewById(R.id.btn_callhistory).performClick();
        next(historyType, Tools_ShowHistoryActivity.class);
        historyType.findViewById(R.id.btn_smshistory).performClick();
        next(historyType, Tools_PackageActivity.class);
    }

    @Test
    public void paidBillingAnswerShowsSuccess() throws InterruptedException {
        // Turned on before the flow starts, so the silver purchase gets a paid answer; after the
        // confirm, the WhatsApp subscription flag must be set.
        com.android.billingclient.api.a.setTestPaid(true);
        Tools_PackageActivity activity = packageScreen(null, R.id.btn_waphistory);
        activity.findViewById(R.id.btn_silver).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.subscriptionManager.getWapSubscribe());
    }
}
