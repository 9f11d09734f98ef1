/*
 * Reads and writes location entries per key under the "locations-mapper" node of the Firebase
 * Realtime Database. saveLocation stores either a lat/long map or the marker string NOT_FOUND
 * under a child key, observeLocation turns a child's updates into an Observable of LocationState
 * through a LocationListener, and sanitizeKey makes text usable as a child key.
 */
package com.solletor.util;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Emitter;
import com.google.android.m4b.maps.model.LatLng;
import rx.Observable;
@Singleton
public class LocationMapper {

    private final DatabaseReference database;

    @Inject
    LocationMapper() {
        database = FirebaseDatabase.getInstance().getReference().child("locations-mapper");
    }

    // Replaces the characters that are not allowed in database keys with spaces.
    public static String sanitizeKey(String key) {
        // Each banned character becomes one space, so length is kept: "St. #5 [A]" becomes "St   5
        // A ". A null key throws NullPointerException.
        return key
                .replaceAll("\\.", " ")
                .replaceAll("#", " ")
                .replaceAll("\\$", " ")
                .replaceAll("\\[", " ")
                .replaceAll("]", " ");
    }

    public Observable<LocationState> observeLocation(String key) {
        // Each subscription gets its own listener, and with LATEST a slow subscriber sees only the
        // newest state.
        return Observable.create(emitter -> {
            ValueEventListener snapshotChangeListener = new LocationListener(this, emitter);
            DatabaseReference databaseReference = database.child(key);
            // Detach the listener once the subscriber cancels.
            emitter.setCancellation(() -> databaseReference.c(snapshotChangeListener));
            databaseReference.a(snapshotChangeListener);
        }, Emitter.BackpressureMode.LATEST);
    }

    public void saveLocation(String key, LatLng latLng) {
        DatabaseReference databaseReference = database.child(key);
        if (latLng == null) {
            // A null position is still written, as the marker string, so the entry records that no
            // location was found.
            databaseReference.a((Object)"NOT_FOUND");
        } else {
            Map<String, Object> location = new HashMap<>();
            // The longitude key is "long", not "lng"; anything reading these entries must use the
            // same names.
            location.put("lat", latLng.latitude);
            location.put("long", latLng.longitude);
            databaseReference.a(location);
        }
    }


    /**
     * Pairs a position with a found flag, so a state can report that no position was found.
     */
    public static class LocationState {
        private final LatLng location;
        private final boolean found;

        LocationState(LatLng location, boolean found) {
            this.location = location;
            this.found = found;
        }


        public LatLng getLocation() {
            return location;
        }

        public boolean getFound() {
            return found;
        }
    }
}
