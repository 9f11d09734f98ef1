/*
 * Drives the frozen-card summary screen. On attach it streams the card's latest transaction, the
 * user details and a once-per-second countdown to the moment the frozen card is cancelled, 48
 * hours after freezing. Other methods open the contact-us, cancel-reason and transaction-detail
 * screens, or send an unfreeze request and then open the success screen. All Rx work goes into one
 * CompositeSubscription that detachView unsubscribes, and creditCardDetails must be set before
 * attachView or unfreezeCard reads its id.
 */
package com.solletor.fragment.creditCard

import com.solletor.R
import com.solletor.analytics.CreditCardActionEvent.AnalyticsName.CC_ACTION_FREEZE_REDIRECT_TO_CANCEL
import com.solletor.analytics.CreditCardActionEvent.AnalyticsName.CC_ACTION_FREEZE_REDIRECT_TO_UNFREEZE
import com.solletor.analytics.CreditCardActionEventFactory
import com.solletor.core.BasePresenter
import com.solletor.core.UserDetailsStore
import com.solletor.dialogs.CreditCardBlockingOptionsInfoDialog
import com.solletor.model.CreditCardDetails
import com.solletor.model.creditCard.CreditCardAction
import com.solletor.model.transaction.CreditCardTransaction
import com.solletor.network.endpoint.CardEndpoint
import com.solletor.network.endpoint.FreezeSinceResponse
import com.solletor.screen.CreditCardActionSuccessScreen
import com.solletor.screen.CreditCardCancelReasonScreen
import com.solletor.screen.CreditCardTransactionScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.DateVideoHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.CreditCardTransactionRepository
import org.joda.time.DateTime
import rx.functions.Func2
import org.joda.time.Hours
import rx.Observable
import unnamed.ScreenNavigator
import rx.android.schedulers.AndroidSchedulers
import org.joda.time.Seconds
import rx.subscriptions.CompositeSubscription

/**
 * Two CardEndpoint instances are injected: creditCardEndpoint supplies the freeze start time and
 * endpoint sends the unfreeze request.
 */
class CreditCardFreezePresenter @Inject constructor(private val navigator: ScreenNavigator, private val analytics: AnalyticsManager,  private val creditCardEndpoint: CardEndpoint, private val creditCardTransactionsManager: CreditCardTransactionRepository, private val userDetailsManager: UserDetailsStore, private val endpoint : CardEndpoint) : BasePresenter<CreditCardTransactionView>() {

    lateinit var creditCardDetails : CreditCardDetails
    private val subscriptions = CompositeSubscription()

    /**
     * Unsubscribing stops the one-second ticker and any pending network call before the view is
     * released.
     */
    override fun detachView() {
        subscriptions.unsubscribe()
        super.detachView()
    }

    fun showContactUs(){
        navigator.pushScreen(ContactUsScreen("CREDIT_CARD_FREEZE_SUMMARY"))
    }

    fun redirectToCancel(){
        analytics.track(CreditCardActionEventFactory.create(CC_ACTION_FREEZE_REDIRECT_TO_CANCEL))
        navigator.pushScreen(CreditCardCancelReasonScreen(creditCardDetails))
    }

    fun onContactUsClicked(){
        navigator.pushScreen(ContactUsScreen("CREDIT_CARD_FREEZE_SUMMARY"))
    }

    /**
     * Tracks the unfreeze intent but does not call the endpoint; it only asks the view to show
     * contact-us, while unfreezeCard is what sends the request.
     */
    fun onUnfreezeClicked(){
        analytics.track(CreditCardActionEventFactory.create(CC_ACTION_FREEZE_REDIRECT_TO_UNFREEZE))
        view?.showContactUs()
    }

    /**
     * The loading indicator is turned on first and turned off in both the success and failure
     * callbacks.
     */
    fun unfreezeCard(){

        // show loading
        view?.showLoading(true)

        // send unfreeze request
        subscriptions.add(endpoint.unfreeze(creditCardDetails.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ success ->
                    // hide progress
                    view?.showLoading(false)
                    // show success screen

                    navigator.pushScreen(CreditCardActionSuccessScreen(creditCardDetails, CreditCardAction.UNFREEZE, "IRRELEVANT"))

                }, { failure ->
                    Timber.e(failure, "failed sending freeze request")
                    view?.showLoading(false)
                    view?.showError(failure)
                }))

    }

    override fun attachView(mvpView: CreditCardTransactionView) {
        super.attachView(mvpView)

        // observe transactions
        subscriptions.add(creditCardTransactionsManager
                .observeTransactions(creditCardDetails.id)
                .subscribe({ transactions ->
                    // update view
                    if (transactions != null && transactions.isNotEmpty()) {
                        // Only the first transaction is shown; a null or empty list leaves the
                        // view unchanged.
                        view?.showTransaction(transactions[0])
                    }
                }))

        // observe user details
        subscriptions.add(userDetailsManager.createObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userDetails ->
                    // update view
                    view?.showUserDetails(userDetails)
                }))

        // calculate freeze summary
        subscriptions.add(Observable
                .combineLatest(creditCardEndpoint.freezeSince(creditCardDetails.id), Observable.interval(1, TimeUnit.SECONDS), FreezeSummaryCombiner)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ freezeSince ->
                    // update view
                    val now = DateTime.now()
                    val freezeStartAsDateTime = DateTime(freezeSince)
                    // combineLatest re-emits the same freeze start on every one-second tick, so
                    // the remaining time is recomputed against a fresh now each second.
                    val formaterRemainingTime = formatRemainingTime(now,freezeStartAsDateTime )
                    Timber.d("FREEZE_TIME","time left until card is cancelled: "+ formaterRemainingTime)
                    view?.showRemainingTime(formaterRemainingTime)
                }, { failure ->
                    // show error
                    Timber.e(failure, "failed getting freeze summary")
                    // An error from either source ends this stream, so the countdown stops once
                    // the error is shown.
                    view?.showError(failure)
                }))
    }

    /**
     * Counts down from 48 hours after to (the freeze start), with from as now. Example: frozen 1 h
     * 0 min 30 s ago gives 3630 s passed and 172800 - 3630 = 169170 s left.
     */
    private fun formatRemainingTime(from: DateTime, to: DateTime): String {

        // the card is cancelled 48 hours after it was frozen
        val secondsPassed = Seconds.secondsBetween(to, from)
        val remainingSeconds = (Hours.hours(48).toStandardSeconds() - secondsPassed).seconds
        // Dividing by 60 gives the total whole minutes, not hours: 169170 / 60 = 2819, and 169170
        // % 60 leaves 30 seconds.
        val hours = remainingSeconds / 60
        val seconds = remainingSeconds % 60
        // 2819 % 60 = 59 minutes and 2819 / 60 = 46 hours, so the example prints 46:59:30.
        val minutes = hours % 60
        val removeExcessiveHours = hours / 60


        // Once more than 48 hours have passed, the countdown clamps to zero instead of showing
        // negative parts.
        if (remainingSeconds < 0) return "00:00:00";

        // Each part is left-padded with a zero to at least two digits.
        val growHoursSize = if (removeExcessiveHours < 10) "0" + removeExcessiveHours.toString() else removeExcessiveHours.toString();
        val growMinuteSize = if (minutes < 10) "0" + minutes.toString() else minutes.toString();
        val growSecondsSize = if (seconds < 10) "0" + seconds.toString() else seconds.toString();
        return String.format("%s:%s:%s", growHoursSize, growMinuteSize, growSecondsSize);

    }

    fun createMoreInfoDialog(moreInfoTitle : String, moreInfoContent : String) : CreditCardBlockingOptionsInfoDialog {

        return CreditCardBlockingOptionsInfoDialog().newInstance(moreInfoTitle,moreInfoContent)

    }

    companion object {

        /**
         * Ignores the tick value and converts only freezeSince, read as a Long, through
         * DateVideoHelper.toIsraelDateTime, so every tick yields the same freeze start.
         */
        private object FreezeSummaryCombiner : Func2<FreezeSinceResponse, Long, DateTime> {
            override fun call(freezeSinceResponse: FreezeSinceResponse, interval: Long): DateTime {
                return DateVideoHelper.toIsraelDateTime(freezeSinceResponse.freezeSince.toLong())
            }
        }

    }

    // Transactions - START

    fun showTransactionDetails(creditCardTransaction: CreditCardTransaction) {
        // The screen is built through the navigator rather than pushed directly, so bottom-up and
        // bottom-down animations can be set before it is shown.
        val screen = CreditCardTransactionScreen(creditCardTransaction)
        val xx = navigator.createScreen(screen)
        xx.setAnimations(
                R.anim.bottom_up, R.anim.bottom_down,
                R.anim.bottom_up, R.anim.bottom_down)

        navigator.showScreen(xx)
    }

    // Transactions - END
}
