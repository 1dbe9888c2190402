// Stand-in for Play Billing's internal empty immutable list
package com.google.android.gms.internal.play_billing;

public final class b extends t {
    public static final t v = new b();
}
