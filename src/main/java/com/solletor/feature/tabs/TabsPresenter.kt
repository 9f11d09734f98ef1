/*
 * Keeps the selected tab and drives a TabsMvpView. attachView shows the current tab and subscribes
 * to user details to toggle the credit card tab, while selectTab either reselects the tab or
 * switches to it. currentTab starts as HOME, and initTab must run before attachView for its tab to
 * be the first one shown.
 */
package com.solletor.feature.tabs

import com.solletor.core.BasePresenter
import com.solletor.core.UserDetailsStore
import com.solletor.model.user.UserType
import javax.inject.Inject
import rx.functions.Action1
import unnamed.DeepLinkParser
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

/**
 * Presents content for any part of app, where bottom navigation is shown
 */
class TabsPresenter @Inject
constructor(private val userDetailsManager: UserDetailsStore) : BasePresenter<TabsMvpView>() {
    // clear unsubscribes everything but keeps the composite usable, so a later attachView can add
    // a new subscription.
    private val subscriptions = CompositeSubscription()

    private var currentTab = TabItem.HOME

    fun getCurrentTab(): TabItem {
        return currentTab
    }


    override fun attachView(mvpView: TabsMvpView) {
        super.attachView(mvpView)
        // distinctUntilChanged stops repeated emissions of the same type from editing the menu
        // again, and observeOn moves menu changes onto the main thread.
        mvpView.showTab(currentTab)

        // the credit card tab is only available to normal users
        subscriptions.add(
                userDetailsManager.createObservable()
                        .map(UserTypeMapper)
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                Action1 {
                                    view?.setCreditCardTabVisible(it == UserType.NORMAL)
                                }
                        )
        )
    }

    override fun detachView() {
        subscriptions.clear()
        super.detachView()
    }

    // Example: with HOME current, selectTab(PROFILE) stores PROFILE and then calls showTab and
    // updateTabSelection, while a second selectTab(PROFILE) only calls reselectTab. With no view
    // attached, only the state changes.
    fun selectTab(tabItem: TabItem) {
        if (currentTab === tabItem) {
            view?.reselectTab(tabItem)
        } else {
            currentTab = tabItem

            view?.showTab(tabItem)

            view?.updateTabSelection(tabItem)
        }

    }

    fun initTab(startingTabItem: TabItem, deepLinkExtra: DeepLinkParser.DeepLinkExtra?) {
        // Only stores the tab and does not notify the view; attachView shows it.
        currentTab = startingTabItem
    }

}
