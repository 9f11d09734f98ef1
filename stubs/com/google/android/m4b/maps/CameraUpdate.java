// Stand-in for the Google Maps for Business SDK's com.google.android.m4b.maps.CameraUpdate: a move
// of the camera's target and/or zoom.
package com.google.android.m4b.maps;

import com.google.android.m4b.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
