/*
 * Action0 that does nothing, used to ignore a completion signal.
 */
package com.solletor.activity

import rx.functions.Action0

internal class NoOpAction : Action0 {
    override fun call() {}

    companion object {
        val INSTANCE = NoOpAction()
    }
}
