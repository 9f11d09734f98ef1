/*
 * Shared in-app feed of logging events: reportNewEvent pushes each event into a replay subject, so
 * every subscriber to observable receives all earlier events and then new ones.
 */
package com.solletor.analytics

import com.solletor.fragment.debug.appEvents.LoggingEventData
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable
import rx.subjects.ReplaySubject

@Singleton
class LoggingEndpoint @Inject constructor() {

    private val subject = ReplaySubject.create<LoggingEventData>()

    val observable: Observable<LoggingEventData>
        get() = subject.asObservable()

    fun reportNewEvent(event: LoggingEventData) {
        subject.onNext(event)
    }
}
