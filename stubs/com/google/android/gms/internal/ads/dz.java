// Stand-in for the Mobile Ads SDK's adapter asset: a format and its data.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class dz {
    public final String a;
    public final Bundle b;

    public dz(String format, Bundle data) {
        this.a = format;
        this.b = data;
    }
}
