/*
 * Works out, once at construction, whether data collection is on by default for one persistence
 * key, and keeps the answer in an atomic flag next to the event publisher. The answer comes from
 * the key's own preferences file if the setting is stored there, otherwise from the app manifest's
 * meta-data, and otherwise is true. No event is published here.
 */
package com.google.firebase.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DataCollectionConfigStorage {

    public final AtomicBoolean dataCollectionDefaultEnabled;
    /**
     * Only stored by this constructor; nothing is published while the default is resolved.
     */
    public final Publisher publisher;

    /**
     * Reads preferences and asks the package manager on the calling thread, so building this
     * object does disk and system work.
     */
    public DataCollectionConfigStorage(Context applicationContext, String persistenceKey, Publisher eventPublisher) {
        boolean enabled;
        Context context;
        // On API 24 and later the preferences and the package-manager lookup below use the
        // device-protected storage context unless the given context already is one, so they can
        // be read before the user unlocks the device.
        if (Build.VERSION.SDK_INT >= 24) {
            if (!ContextCompat.isDeviceProtectedStorage(applicationContext)) {
                context = ContextCompat.createDeviceProtectedStorageContext(applicationContext);
            } else {
                context = applicationContext;
            }
        } else {
            context = applicationContext;
        }
        // Each persistenceKey gets its own preferences file, opened in private mode.
        SharedPreferences prefs =
                context.getSharedPreferences(
                        "com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
        this.publisher = eventPublisher;
        // A stored preference wins over the manifest meta-data default.
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            // The default of true is never used here, because contains() has just confirmed the
            // key exists.
            enabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo appInfo = null;
                if (packageManager != null) {
                    appInfo =
                            packageManager.getApplicationInfo(
                                    context.getPackageName(), PackageManager.GET_META_DATA);
                }
                // A missing package manager, missing meta-data bundle or missing key all fall
                // through to enabled.
                if (appInfo != null
                        && appInfo.metaData != null
                        && appInfo.metaData.containsKey(
                        "firebase_data_collection_default_enabled")) {
                    // Bundle.getBoolean returns false when the stored value is not a boolean, so a
                    // meta-data entry of another type turns collection off. Example: with no
                    // stored preference and the meta-data key set to false, enabled is false; with
                    // no meta-data bundle at all, enabled is true.
                    enabled =
                            appInfo.metaData.getBoolean(
                                    "firebase_data_collection_default_enabled");
                } else {
                    enabled = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the package cannot be found, collection is enabled, the same as when the key
                // is absent.
                enabled = true;
            }
        }
        // AtomicBoolean keeps any later update to the flag atomic and visible across threads.
        this.dataCollectionDefaultEnabled = new AtomicBoolean(enabled);
    }
}
