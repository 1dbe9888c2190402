// Stand-in for the Mobile Ads SDK's reflective method loader: names are used as given.
package com.google.android.gms.internal.ads;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public class hd {
    public final CountDownLatch f = new CountDownLatch(1);
    public xb a;
    public String b;
    public String c;
    public volatile Method d;
    public Class<?>[] e;

    public String a(byte[] key, String name) throws kb, UnsupportedEncodingException {
        return name;
    }
}
