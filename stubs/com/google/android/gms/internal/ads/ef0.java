// Stand-in for the Mobile Ads SDK's ad web view.
package com.google.android.gms.internal.ads;

public class ef0 implements oe0 {
    public ue0 D;
}
