/*
 * Rx success callback that completes a Bolts task source with a null result, ignoring the emitted
 * value.
 */
package com.solletor.fragment.login

import rx.functions.Action1
import bolts.TaskCompletionSource

class SaveSuccessCallback<T> internal constructor(private val completionSource: TaskCompletionSource<T?>) : Action1<Void> {
    override fun call(e: Void?) {
        completionSource.setResult(null)
    }
}
