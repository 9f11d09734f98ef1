/*
 * Reads the g_place_id string from a Firestore snapshot, returning null when the snapshot is null
 * or its document doesn't exist.
 */
package com.solletor.fragment.checkingAccount

import com.google.firebase.firestore.DocumentSnapshot
import rx.functions.Func1

object PlaceIdMapper : Func1<DocumentSnapshot, String?> {

    override fun call(t: DocumentSnapshot?): String? {
        return if (t != null && t.exists()) {
            t.get("g_place_id", String::class.java)
        } else {
            null
        }
    }

}
