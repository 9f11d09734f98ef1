/*
 * Turns a credit card's status into UI decisions (drawer visibility, balance, labels, colors,
 * icons, title) and picks the screen the block/freeze and renewal flows open. Most methods are
 * independent when-switches over CreditCardStatus whose else branch covers every unlisted status.
 * The navigation methods build on those predicates: getMostRelevantCard narrows the store's list
 * to one card, the blockable and renewal checks choose between the block options screen and
 * getSummaryScreen, and getSummaryScreen inspects other entries sharing the card's id. Both
 * navigation observables map each list from CreditCardsStore on the main thread; only the
 * block/freeze one tracks analytics events.
 */
package com.solletor.model.creditCard

import android.content.Context
import com.solletor.R
import com.solletor.analytics.CreditCardActionEvent
import com.solletor.analytics.CreditCardActionEventFactory
import com.solletor.core.CreditCardsStore
import com.solletor.model.CreditCardDetails
import com.solletor.model.user.CreditCardStatus
import com.solletor.model.user.UserDetails
import com.solletor.screen.CreditCardBlockOptionsScreen
import com.solletor.screen.CreditCardFreezeSummaryScreen
import com.solletor.screen.CreditCardReplacementConfirmAddressScreen
import com.solletor.screen.CreditCardReplacementSummaryScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.telreto.common.util.PriceFormatter
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import unnamed.AnalyticsManager
import android.support.v4.content.ContextCompat
import unnamed.Screen
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * One shared instance; analytics records the screen each block/freeze decision leads to, and
 * creditCardsManager supplies the card lists both navigation observables map.
 */
@Singleton
class CreditCardUtils @Inject constructor(val analytics: AnalyticsManager,
                                          val creditCardsManager: CreditCardsStore) {

    /**
     * Hides virtual, inactive, obsolete and failed-replacement entries; every other status,
     * including any status not listed here, is shown because of the else branch.
     */
    fun displayInDrawer(card: CreditCardDetails): Boolean {
        return when (card.status) {
            CreditCardStatus.VIRTUAL_CARD,
            CreditCardStatus.INACTIVE,
            CreditCardStatus.OBSOLETE,
            CreditCardStatus.REPLACEMENT_ISSUED_ERROR -> false

            else -> true
        }
    }

    /**
     * BLOCKING_ERR_LC counts as active here, as it does in getCardDescription,
     * getCardDescriptionColor and getCardTitleColor.
     */
    fun isCardActive(card: CreditCardDetails): Boolean {
        return when (card.status) {
            CreditCardStatus.CARD_ACTIVE,
            CreditCardStatus.BLOCKING_ERR_LC -> true
            else -> false
        }
    }

    /**
     * Returns the first card in list order whose status is exactly CARD_ACTIVE, so a
     * BLOCKING_ERR_LC card is not found even though isCardActive accepts it; null for an empty
     * list or no match.
     */
    fun getActiveCreditCard(list: List<CreditCardDetails>): CreditCardDetails? {
        return list.find { it.status == CreditCardStatus.CARD_ACTIVE }
    }

    /**
     * Sums getCardBalance over all cards, e.g. CARD_ACTIVE 120.0 + BLOCKED_TEMP 30.0 + ISSUED 50.0
     * gives 150.0, since ISSUED contributes 0.0; an empty list gives 0.0.
     */
    fun getAggregatedBalance(creditCards: List<CreditCardDetails>): Double {
        return creditCards.sumByDouble { getCardBalance(it) }
    }

    /**
     * Only active, blocked or sent-to-customer cards carry their nextChargeAmount; cards still
     * being ordered or replaced count as zero.
     */
    fun getCardBalance(card: CreditCardDetails): Double {
        return when (card.status) {
            CreditCardStatus.CARD_ACTIVE,
            CreditCardStatus.BLOCKING_ERR_LC,
            CreditCardStatus.BLOCKED_PERM,
            CreditCardStatus.BLOCKED_TEMP,
            CreditCardStatus.SENT_TO_CUSTOMER -> card.nextChargeAmount
            else -> 0.0
        }
    }

    fun isCardTransactionsScreenAvailable(card: CreditCardDetails): Boolean {
        return when (card.status) {
            CreditCardStatus.CARD_ACTIVE,
            CreditCardStatus.BLOCKING_ERR_LC,
            CreditCardStatus.BLOCKED_TEMP,
            CreditCardStatus.BLOCKED_PERM,
            CreditCardStatus.BLOCKED_WITH_INVALID_TC,
            CreditCardStatus.SENT_TO_CUSTOMER,
            CreditCardStatus.REPLACEMENT_SENT_TO_CUSTOMER,
            CreditCardStatus.REPLACEMENT_LC_ACTIVATION_ERROR -> true

            else -> false
        }
    }

    /**
     * Returns a string resource id; statuses of a card still being ordered get the order-specific
     * empty-state text, all others the generic one.
     */
    fun getEmptyTransactionsText(card: CreditCardDetails): Int {
        return when (card.status) {
            CreditCardStatus.SENT_TO_LC,
            CreditCardStatus.LC_ERROR,
            CreditCardStatus.ISSUED,
            CreditCardStatus.ISSUED_OPENING,
            CreditCardStatus.NO_PCI_FOUND -> R.string.cc_transactions_empty_state_order
            else -> R.string.cc_transactions_empty_state
        }
    }

    fun getCardDescription(context: Context, card: CreditCardDetails): CharSequence {
        val res = context.resources

        // Any status not listed below, e.g. INACTIVE, OBSOLETE or ISSUED_OPENING, reaches the else
        // branch and throws a RuntimeException, so a new status shown through this method needs
        // its own branch.
        return when (card.status) {
            CreditCardStatus.CARD_ACTIVE,
            CreditCardStatus.BLOCKING_ERR_LC -> {
                // Active cards show their next charge amount instead of a text label.
                val nextChargeAmount = card.nextChargeAmount
                val currency = res.getString(R.string.currency_symbol)
                PriceFormatter.formatPrice(nextChargeAmount, currency, 0.8f)
            }
            CreditCardStatus.PENDING_ACTIVATION -> res.getString(R.string.credit_card_label_pending_activation)
            CreditCardStatus.BLOCKED_TEMP -> res.getString(R.string.credit_card_label_blocked_temporarily)
            CreditCardStatus.BLOCKED_PERM -> res.getString(R.string.credit_card_label_blocked_permanently)
            CreditCardStatus.BLOCKED_WITH_INVALID_TC -> res.getString(R.string.credit_card_label_canceled)

            CreditCardStatus.ISSUED,
            CreditCardStatus.TRANS_CARD_ISSUED,
            CreditCardStatus.REPLACEMENT_ISSUED,
            CreditCardStatus.SENT_TO_LC,
            CreditCardStatus.NO_PCI_FOUND,
            CreditCardStatus.REPLACEMENT_SENT_TO_LC -> res.getString(R.string.credit_card_label_card_ordered)

            CreditCardStatus.SENT_TO_PRINTHOUSE -> res.getString(R.string.credit_card_label_card_printing)

            CreditCardStatus.SENT_TO_CUSTOMER,
            CreditCardStatus.REPLACEMENT_SENT_TO_CUSTOMER,
            CreditCardStatus.LC_ACTIVATION_ERROR,
            CreditCardStatus.REPLACEMENT_LC_ACTIVATION_ERROR -> res.getString(R.string.credit_card_label_activate)
            else -> throw RuntimeException(String.format("Unhandled credit card status in getCardDescription: %s", card.status.name))

        }
    }

    /**
     * Returns a resolved color int, not a resource id, because ContextCompat resolves it against
     * the given context.
     */
    fun getCardDescriptionColor(context: Context, card: CreditCardDetails) : Int {
        return when (card.status) {

            CreditCardStatus.CARD_ACTIVE,
            CreditCardStatus.BLOCKING_ERR_LC -> ContextCompat.getColor(context, R.color.black)
            // Blocked cards stay black only while they still owe something: nextChargeAmount 45.0
            // gives black, exactly 0.0 gives hint_grey.
            CreditCardStatus.BLOCKED_PERM,
            CreditCardStatus.BLOCKED_TEMP -> if (card.nextChargeAmount != 0.0)
                ContextCompat.getColor(context, R.color.black)
            else
                ContextCompat.getColor(context, R.color.hint_grey)

            CreditCardStatus.LC_ACTIVATION_ERROR,
            CreditCardStatus.REPLACEMENT_SENT_TO_CUSTOMER,
            CreditCardStatus.SENT_TO_CUSTOMER,
            CreditCardStatus.REPLACEMENT_LC_ACTIVATION_ERROR -> ContextCompat.getColor(context, R.color.puke_pink_2)

            else -> ContextCompat.getColor(context, R.color.hint_grey)
        }
    }

    /**
     * Labels here differ from getCardDescription for some statuses: NO_PCI_FOUND and SENT_TO_LC
     * read as printing here but ordered there, and BLOCKED_WITH_INVALID_TC reads as blocked
     * temporarily here but canceled there.
     */
    fun getCardActionLabelRes(card: CreditCardDetails): Int {
        return when (card.status) {
            CreditCardStatus.ISSUED,
            CreditCardStatus.ISSUED_OPENING,
            CreditCardStatus.TRANS_CARD_ISSUED -> R.string.credit_card_label_card_ordered

            CreditCardStatus.SENT_TO_PRINTHOUSE,
            CreditCardStatus.NO_PCI_FOUND,
            CreditCardStatus.SENT_TO_LC,
            CreditCardStatus.TRANS_CARD_SENT_TO_PRINTHOUSE -> R.string.credit_card_label_card_printing

            CreditCardStatus.SENT_TO_CUSTOMER,
            CreditCardStatus.LC_ERROR,
            CreditCardStatus.LC_ACTIVATION_ERROR,
            CreditCardStatus.REPLACEMENT_SENT_TO_CUSTOMER,
            CreditCardStatus.REPLACEMENT_LC_ACTIVATION_ERROR -> R.string.credit_card_label_activate

            CreditCardStatus.PENDING_ACTIVATION -> R.string.credit_card_label_pending_activation
            CreditCardStatus.INACTIVE -> R.string.credit_card_label_inactive
            CreditCardStatus.BLOCKED_TEMP,
            CreditCardStatus.BLOCKED_WITH_INVALID_TC -> R.string.credit_card_label_blocked_temporarily

            CreditCardStatus.BLOCKED_PERM -> R.string.credit_card_label_blocked_permanently

            else -> {
                // Unlike getCardDescription, an unknown status only logs at debug level and falls
                // back to R.string.empty, so callers always get a usable resource id.
                Timber.d("Unknown label for cc status: ${card.status}")
                R.string.empty
            }
        }
    }

    /**
     * Replacement cards get a fixed title; every other card's title is formatted with the last
     * four characters of its id.
     */
    fun getCardTitle(context: Context, card: CreditCardDetails) : String {
        return when (card.status) {

            CreditCardStatus.REPLACEMENT_ISSUED,
            CreditCardStatus.REPLACEMENT_LC_ACTIVATION_ERROR,
            CreditCardStatus.REPLACEMENT_SENT_TO_LC,
            CreditCardStatus.REPLACEMENT_SENT_TO_CUSTOMER -> context.getString(R.string.drawer_item_replacement_credit_card_title_text)

            else -> context.getString(R.string.drawer_item_my_credit_card_title_text, card.id.substring(card.id.length - 4))
        }
    }

    fun getCardTitleColor(context: Context, card: CreditCardDetails) : Int {
        return when (card.status) {

            CreditCardStatus.CARD_ACTIVE,
            CreditCardStatus.BLOCKING_ERR_LC,
            CreditCardStatus.BLOCKED_TEMP,
            CreditCardStatus.BLOCKED_PERM -> ContextCompat.getColor(context, R.color.black)

            else -> ContextCompat.getColor(context, R.color.hint_grey)
        }
    }

    /**
     * Returns 0, which is not a valid resource id, for every status without the activation
     * drawable; replacement statuses get no icon even when they await activation.
     */
    fun getCardActionIconRes(card: CreditCardDetails): Int {
        return when (card.status) {
            CreditCardStatus.TRANS_CARD_ISSUED,
            CreditCardStatus.SENT_TO_LC,
            CreditCardStatus.NO_PCI_FOUND,
            CreditCardStatus.ISSUED,
            CreditCardStatus.SENT_TO_PRINTHOUSE,
            CreditCardStatus.TRANS_CARD_SENT_TO_PRINTHOUSE,
            CreditCardStatus.SENT_TO_CUSTOMER -> R.drawable.image_credit_card_activation

            else -> 0
        }
    }

    /**
     * Kept in the companion so it can be called without an injected instance, since it needs
     * neither analytics nor the store.
     */
    companion object {
        /**
         * True for statuses where a delivered or failed-to-activate card still awaits activation,
         * replacement cards included.
         */
        fun shouldActivateCard(card: CreditCardDetails): Boolean {
            return when (card.status) {
                CreditCardStatus.SENT_TO_CUSTOMER,
                CreditCardStatus.LC_ERROR,
                CreditCardStatus.LC_ACTIVATION_ERROR,
                CreditCardStatus.REPLACEMENT_SENT_TO_CUSTOMER,
                CreditCardStatus.REPLACEMENT_LC_ACTIVATION_ERROR -> true

                else -> false
            }
        }
    }

    /**
     * Requires cardNumber to have at least 16 characters, otherwise substring throws; characters 6
     * to 11 are dropped.
     */
    fun buildPCI(userDetails: UserDetails, cardNumber: String): String {
        val idcNumber = userDetails.idcNumber
        val randomDigit = cardNumber.substring(0, 6)
        val cardNumLastFourDigits = cardNumber.substring(12, 16)

        // For idcNumber "X" and cardNumber "1111222233334444" this yields "0" + "X" + "111122" +
        // "4444".
        return "0${idcNumber}${randomDigit}${cardNumLastFourDigits}"
    }

    /**
     * Covers only first-issue statuses; replacement statuses are handled by
     * isPlasticReplacementCardOnItsWay.
     */
    fun isBrandNewCardOnItsWay(newCardDetails: CreditCardDetails): Boolean {
        return when (newCardDetails.status) {
            CreditCardStatus.SENT_TO_LC,
            CreditCardStatus.LC_ERROR,
            CreditCardStatus.LC_ACTIVATION_ERROR,
            CreditCardStatus.ISSUED,
            CreditCardStatus.ISSUED_OPENING,
            CreditCardStatus.NO_PCI_FOUND,
            CreditCardStatus.SENT_TO_CUSTOMER,
            CreditCardStatus.SENT_TO_PRINTHOUSE -> true

            else -> false
        }
    }

    /**
     * Also used by getMostRelevantCard to collect replacement entries that compete with actionable
     * cards.
     */
    fun isPlasticReplacementCardOnItsWay(newCardDetails: CreditCardDetails): Boolean {
        return when (newCardDetails.status) {
            CreditCardStatus.REPLACEMENT_SENT_TO_PRINTHOUSE,
            CreditCardStatus.REPLACEMENT_LC_ACTIVATION_ERROR,
            CreditCardStatus.REPLACEMENT_SENT_TO_CUSTOMER,
            CreditCardStatus.REPLACEMENT_ISSUED -> true
            else -> false
        }
    }

    private fun hasPlasticReplacementFailed(newCardDetails: CreditCardDetails): Boolean {
        return when (newCardDetails.status) {
            CreditCardStatus.REPLACEMENT_ISSUED_ERROR -> true
            else -> false
        }
    }

    fun isCardBlockedPermanently(cardDetails: CreditCardDetails): Boolean {
        return when (cardDetails.status) {
            CreditCardStatus.BLOCKED_PERM,
            CreditCardStatus.BLOCKED_WITH_INVALID_TC -> true
            else -> false
        }
    }

    /**
     * BLOCKED_TEMP is not blockable, so a frozen card goes to the summary screen instead of the
     * block options.
     */
    fun isCardBlockable(creditCardDetails: CreditCardDetails): Boolean {
        return when (creditCardDetails.status) {
            CreditCardStatus.CARD_ACTIVE,
            CreditCardStatus.INACTIVE,
            CreditCardStatus.BLOCKING_ERR_LC,
            CreditCardStatus.LC_ACTIVATION_ERROR -> true

            else -> {
                false
            }
        }
    }

    // CC actions

    private fun isCardActionable(cardDetails: CreditCardDetails): Boolean {
        // Cards the user can act on directly; getMostRelevantCard unions these with replacement
        // cards on their way.
        return when (cardDetails.status) {
            CreditCardStatus.CARD_ACTIVE,
            CreditCardStatus.BLOCKED_TEMP,
            CreditCardStatus.BLOCKING_ERR_LC-> true

            else -> {
                false
            }
        }
    }

    fun isCardFrozen(creditCardDetails: CreditCardDetails): Boolean {

        return when (creditCardDetails.status) {
            CreditCardStatus.BLOCKED_TEMP -> true
            else -> {
                false
            }
        }
    }

    // The checks below look at other entries that share the current card's id but have a different status

    private fun hasRenewalProcessFailed(creditCardList: List<CreditCardDetails>, currentCard: CreditCardDetails): Boolean {
        // With fewer than two entries no other entry can share the id with a different status, so
        // the result is false without filtering.
        if (creditCardList.size < 2) {
            return false
        }

        // Comparing both id and status excludes currentCard itself, assuming the list holds it
        // with its own status.
        val discrepancies = creditCardList.filter { newCard ->
            newCard.id == currentCard.id && newCard.status != currentCard.status
        }

        return discrepancies.any { hasPlasticReplacementFailed(it) }
    }

    private fun isCardInProcessOfBeingRenewed(creditCardList: List<CreditCardDetails>, currentCard: CreditCardDetails): Boolean {
        if (creditCardList.size < 2) {
            return false
        }

        val discrepancies = creditCardList.filter { newCard ->
            newCard.id == currentCard.id && newCard.status != currentCard.status
        }

        // True when another entry with the same id has a replacement status, e.g. an active card
        // with id A plus a REPLACEMENT_ISSUED entry with id A.
        return discrepancies.any { isPlasticReplacementCardOnItsWay(it) }
    }

    private fun isCardInProcessOfBeingCancelled(creditCardList: List<CreditCardDetails>, currentCard: CreditCardDetails): Boolean {
        if (creditCardList.size < 2) {
            return false
        }

        val discrepancies = creditCardList.filter { newCard ->
            newCard.id == currentCard.id && newCard.status != currentCard.status
        }

        // Uses the same test as hasRenewalProcessFailed: a same-id entry in
        // REPLACEMENT_ISSUED_ERROR.
        return discrepancies.any { hasPlasticReplacementFailed(it) }
    }

    private fun getSummaryScreen(creditCardList: List<CreditCardDetails>, currentCard: CreditCardDetails): Screen {
        // Branch order matters: a list matching both the cancel and renewal checks shows the
        // cancel summary, and the frozen check runs only when no replacement entry is involved.
        // Each branch tracks exactly one analytics event before returning its screen.
        return when {
            isCardInProcessOfBeingCancelled(creditCardList, currentCard) -> {
                analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_CANCEL_ALREADY_DONE_VIEW))
                CreditCardReplacementSummaryScreen(currentCard, CreditCardAction.CANCEL, "IRRELEVANT")
            }
            isCardInProcessOfBeingRenewed(creditCardList, currentCard) -> {
                analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_RENEWAL_ALREADY_DONE_VIEW))
                CreditCardReplacementSummaryScreen(currentCard, CreditCardAction.RENEWAL, "IRRELEVANT")
            }

            isCardFrozen(currentCard) -> {
                analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_FREEZE_ALREADY_DONE_VIEW))
                CreditCardFreezeSummaryScreen(currentCard)
            }

            else -> {
                analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_CONTACT_US_UNDEFINED_ISSUE))
                ContactUsScreen("OPERATIONS")
            }
        }
    }

    /**
     * Each list the store emits is mapped to one screen, and because tracking happens inside map,
     * every emission records its analytics event again.
     */
    fun getBlockFreezeNavigationScreen(): Observable<Screen> {
        return creditCardsManager.createObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .map { creditCardList ->
                    val currentCard = getMostRelevantCard(creditCardList)
                    when {
                        currentCard != null -> {
                            when {
                                // A blockable card goes to the block options only when no
                                // replacement of it is already on its way; otherwise the summary
                                // screen explains the state it is already in.
                                isCardBlockable(currentCard) && !isCardInProcessOfBeingRenewed(creditCardList, currentCard) -> {
                                    analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.CC_ACTION_BLOCKING_OPTIONS_MENU))
                                    CreditCardBlockOptionsScreen(currentCard)
                                }
                                else -> getSummaryScreen(creditCardList, currentCard)
                            }
                        }
                        // Handles a lone permanently blocked card, which getMostRelevantCard never
                        // returns; with one entry the cancel and renewal checks return false and
                        // isCardFrozen is false for BLOCKED_PERM and BLOCKED_WITH_INVALID_TC, so
                        // this ends in the contact-us screen with the undefined-issue event.
                        creditCardList.size == 1 && isCardBlockedPermanently(creditCardList.first()) -> {
                            getSummaryScreen(creditCardList, creditCardList.first())
                        }
                        else -> {
                            // This fallback, unlike getSummaryScreen's, tracks no analytics event.
                            ContactUsScreen("OPERATIONS")
                        }
                    }
                }
    }

    /**
     * Unlike the block/freeze flow this does not check the card's status or existing replacements;
     * any relevant card leads to address confirmation, and no analytics are tracked.
     */
    fun getRenewalNavigationScreen(): Observable<Screen> {
        return creditCardsManager.createObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .map { creditCardList ->
                    val releventCard = getMostRelevantCard(creditCardList)
                    if (releventCard != null) {
                        CreditCardReplacementConfirmAddressScreen(releventCard, CreditCardAction.RENEWAL, "IRRELEVANT")
                    } else {
                        ContactUsScreen("OPERATIONS")
                    }
                }
    }

    /**
     * Returns null whenever the choice is ambiguous, which the navigation methods turn into a
     * contact-us screen.
     */
    private fun getMostRelevantCard(creditCardsList: List<CreditCardDetails>): CreditCardDetails? {
        val creditCardActionableList = ArrayList(creditCardsList.filter { newCard ->
            isPlasticReplacementCardOnItsWay(newCard)
        })
        val actionableCreditCards = ArrayList(creditCardsList.filter { newCard ->
            isCardActionable(newCard)
        })

        // union returns a set, so entries equal under CreditCardDetails.equals collapse; the two
        // filters use disjoint statuses, so no card can appear in both.
        val mergedCreditCardLists = creditCardActionableList.union(actionableCreditCards)

        return when {
            mergedCreditCardLists.isEmpty() -> {
                null
            }
            // A single candidate wins whether it is an actionable card or a replacement on its
            // way.
            mergedCreditCardLists.size == 1 -> {
                mergedCreditCardLists.single()
            }
            // With exactly one actionable card and some replacements, the actionable card wins
            // only if none of the replacements shares its id: active card A plus replacement B
            // returns A, while active A plus replacement A returns null.
            actionableCreditCards.size == 1 -> {
                val singleNonProcessOfBeingReplaceCard = actionableCreditCards.single()
                val replacementCard = creditCardActionableList.find {
                    singleNonProcessOfBeingReplaceCard.id == it.id
                }
                if (replacementCard == null) {
                    singleNonProcessOfBeingReplaceCard
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
    }
}
