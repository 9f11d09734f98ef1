/*
 * Defines the analytics event for the account-alert (overdraft) screens and popup. Its
 * module-internal Builder derives the lowercase event name from the AnalyticsName and fixes the
 * origin screen to OVERDRAFT. It can also record an alert type and a card type, taken from
 * AdditionalDetailKey constants. build passes the builder to the private constructor, which copies
 * those two values and the origin fields.
 */
package com.solletor.analytics

class OverdraftEvent private constructor(builder: Builder) : BaseEvent(builder) {

    /**
     * Both stay null unless the matching builder setter was called before build.
     */
    private val alertType = builder.alertType
    private val cardType = builder.cardType

    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    enum class AnalyticsName {
        ACCOUNT_ALERT_SCREEN_VIEW,
        ACCOUNT_ALERT_INFO_CARD_CLICK,
        ACCOUNT_ALERT_CARD_ACTION_CLICK,
        ACCOUNT_ALERT_POPUP_VIEW,
        ACCOUNT_ALERT_POPUP_CLICK_SKIP,
        ACCOUNT_ALERT_POPUP_CLICK_DETAILS,
    }

    enum class AdditionalDetailKey {
        MINUS,
        OVERDRAFT,
        OVERDRAFT_INFO,
        TRANSFER_FUNDS,
        TRANSFER_PAYROLL,
        OTHER_METHODS,
        LOAN,
        INCREASEOSH
    }

    /**
     * Unlike the other event builders, the event name comes straight from the analytics name, e.g.
     * ACCOUNT_ALERT_POPUP_VIEW gives "account_alert_popup_view".
     */
    internal class Builder(analyticsName: OverdraftEvent.AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {

        internal var alertType: String? = null
        internal var cardType: String? = null

        init {
            originScreenName = OriginScreenName.OVERDRAFT.toString()
            eventName = analyticsName.toString().toLowerCase()
        }

        /**
         * Stores the constant's enum name, e.g. LOAN is stored as "LOAN". Calling it again
         * overwrites the earlier value.
         */
        internal fun alertType(alertType: AdditionalDetailKey): Builder {
            this.alertType = alertType.toString()
            return this
        }

        internal fun cardType(cardType: AdditionalDetailKey): Builder {
            this.cardType = cardType.toString()
            return this
        }

        override fun build() = OverdraftEvent(this)
    }
}
