/*
 * Exposes one BehaviorSubject as the message stream, so each new subscriber first gets the latest
 * item, if any.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

import rx.Observable
import rx.subjects.BehaviorSubject

@Singleton
class SubjectMessageSource @Inject constructor() : MessageSource<Any>() {
    private val subject = BehaviorSubject.create<Any>()

    override fun createObservable(): Observable<Any> {
        // asObservable hides the subject type, so subscribers cannot push items into it.
        return subject.asObservable()
    }

    companion object
}
