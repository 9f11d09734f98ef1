/*
 * Rx error callback that fails a Bolts task source, wrapping throwables that are not Exceptions in
 * a RuntimeException.
 */
package com.solletor.fragment.login

import rx.functions.Action1
import bolts.TaskCompletionSource

class SaveFailureCallback<T> internal constructor(private val completionSource: TaskCompletionSource<T?>) : Action1<Throwable> {
    override fun call(e: Throwable?) {
        completionSource.setError(e as? Exception ?: RuntimeException("saveNewPassword failed", e))
    }
}
