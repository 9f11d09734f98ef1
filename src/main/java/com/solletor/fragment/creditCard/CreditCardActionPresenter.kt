/*
 * Sends a card action (cancel, renewal, freeze or unfreeze) to the card endpoint, then polls the
 * cards list until the card shows the expected status, and routes to a success or an error screen.
 * The three lateinit fields must be set before attachView starts pollCardStatus. pollCardStatus
 * chains sendCardRequest, a repeating getCards fetch and isActionCompleted as the stop test. One
 * CompositeSubscription holds the running poll and is cleared by detachView.
 */
package com.solletor.fragment.creditCard

import com.solletor.analytics.CreditCardActionEvent
import com.solletor.analytics.CreditCardActionEventFactory
import com.solletor.core.BasePresenter
import com.solletor.core.CoreMarker
import com.solletor.core.UserSession
import com.solletor.model.CreditCardDetails
import com.solletor.model.creditCard.CreditCardAction
import com.solletor.model.creditCard.CreditCardAction.CANCEL
import com.solletor.model.creditCard.CreditCardAction.FREEZE
import com.solletor.model.creditCard.CreditCardAction.RENEWAL
import com.solletor.model.creditCard.CreditCardAction.UNFREEZE
import com.solletor.model.creditCard.CreditCardUtils
import com.solletor.network.endpoint.CardEndpoint
import com.solletor.screen.CreditCardActionSuccessScreen
import com.solletor.screen.CreditCardReplacementErrorScreen
import com.solletor.screen.contactUs.ContactUsScreen
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.FragmentRouter
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription
import rx.Observable

class CreditCardActionPresenter @Inject constructor(
        private val navigator: ScreenNavigator,
        val fragmentNavigator: FragmentRouter,
        private val creditCardEndpoint: CardEndpoint,
        private val dataManager: UserSession,
        private val analytics: AnalyticsManager,
        private val creditCardUtils: CreditCardUtils) : BasePresenter<CoreMarker>() {

    /**
     * Every poll, request and result screen reads these fields, so one left unset throws on first
     * access.
     */
    lateinit var creditCardDetails: CreditCardDetails
    lateinit var creditCardAction: CreditCardAction
    lateinit var creditCardReplacementReasonCode: String

    /**
     * Always 12. It is passed together with 1 to Observable.range when the poll is set up.
     */
    private val retryLimitValue: Int
        get() = 12L.toInt()

    /**
     * It is cleared rather than unsubscribed, so it can accept a new poll after the view attaches
     * again.
     */
    private val subscriptions = CompositeSubscription()

    // Sends the action request, then polls the cards list until the card status changes or the retry limit runs out
    private fun pollCardStatus() {
        // getCards runs once per item the request emits. Each completion is then paired with the
        // next number from 1 to 12 and, 5 seconds later, starts a fresh fetch, so at most 13
        // fetches run. After the twelfth pairing the handler completes, which ends the repeats and
        // shows the error screen.
        subscriptions.add(sendCardRequest(creditCardAction, creditCardDetails.id)
                .flatMap({ creditCardEndpoint.getCards().repeatWhen({ mq -> mq.zipWith(Observable.range(1, retryLimitValue), { _: Void?, attempt: Int -> attempt })
                        .delay(5, TimeUnit.SECONDS)
                        .doOnCompleted {
                            Timber.d("CC_ACTION", "CC_ACTION: reached max repeat attempts, card status not changed")
                            fragmentNavigator.showScreenWithBackStack(CreditCardReplacementErrorScreen(creditCardDetails,
                                    creditCardAction, creditCardReplacementReasonCode))
                        }
                    }) })
                .takeUntil({
                    // takeUntil passes on the first list that satisfies the test and then
                    // completes. That unsubscribes the repeat, so its error screen is never shown.
                    isActionCompleted(creditCardAction, it).apply {
                        Timber.d("CC_ACTION isUpdateSuccess = $this")
                    }
                })
                .subscribe({ creditCards: List<CreditCardDetails> ->
                    if (isActionCompleted(creditCardAction, creditCards)) {
                        // Every polled list reaches this handler, so the test is run again here to
                        // act only on the final, matching list.
                        Timber.d("CC_ACTION", "CC_ACTION: polled for card status change at AcmePay - successfully updated!")
                        dataManager.syncUser()
                        navigator.pushScreen(CreditCardActionSuccessScreen(
                                creditCardDetails, creditCardAction, creditCardReplacementReasonCode))
                    } else {
                        Timber.d("CC_ACTION", "CC_ACTION: polled for card status change at AcmePay - has not succeeded yet ")
                    }
                }, {
                    Timber.d("CC_ACTION", "CC_ACTION: error received from server")
                    // An error from the request or from any fetch is not repeated and ends the
                    // poll on the same error screen.
                    fragmentNavigator.showScreenWithBackStack(CreditCardReplacementErrorScreen(creditCardDetails,
                            creditCardAction, creditCardReplacementReasonCode))
                }))

    }

    fun showActionError() {
        when (creditCardAction) {
            CreditCardAction.CANCEL -> navigator.pushScreen(ContactUsScreen("CREDIT_CARD_CANCEL_ERROR"))
            CreditCardAction.RENEWAL -> navigator.pushScreen(ContactUsScreen("CREDIT_CARD_RENEWAL_ERROR"))
            CreditCardAction.FREEZE -> navigator.pushScreen(ContactUsScreen("CREDIT_CARD_FREEZE_ERROR"))
            CreditCardAction.UNFREEZE -> navigator.pushScreen(ContactUsScreen("CREDIT_CARD_UNFREEZE_ERROR"))
        }
    }

    /**
     * This runs the whole flow again, so the action request is sent once more before polling.
     */
    fun retryCardAction() {
        fragmentNavigator.remove(CreditCardReplacementErrorScreen::class.java, true)
        pollCardStatus()
    }

    override fun detachView() {
        subscriptions.clear()
        super.detachView()
    }

    override fun attachView(mvpView: CoreMarker) {
        super.attachView(mvpView)
        pollCardStatus()
    }

    /**
     * Each branch tracks its analytics event and then discards the result through let before
     * returning the endpoint call. Only CANCEL passes the reason code.
     */
    private fun sendCardRequest(action: CreditCardAction, cardUniqueId: String) = when (action) {
        CANCEL -> analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_CANCEL_SEND_REQUEST_TO_LEUMI))
                .let { creditCardEndpoint.block(cardUniqueId, creditCardReplacementReasonCode) }
        RENEWAL -> analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_RENEWAL_SEND_REQUEST_TO_LEUMI))
                .let { creditCardEndpoint.renew(cardUniqueId) }
        FREEZE -> analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_FREEZE_SEND_REQUEST_TO_LEUMI))
                .let { creditCardEndpoint.freeze(cardUniqueId) }
        UNFREEZE -> analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_UNFREEZE_SEND_REQUEST_TO_LEUMI))
                .let { creditCardEndpoint.unfreeze(cardUniqueId) }
    }

    private fun isActionCompleted(creditCardAction: CreditCardAction,
                                  creditCards: List<CreditCardDetails>) = when (creditCardAction) {
        FREEZE -> creditCards.isNotEmpty() && creditCards.filter { it.id == creditCardDetails.id }
                .any { creditCardUtils.isCardFrozen(it) }
        UNFREEZE -> creditCards.isNotEmpty() && creditCards.filter { it.id == creditCardDetails.id }
                .any { creditCardUtils.isCardActive(it) }
        // For example, the list [this card blocked permanently, a new card on its way] passes. A
        // one-card list fails whatever its status.
        CANCEL -> creditCards.size >= 2 && creditCards.any { it.id == creditCardDetails.id &&
                creditCardUtils.isCardBlockedPermanently(it) } && creditCards.any { creditCardUtils.isBrandNewCardOnItsWay(it) }
        // The list must hold two or more cards, but only this card's id is tested.
        RENEWAL -> creditCards.size >= 2 && creditCards.filter { it.id == creditCardDetails.id }
                .any { creditCardUtils.isPlasticReplacementCardOnItsWay(it) }
    }
}
