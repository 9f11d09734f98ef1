/*
 * Converts one Firebase value event into a single LocationMapper.LocationState, emitted to an
 * RxJava Emitter that is then completed. A missing value emits null. A String value, or a value
 * lacking numeric lat and long children, emits a state with no position and second argument true.
 * Two numbers emit a state with that LatLng and false.
 */
package com.solletor.util;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import rx.Emitter;
import com.google.android.m4b.maps.model.LatLng;

class LocationListener
        implements ValueEventListener {
    final Emitter subscriber;

    LocationListener(LocationMapper mapper,
                     Emitter emitter) {
        subscriber = emitter;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // A cancelled read also emits null before completing, so subscribers cannot tell it apart
        // from an absent value.
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Object value = snapshot.getValue();
        com.solletor.util.LocationMapper.LocationState state= null;
        if (value != null)
        {
            if (value instanceof String)
            {
                state= new com.solletor.util.LocationMapper.LocationState(null, true);
            } else
            {
                // Both children must hold numbers. Firebase returns a whole number
                // such as 51 as a Long, which this cast also accepts.
                Number latitude = (Number)snapshot.child("lat").getValue();
                Number longitude = (Number)snapshot.child("long").getValue();
                if (latitude != null && longitude != null)
                {
                    state= new com.solletor.util.LocationMapper.LocationState(new LatLng(latitude.doubleValue(), longitude.doubleValue()), false);
                } else
                {
                    state= new com.solletor.util.LocationMapper.LocationState(null, true);
                }
            }
        }
        subscriber.onNext(state);
        subscriber.onCompleted();
    }
}
