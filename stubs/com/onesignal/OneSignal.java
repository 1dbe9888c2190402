// Stand-in for the OneSignal push SDK: keeps its settings, registers nothing.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public static LOG_LEVEL logCatLevel = LOG_LEVEL.WARN;
    public static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    public static Context context;
    public static String appId;

    /**
     * Only keeps the context, unlike the OneSignal SDK, which starts its setup here.
     */
    public static void initWithContext(Context appContext) {
        context = appContext;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void W(boolean enabled) {
    }

    public static void I(boolean enabled) {
    }
}
