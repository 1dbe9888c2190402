/*
 * Robolectric tests that check three bundled SDK pieces on their own, each built directly rather
 * than through app startup. The first checks the user-agent string, built from a fixed set of
 * library versions plus any added later. The second checks the data-collection default, read from
 * per-app preferences, then manifest metadata, then on. The third checks card payment options
 * built from a config holding one bank list per card network. That test also writes into static
 * fields of PaymentModeBuilder and the string resource class, and resets them in a finally block
 * so later tests start from defaults.
 */
package com.google.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import com.payu.base.listeners.BaseApiListener;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PaymentMode;
import com.payu.base.models.PaymentOption;
import com.payu.checkoutpro.layers.PayUbizApiLayer;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.india.Model.q;
import com.payu.india.Model.v;
import com.payu.socketverification.util.PaymentModeBuilder;
import com.google.firebase.internal.DataCollectionConfigStorage;
import com.google.firebase.platforminfo.AutoValue_LibraryVersion;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.platforminfo.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BundledSdkPiecesTest {
    /**
     * The same key is used in the manifest Bundle and in the shared preferences written below, so
     * both sources are read under this one name.
     */
    private static final String KEY = "firebase_data_collection_default_enabled";

    @Test
    @SuppressWarnings("unchecked")
    public void userAgentListsGivenThenPublishedLibrariesOnce() {
        // LinkedHashSet keeps insertion order, which is why the expected string lists alpha before
        // beta.
        Set<LibraryVersion> given = new LinkedHashSet<>();
        given.add(new AutoValue_LibraryVersion("alpha", "1.0"));
        given.add(new AutoValue_LibraryVersion("beta", "2.1"));
        c registry = new c(0);
        DefaultUserAgentPublisher userAgent = new DefaultUserAgentPublisher(given, registry);
        // Each entry is rendered as name and version joined by a slash, with one space between
        // entries.
        assertEquals("alpha/1.0 beta/2.1", userAgent.getUserAgent());

        // The unchecked cast is why the method suppresses warnings. Additions to this set show up
        // in the next getUserAgent call, so the string is rebuilt on each call rather than fixed
        // at construction.
        Set<LibraryVersion> published = (Set<LibraryVersion>) registry.target;
        published.add(new AutoValue_LibraryVersion("gamma", "3.0"));
        // Adding an equal value twice leaves one entry, so gamma 3.0 appears once in the agent
        // string.
        published.add(new AutoValue_LibraryVersion("gamma", "3.0"));
        assertEquals("alpha/1.0 beta/2.1 gamma/3.0", userAgent.getUserAgent());
        published.add(new AutoValue_LibraryVersion("gamma", "3.1"));
        // This set holds only the later additions, not the given ones: gamma 3.0 plus the distinct
        // gamma 3.1 gives 2.
        assertEquals(2, published.size());
    }

    @Test
    public void dataCollectionFlagComesFromPreferencesElseManifestElseOn() {
        Context context = ApplicationProvider.getApplicationContext();
        // With no manifest entry and no stored preference, the flag defaults to true.
        assertTrue(new DataCollectionConfigStorage(context, "app", null).dataCollectionDefaultEnabled.get());

        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, false);
        // The package manager shadow lets the test replace the app's metadata in place, so a
        // storage built afterwards reads false from the manifest.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
        assertFalse(new DataCollectionConfigStorage(context, "app", null).dataCollectionDefaultEnabled.get());

        // Kept in device-protected storage, which can be read before the user unlocks the device
        ContextCompat.createDeviceProtectedStorageContext(context)
                .getSharedPreferences("com.google.firebase.common.prefs:app", Context.MODE_PRIVATE)
                .edit().putBoolean(KEY, true).commit();
        // The preference file name ends with the key passed in, so storage for "app" finds the
        // stored true and it wins over the manifest false. Storage for "other" reads a different
        // file and falls back to the manifest false.
        assertTrue(new DataCollectionConfigStorage(context, "app", null).dataCollectionDefaultEnabled.get());
        assertFalse(new DataCollectionConfigStorage(context, "other", null).dataCollectionDefaultEnabled.get());
    }

    /**
     * Builds a one-element list whose item carries the same code in both b and c; the test only
     * varies the code string.
     */
    private static ArrayList<q> banks(String code) {
        q bank = new q();
        bank.b = code;
        bank.c = code;
        ArrayList<q> banks = new ArrayList<>();
        banks.add(bank);
        return banks;
    }

    @Test
    public void cardOptionsCarryTheirGatewayAndABadAmountIsReportedOnce() throws IllegalAccessException {
        // Collects every message passed to onError, so the test can count how many failures the
        // builder reported.
        final List<String> errors = new ArrayList<>();
        PayUbizApiLayer layer = new PayUbizApiLayer();
        // The context, config and listener are set directly on the layer before any build, since
        // buildPaymentModes reads them from it.
        layer.context = ApplicationProvider.getApplicationContext();
        layer.payUCheckoutProConfig = new PayUCheckoutProConfig();
        layer.baseTransactionListener = new BaseApiListener() {
            @Override
            public void showProgressDialog(boolean show) {
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                errors.add(errorResponse.getErrorMessage());
            }
        };
        // No PayU strings ship with the app; its messages and labels borrow a framework one here
        for (Field id : com.payu.checkoutpro.R.string.class.getFields()) {
            // Every field of the string resource class is overwritten with one framework id, so
            // string lookups resolve. The finally block sets them back to 0.
            id.setInt(null, android.R.string.ok);
        }
        v config = new v();
        // Three bank lists go in, and the assertion below expects the first built mode to carry
        // two options.
        config.e = banks("VISA");
        config.v = banks("MAES");
        config.D = banks("AMEX");
        try {
            // Only the first built mode is inspected; the test expects it to be the card mode.
            PaymentMode cards = PaymentModeBuilder.INSTANCE.buildPaymentModes(layer, config).get(0);
            assertEquals(2, cards.optionDetail.size());
            for (PaymentOption option : cards.optionDetail) {
                // Each option's otherParams map must hold a "pg" entry equal to the name of that
                // option's card type.
                assertEquals(option.getCardBinInfo().cardType.name(), ((Map<?, ?>) option.otherParams).get("pg"));
            }
            assertEquals(0, errors.size());

            // With custom flow on and an amount that is not a number, the same build must report
            // exactly one error, which takes the count from 0 to 1.
            PaymentModeBuilder.isCustomFlow = true;
            PaymentModeBuilder.paymentParams = new com.payu.paymentparamhelper.a();
            PaymentModeBuilder.paymentParams.amount = "abc";
            PaymentModeBuilder.INSTANCE.buildPaymentModes(layer, config);
            assertEquals(1, errors.size());
        } finally {
            PaymentModeBuilder.isCustomFlow = false;
            PaymentModeBuilder.paymentParams = null;
            for (Field id : com.payu.checkoutpro.R.string.class.getFields()) {
                id.setInt(null, 0);
            }
        }
    }
}
