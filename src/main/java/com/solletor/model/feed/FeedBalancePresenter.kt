/*
 * Drives a feed card that shows the checking-account balance and a credit-card area; the card area
 * switches between a balance, an activation button and a status label. initialize must run first,
 * because it binds the view fields to the given layout and stores the router. updateData reads its
 * context from the bound checking-account amount view, so calling it before binding throws at the
 * !! dereference. updateData chooses title strings and the shown card amount by user type, then
 * picks one of three card layouts from the card's state. Each click handler logs an analytics
 * event and then opens a screen, through either the stored router or the injected navigator.
 */
package com.solletor.model.feed

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.analytics.FeedEvent
import com.solletor.analytics.FeedEventFactory
import com.solletor.model.CreditCardDetails
import com.solletor.model.creditCard.CreditCardUtils
import com.solletor.model.user.UserType
import com.solletor.screen.CheckingAccountScreen
import com.solletor.screen.CreditCardActivationIntroScreen
import com.solletor.screen.CreditCardTransactionsScreen
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ScreenNavigator
import unnamed.AnalyticsTracker
import unnamed.FragmentRouter
import unnamed.setVisible
/**
 * The view fields are exposed as plain fields through JvmField so ButterKnife can assign them, and
 * they stay null until initialize binds them.
 */
class FeedBalancePresenter @Inject constructor(private val navigator: ScreenNavigator,
                                               private val analytics: AnalyticsTracker,
                                               private val creditCardUtils: CreditCardUtils) {

    @BindView(R.id.feedItemBalanceCheckingAccountTitleText)
    @JvmField
    var checkingAccountTitleTextView: PepperTextView? = null

    @BindView(R.id.feedItemBalanceCheckingAccountAmountText)
    @JvmField
    var checkingAccountAmountTextView: PepperTextView? = null


    @BindView(R.id.feedItemBalanceCreditCardTitleText)
    @JvmField
    var creditCardTitleTextView: PepperTextView? = null

    @BindView(R.id.feedItemBalanceCreditCardAmountText)
    @JvmField
    var creditCardAmountTextView: PepperTextView? = null
    @BindView(R.id.feedItemBalanceCreditCardStatus)
    @JvmField
    var creditCardStatus: TextView? = null

    @BindView(R.id.feedItemBalanceCreditCardActivation)
    @JvmField
    var creditCardActivationButton: Button? = null

    @BindView(R.id.feedItemBalanceDivider)
    @JvmField
    var divider: View? = null

    /**
     * updateData makes this clickable only for NORMAL users.
     */
    @BindView(R.id.feedItemBalanceCheckingAccountTitle)
    @JvmField
    var caButton: View? = null

    /**
     * updateData makes this clickable only for a NORMAL user whose card is active.
     */
    @BindView(R.id.feedItemBalanceCreditCardBalance)
    @JvmField
    var ccButton: View? = null

    private var fragmentNavigator: FragmentRouter? = null

    /**
     * Each value names the card layout that setCreditCardVisibility applies.
     */
    private enum class CreditCardBalanceVisibility {
        BALANCE,
        ACTIVATE,
        STATUS
    }

    /**
     * Throws if called before binding, since the amount view is dereferenced with !!.
     */
    private fun setCreditCardBalance(context: Context, balance: Double) {
        creditCardAmountTextView!!.text = PriceFormatter.formatPrice(
                balance, context.getString(R.string.currency_symbol), 0.6f)
    }

    /**
     * Every branch sets all five card views, so no view keeps its visibility from an earlier call,
     * and unbound views are skipped. The divider is hidden only in ACTIVATE.
     */
    private fun setCreditCardVisibility(visibility: CreditCardBalanceVisibility) {
        when (visibility) {
            CreditCardBalanceVisibility.BALANCE -> {
                creditCardActivationButton?.let { setVisible(it, false) }
                creditCardTitleTextView?.let { setVisible(it, true) }
                creditCardAmountTextView?.let { setVisible(it, true) }
                divider?.let { setVisible(it, true) }
                creditCardStatus?.let { setVisible(it, false) }
            }
            CreditCardBalanceVisibility.STATUS -> {
                creditCardActivationButton?.let { setVisible(it, false) }
                creditCardTitleTextView?.let { setVisible(it, false) }
                creditCardAmountTextView?.let { setVisible(it, false) }
                divider?.let { setVisible(it, true) }
                creditCardStatus?.let { setVisible(it, true) }
            }
            CreditCardBalanceVisibility.ACTIVATE -> {
                creditCardActivationButton?.let { setVisible(it, true) }
                creditCardTitleTextView?.let { setVisible(it, false) }
                creditCardAmountTextView?.let { setVisible(it, false) }
                divider?.let { setVisible(it, false) }
                creditCardStatus?.let { setVisible(it, false) }
            }
        }
    }

    /**
     * The list must be non-empty, or indexing at size - 1 throws. The second-to-last card is
     * preferred only when the last card is a new or replacement card still on its way and the
     * earlier card is active or permanently blocked. Example: [A active, B on its way] returns A,
     * while [A neither active nor blocked, B on its way] returns B.
     */
    fun getMostRelevantCard(creditCardsList: List<CreditCardDetails>): CreditCardDetails {
        val lastCard = creditCardsList[creditCardsList.size - 1]
        var relevantCard: CreditCardDetails = lastCard

        if (creditCardsList.size >= 2 &&
                (creditCardUtils.isBrandNewCardOnItsWay(lastCard) ||
                        creditCardUtils.isPlasticReplacementCardOnItsWay(lastCard))) {
            val secondLast = creditCardsList[creditCardsList.size - 2]
            if (creditCardUtils.isCardBlockedPermanently(secondLast) || creditCardUtils.isCardActive(secondLast)) {
                relevantCard = secondLast
            }
        }

        return relevantCard
    }

    /**
     * Binds the annotated fields and click handlers to views under balanceView, and keeps the
     * router for the two handlers that use it.
     */
    fun initialize(balanceView: View, fragmentNavigator: FragmentRouter) {
        ButterKnife.bind(this, balanceView)
        this.fragmentNavigator = fragmentNavigator
    }

    /**
     * If no router has been stored, the event is still logged but no screen opens.
     */
    @OnClick(value = [(R.id.feedItemBalanceCheckingAccountTitle), (R.id.feedItemBalanceCheckingAccountBalance)])
    internal fun onClickCheckingAccountBalance() {
        analytics.logEvent(FeedEventFactory.create(FeedEvent.AnalyticsName.FEED_CURRENT_ACCOUNT_CLICK))
        fragmentNavigator?.showScreenWithBackStack(CheckingAccountScreen(null, true))
    }

    /**
     * Navigates through the injected navigator, so it does not depend on initialize having stored
     * a router.
     */
    @OnClick(R.id.feedItemBalanceCreditCardActivation)
    internal fun onClickCreditCardActivation() {
        analytics.logEvent(FeedEventFactory.create(FeedEvent.AnalyticsName.FEED_ACTIVATE_CARD_CLICK))
        navigator.pushScreen(CreditCardActivationIntroScreen())
    }

    @OnClick(value = [(R.id.feedItemBalanceCreditCardTitle1), (R.id.feedItemBalanceCreditCardBalance1)])
    internal fun onClickCreditCardBalance() {
        analytics.logEvent(FeedEventFactory.create(FeedEvent.AnalyticsName.FEED_CREDIT_CARD_CLICK))
        fragmentNavigator?.showScreenWithBackStack(CreditCardTransactionsScreen(null, true))
    }

    fun updateData(checkingAccountBalance: Double,
                   creditCardBalance: Double,
                   creditCardDetails: CreditCardDetails?,
                   userType: UserType) {
        // Throws if initialize has not bound the views.
        val context = checkingAccountAmountTextView!!.context
        checkingAccountAmountTextView!!.text = PriceFormatter.formatPrice(
                checkingAccountBalance, context.getString(R.string.currency_symbol), 0.6f)

        val checkingAccountTitleId: Int
        val creditCardTitleId: Int
        var creditCardBalanceToShow: Double
        // NORMAL users see the passed card balance. YOUNG users see the card's domestic usage
        // limit instead, or 0.0 when there are no card details, and their checking-account title
        // is not clickable.
        when (userType) {
            UserType.NORMAL -> {
                checkingAccountTitleId = R.string.feed_item_balance_checking_account_title_text
                creditCardTitleId = R.string.feed_item_balance_credit_card_title_text
                creditCardBalanceToShow = creditCardBalance
                caButton?.isClickable = true
            }
            UserType.YOUNG -> {
                checkingAccountTitleId = R.string.feed_item_balance_checking_account_title_text_young
                creditCardTitleId = R.string.feed_item_balance_credit_card_title_text_young
                creditCardBalanceToShow = creditCardDetails?.usageLimitDomestic ?: 0.0
                caButton?.isClickable = false
            }
        }

        checkingAccountTitleTextView?.setText(checkingAccountTitleId)
        creditCardTitleTextView?.setText(creditCardTitleId)

        // True only for an active card; a card that needs activation, a card in any other state
        // and a missing card all give false.
        val hasCreditCard = creditCardDetails?.let {
            if (creditCardUtils.isCardActive(creditCardDetails)) {
                setCreditCardVisibility(CreditCardBalanceVisibility.BALANCE)
                setCreditCardBalance(context, creditCardBalanceToShow)

                return@let true
            }

            // The active check runs first, so an active card never reaches this test.
            if (CreditCardUtils.shouldActivateCard(creditCardDetails)) {
                setCreditCardVisibility(CreditCardBalanceVisibility.ACTIVATE)
            } else {
                setCreditCardVisibility(CreditCardBalanceVisibility.STATUS)
                val actionLabel = creditCardUtils.getCardActionLabelRes(creditCardDetails)
                creditCardStatus?.setText(actionLabel)
                // Zeroing the hidden amount keeps an earlier figure from reappearing if a later
                // call switches back to BALANCE.
                setCreditCardBalance(context, 0.00)
            }
            false
        } ?: run {
            setCreditCardVisibility(CreditCardBalanceVisibility.BALANCE)
            setCreditCardBalance(context, 0.00)
            false
        }

        // Example: a NORMAL user with an active card gets a clickable card area, while a YOUNG
        // user never does, even with an active card.
        ccButton?.isClickable = hasCreditCard && userType == UserType.NORMAL

    }

}
