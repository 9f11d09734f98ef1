/*
 * Subscriber action that discards each internet-connectivity result, so the subscription runs
 * without reacting to it.
 */
package com.telreto.common.network

import rx.functions.Action1

internal object IgnoreBooleanAction : Action1<Boolean> {
    override fun call(connected: Boolean) {}
}
