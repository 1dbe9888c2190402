// Stand-in for Fast Android Networking's request queue.
package com.androidnetworking.internal;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class a {
    private static final a instance = new a();

    public final Set<com.androidnetworking.common.a> a = Collections.synchronizedSet(new HashSet<com.androidnetworking.common.a>());
    public final AtomicInteger b = new AtomicInteger();

    public static a a() {
        return instance;
    }
}
