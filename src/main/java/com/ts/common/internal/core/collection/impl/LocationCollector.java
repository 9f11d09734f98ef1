/*
 * Adds the newest cached location to this collector's section of an Information in one synchronous
 * pass. Without fine or coarse location permission it writes nothing. Otherwise it asks every
 * enabled provider for its last known fix and keeps the one with the latest timestamp. Failures
 * are logged and swallowed, and update() returns true on every path.
 */
package com.ts.common.internal.core.collection.impl;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.Utils;
import com.ts.common.internal.core.logger.Log;

import java.util.Map;

import javax.inject.Inject;

/**
 * Reports the last known location under "location", when the app holds a location permission.
 */
public class LocationCollector extends CollectorBase {
    private static final String TAG = LocationCollector.class.getName();

    private final Context mContext;

    @Inject
    public LocationCollector(Context context) {
        mContext = context;
    }

    @Override
    public String getID() {
        return "location";
    }

    @Override
    @SuppressWarnings("MissingPermission")
    public boolean update(Information information, CollectorCallback callback, Map<String, Object> hints) {
        // Either permission is enough. When both are missing the collector skips quietly, and this
        // still counts as done.
        if (!Utils.hasPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                && !Utils.hasPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            Log.d(TAG, "no location permission");
            return true;
        }
        try {
            LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            // getProviders(true) lists only enabled providers. No new fix is requested; only
            // cached fixes are read.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // The latest time wins: for fixes at 1000 and 5000 ms the 5000 one is kept. When
                // two times are equal the first one seen stays, because the test is strictly
                // greater.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            // When no provider has a cached fix, the section gets no fields at all.
            if (best != null) {
                information.put(getID(), "lat", best.getLatitude());
                information.put(getID(), "lng", best.getLongitude());
                information.put(getID(), "accuracy", best.getAccuracy());
                // The time stored is the fix's own timestamp from getTime(), not the time this
                // collection ran.
                information.put(getID(), "time", best.getTime());
            }
        } catch (Exception e) {
            Log.d(TAG, "Exception caught: " + e.getMessage(), e);
        }
        return true;
    }

    @Override
    public String toString() {
        return LocationCollector.class.getName();
    }
}
