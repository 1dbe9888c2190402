// Stand-in for Fast Android Networking's string-response listener.
package com.androidnetworking.interfaces;

public interface StringRequestListener {
    void onResponse(String response);

    void onError(Exception error);
}
