package com.solletor.activity

import unnamed.ActionCall

/**
 * Success callback for the KYC import, where completion needs no action.
 */
internal class NoOpAction : ActionCall {
    override fun call() {}

    companion object {
        val INSTANCE = NoOpAction()
    }
}
