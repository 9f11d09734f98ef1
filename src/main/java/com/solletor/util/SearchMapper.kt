/*
 * Streams a string-to-string map stored under the search-mapper node of Firebase Realtime
 * Database. A BehaviorSubject seeded with an empty map feeds subscribers, and a value listener
 * pushes each new snapshot into it. The listener is reference-counted: it is attached when the
 * subscriber count goes from zero to one and detached when it returns to zero, so the database is
 * watched only while someone observes.
 */
package com.solletor.util

import android.support.annotation.Keep
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.telreto.common.util.RxUtil
import rx.Observable
import rx.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchMapper @Inject constructor() {

    private val subject = BehaviorSubject.create<SearchTermsWrapper>()
    private val database = FirebaseDatabase.getInstance()
    private val subscriberCount = AtomicInteger(0)

    private val valueListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // Each change replaces the whole map rather than merging into the previous one.
            subject.onNext(dataSnapshot.getValue(SearchTermsWrapper::class.java))
        }

        override fun onCancelled(databaseError: DatabaseError) {
            // Errors are only logged, so subscribers keep the last map they received.
            Timber.e(databaseError.toException(), "Failed to getData from SearchMapper")
        }
    }

    private var reference: DatabaseReference? = null

    init {
        // Seeding means a subscriber gets an empty map at once, before the database answers.
        subject.onNext(SearchTermsWrapper(emptyMap))

        reference = database.getReference("search-mapper")
        if (subscriberCount.get() != 0) {
            reference?.addValueEventListener(valueListener)
        }
    }

    fun observeSearchTerms(): Observable<SearchTermsWrapper> {
        return subject.asObservable()
                .compose<SearchTermsWrapper>(RxUtil.applySchedulers())
                .doOnSubscribe {
                    if (subscriberCount.getAndIncrement() == 0) {
                        reference?.addValueEventListener(valueListener)
                    }
                }
                .doOnUnsubscribe {
                    if (subscriberCount.decrementAndGet() == 0) {
                        reference?.removeEventListener(valueListener)
                    }
                }
    }

    @Keep
    class SearchTermsWrapper(val mapper: Map<String, String>) {
        /**
         * Firebase's getValue needs this no-argument constructor to build the wrapper from a
         * snapshot.
         */
        constructor() : this(LinkedHashMap())
    }

    companion object {
        private val emptyMap: Map<String, String> = emptyMap()
    }

}
