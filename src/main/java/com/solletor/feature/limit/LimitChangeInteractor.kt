/*
 * Decides which limit-change screen to open by combining the card list from the card store with
 * the limit distribution fetched from the endpoint. CardDistributionCombiner turns each pair into
 * a snapshot that holds the active card's id. loadLimitScreen then maps every snapshot, by the
 * distribution's case, to an increase, distribution, days-left or generic error screen. The
 * private builders fall back to buildErrorScreen whenever required data is missing, and each such
 * fallback records the same not-limit analytics event.
 */
package com.solletor.feature.limit

import com.solletor.R
import com.solletor.analytics.LimitChangeEvent
import com.solletor.core.CreditCardsStore
import com.solletor.core.ResourceStrings
import com.solletor.feature.limit.LimitDistributionPresenter.LimitUsageType
import com.solletor.feature.limit.LimitIncreasePresenter.LimitIncreaseType
import com.solletor.model.CreditCardDetails
import com.solletor.model.creditCard.CreditCardUtils
import com.solletor.network.endpoint.LimitChangeType
import com.solletor.network.endpoint.LimitDistribution
import com.solletor.network.endpoint.LimitDistributionEndpoint
import com.solletor.screen.ErrorScreen
import com.solletor.screen.LimitChangeErrorScreen
import com.solletor.screen.LimitDistributionScreen
import com.solletor.screen.LimitIncreaseScreen
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AnalyticsManager
import unnamed.Screen
import rx.Observable
import rx.functions.Func2

@Singleton
class LimitChangeInteractor @Inject
internal constructor(
        private var limitChangeEndpoint: LimitDistributionEndpoint,
        private val creditCardsManager: CreditCardsStore,
        private val creditCardUtils: CreditCardUtils,
        private val stringsMapper: ResourceStrings,
        private val analytics: AnalyticsManager) {

    // Pairs the id of the active card with the fetched limit distribution
    class CardDistributionCombiner(private val interactor: LimitChangeInteractor) : Func2<List<CreditCardDetails>, LimitDistribution, CardDistributionCombiner.CardLimitSnapshot> {

        override fun call(cardList: List<CreditCardDetails>, limitDistribution: LimitDistribution): CardLimitSnapshot {
            return CardLimitSnapshot(this, cardList, limitDistribution)
        }

        /**
         * The card id is resolved once, at construction, through the interactor's credit card
         * utils; it is null when no card in the list is active.
         */
        class CardLimitSnapshot(combiner: CardDistributionCombiner, cards: List<CreditCardDetails>, val distribution: LimitDistribution) {
            val cardId: String?
            init { cardId = combiner.interactor.creditCardUtils.getActiveCreditCard(cards)?.id }
        }
    }

    fun loadLimitScreen(limitIncreaseType: LimitIncreaseType, originScreen: String): Observable<Screen> {
        // combineLatest emits only after both sources have emitted, then again whenever either
        // emits, so a later card list update rebuilds the screen from the latest distribution.
        return Observable.combineLatest(creditCardsManager.createObservable(),
                limitChangeEndpoint.getLimitDistribution(),
                CardDistributionCombiner(this))
                .map { snapshot ->
                    val selectedCardId = snapshot.cardId
                    val distribution  = snapshot.distribution
                    // Parsed only for DAYS_RESTRICTION, where a non-numeric value throws
                    // NumberFormatException; other cases do not use it.
                    val daysLeft = if (distribution.case == LimitChangeType.DAYS_RESTRICTION) Integer.parseInt(distribution.daysLeftForLimitChange) else 0
                    when (distribution.case)  {
                        LimitChangeType.INCREASE, LimitChangeType.DECREASE -> buildIncreaseScreen(distribution, limitIncreaseType, selectedCardId, originScreen)
                        // A distribution change needs an active card; without one the error screen
                        // is shown.
                        LimitChangeType.CHANGE_DISTRIBUTION -> if (selectedCardId == null) buildErrorScreen(originScreen, limitIncreaseType) else buildDistributionScreen(distribution, limitIncreaseType, selectedCardId, originScreen)
                        // Zero or more days left shows the waiting screen; a negative value falls
                        // through to the generic error screen.
                        LimitChangeType.DAYS_RESTRICTION -> if (daysLeft > -1) {
                            analytics.track(LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_ERR_LAST30_DAYS).build())
                            val errorScreenBuilder = ErrorScreen.Builder(stringsMapper.getString(R.string.limit_change_days_left_title))
                            // More than one day uses the formatted count, so "5" gives the
                            // description with 5, while 0 or 1 use the tomorrow text.
                            val subtitleTxt = if (daysLeft > 1) stringsMapper.getFormattedString(R.string.limit_change_days_left_description, daysLeft.toString()) else stringsMapper.getString(R.string.limit_change_days_left_description_tomorrow)
                            errorScreenBuilder.setSubtitleText(subtitleTxt)
                            errorScreenBuilder.setButtonText(stringsMapper.getString(R.string.close))
                            errorScreenBuilder.build()
                        } else buildErrorScreen(originScreen, limitIncreaseType)
                        else -> buildErrorScreen(originScreen, limitIncreaseType)
                    }
                }
    }

    // Records the not-limit error event on every call, so each fallback path below is also counted
    // in analytics.
    private fun buildErrorScreen(s: String, limitType: LimitIncreaseType): Screen {
        analytics.track(LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_ERR_NOT_LIMIT).build())
        return LimitChangeErrorScreen(s, limitType)
    }

    // Picks the used amount matching the limit type; any type other than CC or CA is logged and
    // yields null, which makes buildIncreaseScreen fall back to the error screen.
    private fun getLimitUse(distribution: LimitDistribution, limitType: LimitIncreaseType): String? {
        when (limitType) {
            LimitIncreaseType.CC -> return distribution.creditCardLimitUse
            LimitIncreaseType.CA -> return distribution.currentAccountLimitUse
            else -> timber.log.Timber.d("unhandled limit usage")
        }
        return null
    }

    // Same selection as getLimitUse but for the limit amount, with CC reading the card limit and
    // CA the current account limit.
    private fun getCurrentLimit(distribution: LimitDistribution, limitType: LimitIncreaseType): String? {
        when (limitType) {
            LimitIncreaseType.CC -> return distribution.creditCardLimit
            LimitIncreaseType.CA -> return distribution.currentAccountLimit
            else -> timber.log.Timber.d("unhandled current limit")
        }
        return null
    }

    // Current account types cannot use the distribution screen and get the error screen; every
    // other type opens it with LIMIT_DISTRIBUTION usage.
    private fun buildDistributionScreen(distribution: LimitDistribution, limitType: LimitIncreaseType, selectedCardId: String, s: String): Screen {
        when (limitType) {
            LimitIncreaseType.CA -> return buildErrorScreen(s, limitType)
            else -> return LimitDistributionScreen(distribution, selectedCardId, s, LimitUsageType.LIMIT_DISTRIBUTION)
        }
    }

    private fun buildIncreaseScreen(distribution: LimitDistribution, limitType: LimitIncreaseType, selectedCardId: String?, s: String): Screen {
        val currentLimit = getCurrentLimit(distribution, limitType)
        val limitUse = getLimitUse(distribution, limitType)
        // Both values must be present and non-empty, so an empty limit string from the endpoint
        // sends the user to the error screen rather than to an increase screen with nothing to
        // show.
        if (currentLimit != null && limitUse != null && currentLimit.length > 0 && limitUse.length > 0) {
            return LimitIncreaseScreen(distribution, limitType, selectedCardId, s)
        }
        return buildErrorScreen(s, limitType)
    }
}
