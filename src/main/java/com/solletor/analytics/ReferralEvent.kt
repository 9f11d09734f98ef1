/*
 * Defines the referral flow analytics event, whose builder fixes the origin screen to REFERRAL.
 * The private constructor copies the builder's origin fields, so events come only from
 * Builder.build().
 */
package com.solletor.analytics

class ReferralEvent private constructor(builder: Builder) : BaseEvent(builder) {

    init {
        this.originScreenName = builder.originScreenName
        this.originScreenNameDetails = builder.originScreenNameDetails
    }

    enum class AnalyticsName {
        REFERRAL_REACHED, REFERRAL_HEART_ICON, REFERRAL_MENU, REFERRAL_SHOULD_SHOW,
        REFERRAL_EXIT, REFERRAL_TERMS_AND_CONDITIONS, REFERRAL_CONTINUE_TO_CONTACTS,
        REFERRAL_CONTINUE_TO_SUMMARY, REFERRAL_INVITE_FRIENDS, REFERRAL_SUCCESS_INVITE_LINK,
        REFERRAL_SUCCESS_WITHOUT_INVITE, REFERRAL_INVITED_SUCCESS, REFERRAL_INVITED_SUCCESS_CONTINUE
    }

    /**
     * Has the same thirteen constants as AnalyticsName, in the same order. Names here are sent in
     * lower case, so REFERRAL_HEART_ICON becomes referral_heart_icon.
     */
    enum class EventName {
        REFERRAL_REACHED, REFERRAL_HEART_ICON, REFERRAL_MENU, REFERRAL_SHOULD_SHOW,
        REFERRAL_EXIT, REFERRAL_TERMS_AND_CONDITIONS, REFERRAL_CONTINUE_TO_CONTACTS,
        REFERRAL_CONTINUE_TO_SUMMARY, REFERRAL_INVITE_FRIENDS, REFERRAL_SUCCESS_INVITE_LINK,
        REFERRAL_SUCCESS_WITHOUT_INVITE, REFERRAL_INVITED_SUCCESS, REFERRAL_INVITED_SUCCESS_CONTINUE;

        override fun toString() = super.toString().toLowerCase()
    }

    /**
     * The analytics name reaches the base builder as its upper-case enum name, and this class sets
     * no event name of its own until eventName is called.
     */
    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {
        init {
            originScreenName = BaseEvent.OriginScreenName.REFERRAL.toString()
        }

        /**
         * Internal, so the event name can be set only from this module. It returns the same
         * builder so calls can be chained.
         */
        internal fun eventName(eventName: EventName) = this.apply { this.eventName = eventName.toString() }

        override fun build() = ReferralEvent(this)
    }
}
