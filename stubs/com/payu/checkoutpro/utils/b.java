// Stand-in for the PayU CheckoutPro helpers: enforcement, charges and bank status read from the merchant's lists.
package com.payu.checkoutpro.utils;

import android.content.Context;

import com.payu.base.models.CardBinInfo;
import com.payu.base.models.CardScheme;
import com.payu.base.models.PayUOfferDetails;
import com.payu.base.models.PaymentMode;
import com.payu.base.models.PaymentType;
import com.payu.india.Model.q;
import com.payu.india.Model.v;
import com.payu.socketverification.util.PaymentModeBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class b {
    /** Passes when no enforcement is set or some enforcement map names the same payment type. */
    public static boolean s(HashMap<String, Object> params) {
        ArrayList<HashMap<String, Object>> maps = PaymentModeBuilder.enforcedPaymentMaps;
        if (maps == null || maps.isEmpty()) {
            return true;
        }
        for (HashMap<String, Object> map : maps) {
            if (Objects.equals(map.get("payment_type"), params.get("payment_type"))) {
                return true;
            }
        }
        return false;
    }

    /** The additional charge of the bank with this code, or null. */
    public static Double e(String code, ArrayList<q> banks) {
        q bank = find(code, banks);
        return bank == null || bank.v == null ? null : toDouble(bank.v);
    }

    /** Whether the bank with this code is down. */
    public static boolean v(String code, ArrayList<q> banks) {
        q bank = find(code, banks);
        return bank != null && bank.w;
    }

    public static String l(Context context, PaymentMode mode, v config, boolean hasIntentApps) {
        return "";
    }

    public static boolean q(PaymentType type) {
        ArrayList<PayUOfferDetails> offers = PaymentModeBuilder.offerDetails;
        if (offers != null) {
            for (PayUOfferDetails offer : offers) {
                if (offer.offerPaymentTypes != null && offer.offerPaymentTypes.contains(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the named class is on the class path. */
    public static boolean y(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static String w(String amount) {
        return amount;
    }

    /** The card scheme with this name, or null. */
    public static CardScheme t(String scheme) {
        for (CardScheme value : CardScheme.values()) {
            if (value.name().equalsIgnoreCase(scheme)) {
                return value;
            }
        }
        return null;
    }

    public static Double c(CardBinInfo binInfo, v config) {
        return binInfo.additionalCharge;
    }

    private static q find(String code, ArrayList<q> banks) {
        if (banks != null) {
            for (q bank : banks) {
                if (bank.c != null && bank.c.equalsIgnoreCase(code)) {
                    return bank;
                }
            }
        }
        return null;
    }

    private static Double toDouble(String value) {
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
