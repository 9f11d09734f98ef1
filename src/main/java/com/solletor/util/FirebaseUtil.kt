package com.solletor.util

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import rx.Emitter
import rx.Observable

/**
 * Rx helpers over the realtime database.
 */
object FirebaseUtil {

    /**
     * Emits the node's value once and completes; a cancelled read fails the stream.
     */
    @JvmStatic
    fun singleValue(reference: DatabaseReference): Observable<DataSnapshot> =
        Observable.create({ emitter ->
            reference.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    emitter.onNext(snapshot)
                    emitter.onCompleted()
                }

                override fun onCancelled(error: DatabaseError) {
                    emitter.onError(error.toException())
                }
            })
        }, Emitter.BackpressureMode.BUFFER)
}
