// Stand-in for Fast Android Networking's request: a GET of its URL.
package com.androidnetworking.common;

import com.androidnetworking.interfaces.StringRequestListener;

import java.util.concurrent.Future;

public class ANRequest<T> {
    public final String url;
    public final Object tag;
    public Priority priority;
    public ResponseType responseType;
    public StringRequestListener stringRequestListener;
    public int sequenceNumber;
    public Future<?> future;

    public ANRequest(GetRequestBuilder<T> builder) {
        this.url = builder.url;
        this.tag = builder.tag;
        this.priority = builder.priority;
    }

    /** Builds a GET request. */
    public static class GetRequestBuilder<T> {
        public final String url;
        public Object tag;
        public Priority priority = Priority.MEDIUM;

        public GetRequestBuilder(String url) {
            this.url = url;
        }
    }
}
