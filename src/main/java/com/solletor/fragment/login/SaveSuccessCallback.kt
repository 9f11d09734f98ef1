package com.solletor.fragment.login

import unnamed.Action1
import unnamed.TaskCompletionSource

/**
 * Completes the bridged task with a null result; the emitted value is ignored.
 */
class SaveSuccessCallback<T> internal constructor(private val completionSource: TaskCompletionSource<T?>) : Action1<Void> {
    override fun call(e: Void?) {
        completionSource.setResult(null)
    }
}
