// Stand-in for Fast Android Networking's request queue.
package com.androidnetworking.internal;

import com.androidnetworking.common.ANRequest;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ANRequestQueue {
    private static final ANRequestQueue instance = new ANRequestQueue();

    public final Set<ANRequest> currentRequests = Collections.synchronizedSet(new HashSet<ANRequest>());
    public final AtomicInteger sequenceGenerator = new AtomicInteger();

    public static ANRequestQueue getInstance() {
        return instance;
    }
}
