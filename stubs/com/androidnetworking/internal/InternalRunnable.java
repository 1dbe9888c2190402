// Stand-in for Fast Android Networking's request runner: GETs the URL and hands the body to the listener on the main thread.
package com.androidnetworking.internal;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.ANRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class InternalRunnable implements Runnable {
    public final ANRequest request;

    public InternalRunnable(ANRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
        String body = null;
        Exception error = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code);
                }
                body = read(connection.getInputStream());
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            error = e;
        }
        ANRequestQueue.getInstance().currentRequests.remove(request);
        final String response = body;
        final Exception failure = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (request.stringRequestListener == null) {
                    return;
                }
                if (failure == null) {
                    request.stringRequestListener.onResponse(response);
                } else {
                    request.stringRequestListener.onError(failure);
                }
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
