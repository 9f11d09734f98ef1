package com.telreto.common.network

import unnamed.ir4

/**
 * Subscribing keeps the internet check running; the values are dropped on purpose.
 */
internal object IgnoreBooleanAction : ir4<Boolean> {
    override fun call(connected: Boolean) {}
}
