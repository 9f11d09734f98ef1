/*
 * Drives a welcome screen. On attach it tracks a view event and streams user details to the view
 * on the main thread. On confirm it tracks a click, stores the CONFIRMED_AS_ADULT state and pushes
 * the main tabs screen. The subscription made in attachView sits in a shared CompositeSubscription
 * that detachView clears, so each attach needs a matching detach.
 */
package com.solletor.fragment.youngAdultWelcome

import com.solletor.analytics.YoungToAdultEvent
import com.solletor.core.BasePresenter
import com.solletor.core.UserDetailsStore
import com.solletor.model.user.UserTypeState
import com.solletor.screen.MainTabsScreen
import com.solletor.util.PreferencesStore
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class YoungAdultWelcomePresenter
@Inject constructor(
        private val navigator: ScreenNavigator,
        private val preferences: PreferencesStore,
        private val userDetailsManager: UserDetailsStore,
        private val analytics: AnalyticsManager
) : BasePresenter<YoungAdultWelcomeView>() {

    // clear() rather than unsubscribe() is used on this, which keeps it usable for the next
    // attachView.
    private val subscriptions = CompositeSubscription()

    override fun attachView(mvpView: YoungAdultWelcomeView) {
        super.attachView(mvpView)
        analytics.track(YoungToAdultEvent.Builder(YoungToAdultEvent.AnalyticsName.WELCOME18_VIEW).build())

        subscriptions.add(
                userDetailsManager.createObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { view?.showUserDetails(it) }
        )
    }

    override fun detachView() {
        // Cleared before the base class lets go of the view, so no more details are delivered to
        // it.
        subscriptions.clear()
        super.detachView()
    }

    fun onWelcomeConfirmed() {
        analytics.track(YoungToAdultEvent.Builder(YoungToAdultEvent.AnalyticsName.WELCOME18_CLICK).build())
        preferences.lastLoggedUserState = UserTypeState.CONFIRMED_AS_ADULT
        navigator.pushScreen(MainTabsScreen())
    }
}
