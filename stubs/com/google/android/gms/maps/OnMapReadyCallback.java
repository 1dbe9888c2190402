// Stand-in for the Maps SDK's OnMapReadyCallback: hands on the ready map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
