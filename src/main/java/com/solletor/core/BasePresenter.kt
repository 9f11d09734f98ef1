package com.solletor.core

import rx.subscriptions.CompositeSubscription
import rx.Subscription

/**
 * Base presenter. Provides view attach/detach logic for [CoreMarker] views.
 */
open class BasePresenter<T : CoreMarker> : MvpPresenter<T> {

    /**
     * Null whenever no view is attached. Only attachView and detachView change it.
     */
    var view: T? = null
        private set

    private val disposables = CompositeSubscription()

    /**
     * Attaches a view instance to this Presenter.
     * @param mvpView view instance to attach.
     */
    open fun attachView(mvpView: T) {
        view = mvpView
    }

    /**
     * Detaches this Presenter from the view instance provided in
     * [attachView]
     */
    open fun detachView() {
        // The subscription group is cleared before the view reference is dropped.
        disposables.clear()
        view = null
    }

    /** Adds the created subscription to the group that is cleared on [detachView]. */
    protected fun addJob(jobFactory: () -> Subscription) {
        // The factory is called at once, even when no view is attached.
        disposables.add(jobFactory())
    }
}
