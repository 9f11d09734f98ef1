// Stand-in for the Google Maps for Business SDK's com.google.android.m4b.maps.MapsInitializer: there
// is no maps service to reach, so initializing always succeeds (ConnectionResult.SUCCESS, 0).
package com.google.android.m4b.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        if (context == null) throw new NullPointerException("Context is null");
        return 0;
    }
}
