/*
 * Maps a Connectivity update to true only when its network state is CONNECTED; observeIsConnected
 * uses it.
 */
package com.telreto.common.network

import android.net.NetworkInfo
import com.github.pwittchen.reactivenetwork.library.Connectivity
import rx.functions.Func1

internal object ConnectedStateMapper : Func1<Connectivity, Boolean> {
    override fun call(connectivity: Connectivity) = with(connectivity) { state == NetworkInfo.State.CONNECTED }
}
