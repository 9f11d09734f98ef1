/*
 * Drives the profile and settings tab by exposing one method per destination. Most destinations go
 * through navigateTo with the current router and navigator, while account closure and reports are
 * pushed directly onto the navigator. On attachView it subscribes to the user details and bank
 * account streams, passes each emission to the view on the main thread, then acts on any stored
 * deep link. The caller must set the router and deep link before attaching, and detachView drops
 * the router.
 */
package com.solletor.fragment.profileAndSettings

import android.support.v4.app.FragmentActivity
import com.solletor.R
import com.solletor.core.BankAccountsStore
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.core.UserDetailsStore
import com.solletor.model.successScreen.SuccessCta
import com.solletor.screen.AboutUsScreen
import com.solletor.screen.AccountClosureReasonScreen
import com.solletor.screen.CommissionsScreen
import com.solletor.screen.ProfileCustomerSupportScreen
import com.solletor.screen.ProfileMyDetailsScreen
import com.solletor.screen.PushSettingsScreen
import com.solletor.screen.ReportsScreen
import com.solletor.screen.SuccessScreen
import com.solletor.screen.profileAndSettings.AccessibilityScreen
import com.solletor.screen.profileAndSettings.SettingsScreen
import com.solletor.util.navigateTo
import com.solletor.util.PreferencesStore
import com.solletor.util.isInCurrentMonth
import javax.inject.Inject
import timber.log.Timber
import org.joda.time.DateTime
import unnamed.ScreenNavigator
import unnamed.DeepLinkParser
import rx.android.schedulers.AndroidSchedulers
import unnamed.FragmentRouter
import unnamed.Screen

class ProfileAndSettingsPresenter @Inject constructor(
        private val navigator: ScreenNavigator,
        private val preferences: PreferencesStore,
        private val stringsMapper: ResourceStrings,
        private val userDetailsManager: UserDetailsStore,
        private val bankAccountsManager: BankAccountsStore) : StatefulPresenter<ProfileDetailsView>() {

    /**
     * Set through setViewRouter and cleared in detachView, so navigateToScreen passes null to
     * navigateTo while no view is attached.
     */
    private var viewRouter: FragmentRouter? = null

    /**
     * Not cleared after handling, so every later attachView acts on the same deep link again until
     * setDeeplink replaces it.
     */
    private var deeplink: DeepLinkParser.DeepLinkExtra? = null

    fun openAccountClosure() {
        navigator.pushScreen(AccountClosureReasonScreen())
    }

    fun openAboutUs() {
        navigateToScreen(AboutUsScreen())
    }

    fun openAccessibility() {
        navigateToScreen(AccessibilityScreen())
    }

    fun openCommissions() {
        navigateToScreen(CommissionsScreen(true))
    }

    fun openCustomerSupport() {
        navigateToScreen(ProfileCustomerSupportScreen())
    }

    fun openReports() {
        navigator.pushScreen(ReportsScreen())
    }

    fun openMyDetails() {
        navigateToScreen(ProfileMyDetailsScreen())
    }

    fun openPushSettings() {
        navigateToScreen(PushSettingsScreen())
    }

    fun openSettings() {
        navigateToScreen(SettingsScreen())
    }

    /**
     * If the last stored request falls outside the current month, the reason screen opens.
     * Otherwise a success screen built from resource strings is pushed, and its button leads back
     * to the main tabs.
     */
    fun requestAccountClosure() {
        val lastCloseAccountRequestTime = preferences.lastCloseAccountTime

        // A closure request already made this month only gets the confirmation screen
        if (!isInCurrentMonth(DateTime(lastCloseAccountRequestTime))) {
            openAccountClosure()
        } else {
            navigator.pushScreen(SuccessScreen.Builder(stringsMapper.getString(R.string.account_closure_request_success)).apply {
                setSubtitleText(stringsMapper.getString(R.string.account_closure_request_description))
                setButtonText(stringsMapper.getString(R.string.close))
                setCtaHandler(SuccessCta.BACK_MAIN_TABS_SCREEN)
            }.build())
        }
    }

    /**
     * The router is dropped before the base class detaches, so it is not kept past the fragment it
     * came from.
     */
    override fun detachView() {
        viewRouter = null
        super.detachView()
    }

    fun setViewRouter(router: FragmentRouter?) {
        viewRouter = router
    }

    fun setDeeplink(deeplink: DeepLinkParser.DeepLinkExtra?) {
        this.deeplink = deeplink
    }

    /**
     * super.attachView runs first so that view is set before the subscriptions and deep link
     * handling read it. Each subscription is handed to addJob.
     */
    override fun attachView(mvpView: ProfileDetailsView) {
        super.attachView(mvpView)

        // Emissions are observed on the main thread because they update the view, and view?.
        // ignores them when no view is attached.
        addJob { userDetailsManager.createObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { userDetails -> view?.showUserDetails(userDetails) }
        }

        addJob { bankAccountsManager.createObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bankAccountList ->
                    view?.showBankAccounts(bankAccountList)
                }
        }

        handleDeeplink()
    }

    private fun handleDeeplink() {
        // Only a commissions deep link navigates, and any other type is only logged. In both cases
        // the view is then told to show its details error.
        deeplink?.let {
            when (it.deepLinkActionType) {
                DeepLinkParser.DeepLinkActionType.PROFILE_COMMISSIONS -> {
                    navigateToScreen(CommissionsScreen(true))
                }
                else -> {
                    Timber.d("Deeplink not associated with Profile Tab")
                }
            }
            view?.showDetailsError()
        }
    }

    /**
     * A null activity is ignored.
     */
    fun finishAffinity(activity: FragmentActivity?) {
        activity?.finishAffinity()
    }

    private fun navigateToScreen(screen: Screen) {
        navigateTo(viewRouter, navigator, screen)
    }

    /**
     * Joins the three parts with hyphens, so "12", "345", "6789" gives "12-345-6789".
     */
    fun formatBankAccount(bankNumber: String, branchNumber: String, accountNumber: String): String {
        return String.format("$bankNumber-$branchNumber-$accountNumber")
    }
}
