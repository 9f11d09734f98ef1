// Stand-in for the Google Maps for Business SDK's
// com.google.android.m4b.maps.model.BitmapDescriptorFactory.
package com.google.android.m4b.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
