/*
 * Maps each referral analytics name to a configured event. A fresh ReferralEvent.Builder is
 * chained with its event name, an action and an event type, and the result of that chain is then
 * built into a BaseEvent. Only the invite-friends case carries the optional details string.
 */
package com.solletor.analytics

object ReferralEventFactory {

    @JvmOverloads
    @JvmStatic
    fun create(
        analyticsName: ReferralEvent.AnalyticsName,
        additionalDetails: String? = null
    ): BaseEvent =
        ReferralEvent.Builder(analyticsName).run {
            // The when is the lambda's last expression, so run returns the value of the chosen
            // chain and build() is called on that value. Because the when is used as a value, it
            // must cover every AnalyticsName, so a new constant fails to compile until it gets a
            // branch here.
            when (analyticsName) {
                // This name, REFERRAL_SHOULD_SHOW and REFERRAL_INVITED_SUCCESS pair actionView
                // with eventTypeImpression, and every other branch pairs actionClick with
                // eventTypeClick.
                ReferralEvent.AnalyticsName.REFERRAL_REACHED -> {
                    eventName(ReferralEvent.EventName.REFERRAL_REACHED).actionView().eventTypeImpression()
                }
                ReferralEvent.AnalyticsName.REFERRAL_HEART_ICON -> {
                    eventName(ReferralEvent.EventName.REFERRAL_HEART_ICON).actionClick().eventTypeClick()
                }
                ReferralEvent.AnalyticsName.REFERRAL_MENU -> {
                    eventName(ReferralEvent.EventName.REFERRAL_MENU).actionClick().eventTypeClick()
                }
                ReferralEvent.AnalyticsName.REFERRAL_SHOULD_SHOW -> {
                    eventName(ReferralEvent.EventName.REFERRAL_SHOULD_SHOW).actionView().eventTypeImpression()
                }
                ReferralEvent.AnalyticsName.REFERRAL_EXIT -> eventName(ReferralEvent.EventName.REFERRAL_EXIT).actionClick().eventTypeClick()
                ReferralEvent.AnalyticsName.REFERRAL_TERMS_AND_CONDITIONS -> {
                    eventName(ReferralEvent.EventName.REFERRAL_TERMS_AND_CONDITIONS).actionClick().eventTypeClick()
                }
                ReferralEvent.AnalyticsName.REFERRAL_CONTINUE_TO_CONTACTS -> {
                    eventName(ReferralEvent.EventName.REFERRAL_CONTINUE_TO_CONTACTS).actionClick().eventTypeClick()
                }
                ReferralEvent.AnalyticsName.REFERRAL_CONTINUE_TO_SUMMARY -> {
                    eventName(ReferralEvent.EventName.REFERRAL_CONTINUE_TO_SUMMARY).actionClick().eventTypeClick()
                }
                ReferralEvent.AnalyticsName.REFERRAL_SUCCESS_INVITE_LINK -> {
                    eventName(ReferralEvent.EventName.REFERRAL_SUCCESS_INVITE_LINK).actionClick().eventTypeClick()
                }
                // This is the only branch that forwards additionalDetails, so a value passed with
                // any other name is dropped.
                ReferralEvent.AnalyticsName.REFERRAL_INVITE_FRIENDS -> {
                    eventName(ReferralEvent.EventName.REFERRAL_INVITE_FRIENDS).actionClick().eventTypeClick().setAdditionalDetails(additionalDetails)
                }
                ReferralEvent.AnalyticsName.REFERRAL_SUCCESS_WITHOUT_INVITE -> {
                    eventName(ReferralEvent.EventName.REFERRAL_SUCCESS_WITHOUT_INVITE).actionClick().eventTypeClick()
                }
                ReferralEvent.AnalyticsName.REFERRAL_INVITED_SUCCESS -> {
                    eventName(ReferralEvent.EventName.REFERRAL_INVITED_SUCCESS).actionView().eventTypeImpression()
                }
                ReferralEvent.AnalyticsName.REFERRAL_INVITED_SUCCESS_CONTINUE -> {
                    eventName(ReferralEvent.EventName.REFERRAL_INVITED_SUCCESS_CONTINUE).actionClick().eventTypeClick()
                }
            }
        }.build()
}
