/*
 * Feeds the personal-details screen from the user-details and bank-account stores and opens the
 * edit-email and contact-us screens. attachView subscribes to both stores and delivers results on
 * the Android main thread. detachView clears those subscriptions, so each attach should be matched
 * by one detach.
 */
package com.solletor.fragment.profileAndSettings

import com.solletor.core.BankAccountsStore
import com.solletor.core.StatefulPresenter
import com.solletor.core.UserDetailsStore
import com.solletor.screen.ProfileEditEmailScreen
import com.solletor.screen.contactUs.ContactUsScreen
import javax.inject.Inject
import unnamed.ScreenNavigator
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import rx.Subscription

class ProfileMyDetailsPresenter @Inject constructor(

        private val navigator: ScreenNavigator,
        private val userDetailsManager: UserDetailsStore,
        private val bankAccountsManager: BankAccountsStore

) : StatefulPresenter<ProfileMyDetailsView>() {

    private val subscriptions = CompositeSubscription()

    override fun attachView(mvpView: ProfileMyDetailsView) {
        super.attachView(mvpView)

        // view?. drops any update that arrives while no view is attached.
        subscriptions += userDetailsManager.createObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { userDetails ->
                    view?.showUserDetails(userDetails)
                }

        subscriptions += bankAccountsManager.createObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bankAccountList ->
                    view?.showBankAccounts(bankAccountList)
                }
    }

    override fun detachView() {
        // clear unsubscribes and empties the set but leaves it usable, so a later attachView can
        // add to it again.
        subscriptions.clear()
        super.detachView()
    }

    fun openEditEmail() {
        navigator.pushScreen(ProfileEditEmailScreen())
    }

    fun openContactUs() {
        navigator.pushScreen(ContactUsScreen("PROFILE"))
    }

    /**
     * Joins with hyphens: "12", "345", "678901" gives "12-345-678901". String.format then runs
     * with no arguments.
     */
    fun formatAccountNumber(bankNumber: String, branchNumber: String, accountNumber: String): String {
        val sb = "$bankNumber-$branchNumber-$accountNumber"
        return String.format(sb, *arrayOfNulls<Any>(0))

    }

    companion object

}

/**
 * Lets attachView add subscriptions with +=.
 */
private operator fun CompositeSubscription.plusAssign(subscription: Subscription) = add(subscription)
