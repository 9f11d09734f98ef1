/*
 * Keeps the latest messaging token in a BehaviorSubject, filled when Firebase returns the instance
 * id and again on every publishToken call; observeToken subscribers get the last token at once,
 * then each later one.
 */
package unnamed

import com.google.firebase.iid.FirebaseInstanceId
import rx.Observable
import rx.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseTokenProvider @Inject constructor() {
    private val tokenSubject = BehaviorSubject.create<String>()
    private val tokenReplaySubject = BehaviorSubject.create<String>()

    init {
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener {
            tokenSubject.onNext(it.token)
        }
    }

    fun observeToken(): Observable<String> = tokenSubject.asObservable()

    fun publishToken(token: String) {
        tokenSubject.onNext(token)
        tokenReplaySubject.onNext(token)
    }
}
