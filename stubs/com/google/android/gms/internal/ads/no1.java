// Stand-in for the Mobile Ads SDK's error builder.
package com.google.android.gms.internal.ads;

public final class no1 {
    public static Exception d(int code, String message, Object cause) {
        return new Exception("Ad error " + code + (message == null ? "" : ": " + message));
    }
}
