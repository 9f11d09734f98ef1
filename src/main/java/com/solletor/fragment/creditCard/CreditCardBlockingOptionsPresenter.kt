/*
 * Drives the card blocking-options screen. It records analytics and pushes either the
 * cancel-reason flow or a freeze warning, and it also offers contact-us, an info dialog and a
 * transaction detail screen. On attachView it subscribes to the card's transactions and hands the
 * first item of each non-empty list to the view; detachView clears that subscription.
 * creditCardDetails must be set before attachView or either choice is made.
 */
package com.solletor.fragment.creditCard

import com.solletor.R
import com.solletor.analytics.CreditCardActionEvent
import com.solletor.analytics.CreditCardActionEventFactory
import com.solletor.core.BasePresenter
import com.solletor.dialogs.CreditCardBlockingOptionsInfoDialog
import com.solletor.model.CreditCardDetails
import com.solletor.model.creditCard.CreditCardAction
import com.solletor.model.transaction.CreditCardTransaction
import com.solletor.screen.CreditCardCancelReasonScreen
import com.solletor.screen.CreditCardReplacementWarningScreen
import com.solletor.screen.CreditCardTransactionScreen
import com.solletor.screen.contactUs.ContactUsScreen
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.CreditCardTransactionRepository
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription

class CreditCardBlockingOptionsPresenter @Inject constructor(
        private val navigator: ScreenNavigator,
        private val analytics: AnalyticsManager,
        private val creditCardTransactionsManager: CreditCardTransactionRepository)
    : BasePresenter<CreditCardTransactionListener>() {

    /**
     * Its id keys the transaction subscription, and it is passed to both pushed card screens.
     */
    lateinit var creditCardDetails: CreditCardDetails

    private val subscriptions = CompositeSubscription()

    override fun detachView() {
        subscriptions.clear()
        super.detachView()
    }

    fun onCancelChosen() {
        analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_BLOCKING_OPTIONS_CHOSE_CANCEL))
        navigator.pushScreen(CreditCardCancelReasonScreen(creditCardDetails))
    }

    fun onFreezeChosen() {
        analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_BLOCKING_OPTIONS_CHOSE_FREEZE))
        // Freeze skips the reason step, so a fixed reason code is passed instead.
        navigator.pushScreen(CreditCardReplacementWarningScreen(creditCardDetails, CreditCardAction.FREEZE, "IRRELEVANT"))
    }

    fun onContactUsClicked() {
        navigator.pushScreen(ContactUsScreen("CREDIT_CARD_BLOCKING_OPTIONS"))
    }

    override fun attachView(mvpView: CreditCardTransactionListener) {
        super.attachView(mvpView)
        // Null or empty lists are ignored, and view is null-checked because a list can arrive when
        // no view is attached.
        subscriptions.add(creditCardTransactionsManager.observeTransactions(creditCardDetails.id)
                .subscribe { result: List<CreditCardTransaction>? ->
                    if (result != null && !result.isEmpty()) {
                        view?.onTransactionSelected(result[0])
                    }
                })
    }

    fun createMoreInfoDialog(moreInfoTitle: String, moreInfoContent: String): CreditCardBlockingOptionsInfoDialog =
            CreditCardBlockingOptionsInfoDialog().newInstance(moreInfoTitle, moreInfoContent)

    fun showTransactionScreen(creditCardTransaction: CreditCardTransaction) {
        // The screen is created first so that the bottom_up and bottom_down animations can be set
        // before it is shown.
        navigator.createScreen(CreditCardTransactionScreen(creditCardTransaction))
                .apply { setAnimations(R.anim.bottom_up, R.anim.bottom_down, R.anim.bottom_up, R.anim.bottom_down) }
                .let { navigator.showScreen(it) }
    }
}
