/*
 * Wraps Firebase Realtime Database, Firestore and Storage callbacks as RxJava 1 Observable and
 * Single sources. observeValue keeps a value listener attached for as long as the subscription
 * lasts. The Single factories each hand the subscriber to a private OnSubscribe class, which
 * registers callbacks and forwards the first result or error. downloadFileSingle prepares a local
 * file first; if that throws, it returns a Single that fails at once with the IOException.
 */
package com.solletor.util

import android.content.Context
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.d
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import rx.Emitter
import rx.Observable
import rx.Single
import rx.SingleSubscriber

object FirebaseSources {

    /**
     * Emits the node's value now and on every change while subscribed; unsubscribing removes the
     * listener. A cancelled read ends the stream with the database error.
     */
    fun observeValue(ref: d): Observable<DataSnapshot> {
        // LATEST backpressure keeps only the newest snapshot when the downstream is slow, so
        // frequent changes cannot build up an unbounded buffer.
        return Observable.create({ emitter ->
            val listener = object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    emitter.onNext(dataSnapshot)
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    emitter.onError(databaseError.toException())
                }
            }
            ref.addValueEventListener(listener)
            emitter.setCancellation { ref.removeEventListener(listener) }
        }, Emitter.BackpressureMode.LATEST)
    }

    /**
     * DatabaseSingle hands a new DatabaseValueListener to ref on each subscription. The Single
     * ends with the first onDataChange or onCancelled that this listener forwards.
     */
    fun databaseSingle(ref: d): Single<DataSnapshot> {
        return Single.create(DatabaseSingle(ref))
    }

    fun firestoreSingle(ref: DocumentReference): Single<DocumentSnapshot> {
        // The Task is obtained once, before any subscription. Every subscriber to the returned
        // Single attaches listeners to this same Task and shares its single result.
        val task = ref.get()
        return Single.create(FirestoreSingle(task))
    }

    // Downloads the file into the app's "jsons" folder and parses it as the given type
    fun <T> downloadFileSingle(context: Context, ref: com.google.firebase.storage.k, fileName: String, type: Type): Single<T> {
        return try {
            // mkdir creates only the last directory, so jsons is made as a direct child of
            // filesDir. createNewFile keeps an existing file of the same name, and any IOException
            // it throws is caught below.
            val folder = File(context.filesDir.toString() + File.separator + "jsons")
            if (!folder.exists()) folder.mkdir()
            val file = File(folder, fileName).apply { createNewFile() }
            Single.create(DownloadFileSingle<T>(ref, file, type))
        }catch (ex: IOException){
            Single.create(ErrorSingle<T>(ex))
        }

    }

    private class DatabaseSingle(private val ref: d) : Single.OnSubscribe<DataSnapshot> {
        override fun call(sub: SingleSubscriber<in DataSnapshot>) {
            ref.a(DatabaseValueListener(sub))
        }
    }

    /**
     * Both callbacks check isUnsubscribed, so a result that arrives after the subscriber has left
     * is dropped rather than delivered.
     */
    class DatabaseValueListener(private val sub: SingleSubscriber<in DataSnapshot>) : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (!sub.isUnsubscribed) sub.onSuccess(dataSnapshot)
        }

        override fun onCancelled(databaseError: DatabaseError) {
            if (!sub.isUnsubscribed) sub.onError(databaseError.b())
        }
    }

    private class FirestoreSingle(private val task: Task<DocumentSnapshot>) : Single.OnSubscribe<DocumentSnapshot> {
        override fun call(sub: SingleSubscriber<in DocumentSnapshot>) {
            // Success and failure listeners are attached to the same Task. A completed Task fires
            // only one of them, so the subscriber gets a single terminal signal.
            task.addOnSuccessListener(FirestoreSuccessListener(sub)).addOnFailureListener(FirestoreFailureListener(sub))
        }

        class FirestoreSuccessListener(private val sub: SingleSubscriber<in DocumentSnapshot>) : OnSuccessListener<DocumentSnapshot> {
            override fun onSuccess(documentSnapshot: DocumentSnapshot?) {
                if (!sub.isUnsubscribed) sub.onSuccess(documentSnapshot)
            }
        }

        class FirestoreFailureListener(private val sub: SingleSubscriber<in DocumentSnapshot>) : OnFailureListener {
            override fun onFailure(e: Exception) {
                if (!sub.isUnsubscribed) sub.onError(e)
            }
        }
    }

    private class DownloadFileSingle<T>(private val ref: com.google.firebase.storage.k, private val file: File, private val type: Type) : Single.OnSubscribe<T> {
        override fun call(sub: SingleSubscriber<in T>) {
            val task = ref.a(file)
            // Parsing happens inside the success callback, so the Single emits the T read by
            // readJsonFile, not the download result.
            task.addOnSuccessListener(object : OnSuccessListener<com.google.firebase.storage.d.a> {
                override fun onSuccess(param: com.google.firebase.storage.d.a?) {
                    sub.onSuccess(readJsonFile<T>(file, type))
                }
            })
            task.addOnFailureListener(object : OnFailureListener {
                override fun onFailure(exception: Exception) {
                    // The local file is deleted before the error is forwarded, so a failed
                    // download leaves no file under this name.
                    file.delete()
                    sub.onError(exception)
                }
            })
        }
    }

    /**
     * Fails every subscriber immediately with the IOException caught while preparing the file.
     */
    private class ErrorSingle<T>(private val t: IOException): Single.OnSubscribe<T>{
        override fun call(sub: SingleSubscriber<in T>) {
            sub.onError(t)
        }
    }
}
