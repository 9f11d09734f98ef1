// Stand-in for the Google Maps for Business SDK's com.google.android.m4b.maps.CameraUpdateFactory;
// a(float) is zoomTo(float).
package com.google.android.m4b.maps;

import com.google.android.m4b.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        if (latLng == null) throw new NullPointerException("latLng must not be null");
        return new CameraUpdate(latLng, zoom);
    }

    public static CameraUpdate a(float zoom) {
        return new CameraUpdate(null, zoom);
    }
}
