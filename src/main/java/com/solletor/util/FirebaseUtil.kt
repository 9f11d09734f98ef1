package com.solletor.util

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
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
        FirebaseSources.databaseSingle(reference).toObservable()
}
