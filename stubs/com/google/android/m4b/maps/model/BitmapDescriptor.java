// Stand-in for the Google Maps for Business SDK's com.google.android.m4b.maps.model.BitmapDescriptor:
// the image of a marker, here the drawable resource it names.
package com.google.android.m4b.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
