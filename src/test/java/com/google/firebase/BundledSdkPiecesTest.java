package com.google.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.platforminfo.a;
import com.google.firebase.platforminfo.b;
import com.google.firebase.platforminfo.c;
import com.google.firebase.platforminfo.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BundledSdkPiecesTest {
    private static final String KEY = "firebase_data_collection_default_enabled";

    @Test
    @SuppressWarnings("unchecked")
    public void userAgentListsGivenThenPublishedLibrariesOnce() {
        Set<d> given = new LinkedHashSet<>();
        given.add(new a("alpha", "1.0"));
        given.add(new a("beta", "2.1"));
        c registry = new c(0);
        b userAgent = new b(given, registry);
        assertEquals("alpha/1.0 beta/2.1", userAgent.a());

        Set<d> published = (Set<d>) registry.c;
        published.add(new a("gamma", "3.0"));
        published.add(new a("gamma", "3.0"));
        assertEquals("alpha/1.0 beta/2.1 gamma/3.0", userAgent.a());
        published.add(new a("gamma", "3.1"));
        assertEquals(2, published.size());
    }

    @Test
    public void dataCollectionFlagComesFromPreferencesElseManifestElseOn() {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(new com.google.firebase.internal.a(context, "app", null).b.get());

        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, false);
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
        assertFalse(new com.google.firebase.internal.a(context, "app", null).b.get());

        context.getSharedPreferences("com.google.firebase.common.prefs:app", Context.MODE_PRIVATE)
                .edit().putBoolean(KEY, true).commit();
        assertTrue(new com.google.firebase.internal.a(context, "app", null).b.get());
        assertFalse(new com.google.firebase.internal.a(context, "other", null).b.get());
    }
}
