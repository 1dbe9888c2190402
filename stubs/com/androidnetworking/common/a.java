// Stand-in for Fast Android Networking's request: a GET of its URL.
package com.androidnetworking.common;

import com.androidnetworking.interfaces.c;

import java.util.concurrent.Future;

public class a<T> {
    public final String url;
    public final Object tag;
    public e b_3;
    public f f_3;
    public c q;
    public int d;
    public Future<?> n;

    public a(d<T> builder) {
        this.url = builder.url;
        this.tag = builder.d;
        this.b_3 = builder.a;
    }

    /** Builds a GET request. */
    public static class d<T> {
        public final String url;
        public Object d;
        public e a = e.MEDIUM;

        public d(String url) {
            this.url = url;
        }
    }
}
