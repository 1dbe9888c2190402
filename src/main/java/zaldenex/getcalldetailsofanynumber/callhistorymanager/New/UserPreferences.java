/*
 * Wraps the app's private SharedPreferences file, named after the package, behind typed getters
 * and setters for country, phone, subscription and price keys. The constructor stores the handle
 * in static fields, so every instance uses the store from the most recent constructor call, and so
 * does code that reads UserPreferences.prefs directly. A UserPreferences must be built before any
 * member or static field is used.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.New;

import android.content.Context;
import android.content.SharedPreferences;

public final class UserPreferences {
    public static SharedPreferences prefs;
    /** The same store as prefs, under the name Tools_PackageActivity reads. */
    public static SharedPreferences sharedPreferences;

    /**
     * Mode 0 is Context.MODE_PRIVATE, and the file name is the package name.
     */
    public UserPreferences(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), 0);
        sharedPreferences = prefs;
    }

    /**
     * Getters return false or the empty string when the key has never been written.
     */
    public final boolean isSubscribed() {
        return prefs.getBoolean("isSubscribe", false);
    }

    /**
     * Reads the key that CountryPickerDialog writes when a country row is tapped.
     */
    public final String getCountryCode() {
        return prefs.getString("countrycode", "");
    }

    public final String getPhoneNumber() {
        return prefs.getString("phone_number", "");
    }

    public final String getType() {
        return prefs.getString("type", "");
    }

    /**
     * Each setter calls commit(), which writes to disk synchronously on the calling thread; its
     * boolean result is ignored.
     */
    public final void setAmount(String amount) {
        prefs.edit().putString("amount", amount).commit();
    }

    public final void setRazorBronze(String razorBronze) {
        prefs.edit().putString("razor_bronze", razorBronze).commit();
    }

    public final void setRazorGold(String razorGold) {
        prefs.edit().putString("razor_gold", razorGold).commit();
    }

    public final void setRazorSilver(String razorSilver) {
        prefs.edit().putString("razor_silver", razorSilver).commit();
    }

    public final void setSubBronze(String subBronze) {
        prefs.edit().putString("subbronze", subBronze).commit();
    }

    public final void setSubGold(String subGold) {
        prefs.edit().putString("subgold", subGold).commit();
    }

    public final void setSubId(String subId) {
        prefs.edit().putString("subid", subId).commit();
    }

    public final void setSubSilver(String subSilver) {
        prefs.edit().putString("subsilver", subSilver).commit();
    }

    public final void setType(String type) {
        prefs.edit().putString("type", type).commit();
    }

    public final void setEmailID(String emailID) {
        prefs.edit().putString("email_id", emailID).commit();
    }

    public final boolean getCallSubscribe() {
        return prefs.getBoolean("callSubscribe", false);
    }

    public final boolean getWapSubscribe() {
        return prefs.getBoolean("wapSubscribe", false);
    }

    public final boolean getSmsSubscribe() {
        return prefs.getBoolean("smsSubscribe", false);
    }
}
