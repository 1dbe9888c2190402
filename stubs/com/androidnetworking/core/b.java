// Stand-in for Fast Android Networking's executor supplier.
package com.androidnetworking.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b {
    private static final b instance = new b();

    public final Pools a = new Pools();

    public static b a() {
        return instance;
    }

    public static final class Pools {
        /** Network requests. */
        public final ExecutorService a = Executors.newFixedThreadPool(2);
        /** Immediate requests. */
        public final ExecutorService b = Executors.newSingleThreadExecutor();
    }
}
