// Stand-in for the Mobile Ads SDK's adapter-creation error.
package com.google.android.gms.internal.ads;

public class ao1 extends Exception {
    public ao1(String message) {
        super(message);
    }
}
