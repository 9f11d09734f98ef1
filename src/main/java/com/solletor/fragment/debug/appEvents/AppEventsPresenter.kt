/*
 * Collects events from the endpoint's observable on the main thread, keeps them newest first, and
 * pushes the whole list to the view after each one. attachView prepares the view's list and then
 * starts the subscription; detachView stops it.
 */
package com.solletor.fragment.debug.appEvents

import com.solletor.analytics.LoggingEndpoint
import com.solletor.core.BasePresenter

import javax.inject.Inject

import rx.functions.Action1
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class AppEventsPresenter @Inject constructor(private val endpoint: LoggingEndpoint) : BasePresenter<AppEventsView>() {

    /**
     * detachView calls clear() rather than unsubscribe(), which keeps this reusable, so a later
     * attachView can add a new subscription.
     */
    private var subscriptions = CompositeSubscription()
    /**
     * Outlives detach, so kept events return on reattach; events emitted while detached are
     * missed.
     */
    private var events = mutableListOf<LoggingEventData>()

    override fun attachView(mvpView: AppEventsView) {
        super.attachView(mvpView)
        view?.setupRecyclerView()
        subscriptions.add(createSubscription())
    }

    override fun detachView() {
        subscriptions.clear()
        super.detachView()
    }

    private fun createSubscription() =
            endpoint.observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<LoggingEventData> {
                    override fun call(e: LoggingEventData?) {
                        // Inserted at index 0 so that the newest event is at the top; a null item
                        // throws here.
                        events.add(0, e!!)
                        view?.showEvents(events)
                    }
                })
}
