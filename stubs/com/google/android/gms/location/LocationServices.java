// Stand-in for play-services-location's LocationServices (com.google.android.gms:play-services-location):
// the entry the ATM finder takes its fused location client from. The host has no Play services;
// the client answers from the phone's own location service (FusedLocationProviderClient).
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
