// Stand-in for the Google Maps for Business SDK's com.google.android.m4b.maps.OnMapReadyCallback.
package com.google.android.m4b.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
