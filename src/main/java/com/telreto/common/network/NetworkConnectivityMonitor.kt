/*
 * Tracks device connectivity through ReactiveNetwork and reflects it on an optional banner view.
 * monitor starts one of two subscriptions and stores it in a field, so unsubscribe can end both.
 * Network changes slide the view in on disconnect and out on connect. Internet checks are
 * subscribed with a no-op action. observeIsConnected gives callers a separate Boolean stream, and
 * hideInstantly shifts the view up after its next layout. Every stream does its work on the io
 * scheduler and delivers on the main thread, which the view updates require.
 */
package com.telreto.common.network

import android.content.Context
import android.net.NetworkInfo
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.github.pwittchen.reactivenetwork.library.ReactiveNetwork
import com.telreto.common.util.LayoutHelper
import rx.schedulers.Schedulers
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkConnectivityMonitor @Inject constructor(private val context: Context) {

    /**
     * Set by monitor for its type and read only by unsubscribe; null until that type has been
     * monitored.
     */
    private var networkSubscription: Subscription? = null
    private var internetSubscription: Subscription? = null

    enum class ConnectivityType {
        NETWORK_CONNECTIVITY,
        INTERNET_CONNECTIVITY
    }

    private fun observeConnectivityChanges(view: View?) {
        networkSubscription = ReactiveNetwork.observeNetworkConnectivity(context.applicationContext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{ connectivity ->
                    when (connectivity.state) {
                        // States other than CONNECTED and DISCONNECTED, such as CONNECTING, leave
                        // the view untouched.
                        NetworkInfo.State.CONNECTED -> hideView(view)
                        NetworkInfo.State.DISCONNECTED -> showView(view)
                        else -> {}
                    }
                }
    }

    private fun showView(view: View?) {
        if (view != null) {
            view.visibility = View.VISIBLE
            // Starts one view height above its place so the animation to 0 slides it down; before
            // layout the height is 0, so there is no offset.
            view.translationY = -view.height.toFloat()

            animateTranslation(view, 0f, 1f, 500)
        }
    }

    fun monitor(type: ConnectivityType, view: View?) {
        when (type) {
            ConnectivityType.NETWORK_CONNECTIVITY -> observeConnectivityChanges(view)
            ConnectivityType.INTERNET_CONNECTIVITY -> observeInternetConnectivity()
        }
    }

    fun unsubscribe() {
        unsubscribeAll(networkSubscription, internetSubscription)
    }

    private fun hideView(view: View?) {
        if (view != null) {
            // Targets one view height up and zero alpha over 500 ms.
            animateTranslation(view, -view.height.toFloat(), 0f, 500)

            view.visibility = View.GONE
        }
    }

    private fun animateTranslation(view: View,
                                   targetTranslationY: Float,
                                   targetAlpha: Float,
                                   durationMs: Long) {
        // ViewPropertyAnimator starts by itself on the next frame, so no start call is needed; a
        // new call replaces running animations of the same properties.
        view.animate()
                .setInterpolator(AccelerateDecelerateInterpolator())
                .translationY(targetTranslationY)
                .alpha(targetAlpha)
                .setDuration(durationMs)
    }

    private fun observeInternetConnectivity() {
        internetSubscription = ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IgnoreBooleanAction)
    }

    fun hideInstantly(view: View?) {
        if (null != view) {
            LayoutHelper.runOnNextLayout(view, TranslateOutAction)
        }
    }

    /**
     * Each call opens a new connectivity observation that the caller must unsubscribe; it emits
     * true only for CONNECTED and false for every other state.
     */
    fun observeIsConnected(): Observable<Boolean> {
        return ReactiveNetwork.observeNetworkConnectivity(context.applicationContext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ConnectedStateMapper)
    }

    /**
     * Null and already-ended subscriptions are skipped, so calling unsubscribe before monitor, or
     * twice, does nothing extra.
     */
    private fun unsubscribeAll(vararg subscriptions: Subscription?) {
        subscriptions.filterNotNull()
                .filter { !it.isUnsubscribed }
                .forEach(Subscription::unsubscribe)
    }
}
