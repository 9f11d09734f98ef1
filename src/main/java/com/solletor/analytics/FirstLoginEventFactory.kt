/*
 * Turns each FirstLoginEvent.AnalyticsName into a built event. The view name becomes an impression
 * with actionView, and the three credential-setting names become clicks with actionSubmitData.
 * Each branch uses an EventName and screen detail with the same constant as its analytics name,
 * except FIRST_LOGIN_VIEW, which maps to FIRST_LOGIN.
 */
package com.solletor.analytics

object FirstLoginEventFactory {

    /**
     * The when is an exhaustive expression over the enum, and build() runs once on the selected
     * builder. A new AnalyticsName constant needs a branch here before the code compiles.
     */
    @JvmStatic
    fun create(analyticsName: FirstLoginEvent.AnalyticsName): BaseEvent =
        when (analyticsName) {
            FirstLoginEvent.AnalyticsName.FIRST_LOGIN_VIEW -> {
                FirstLoginEvent.Builder(analyticsName)
                    .eventName(FirstLoginEvent.EventName.FIRST_LOGIN)
                    .screenDetails(FirstLoginEvent.OriginScreenNameDetails.FIRST_LOGIN)
                    .actionView()
                    .eventTypeImpression()
            }

            FirstLoginEvent.AnalyticsName.PASSWORD_SET -> {
                FirstLoginEvent.Builder(analyticsName)
                    .eventName(FirstLoginEvent.EventName.PASSWORD_SET)
                    .screenDetails(FirstLoginEvent.OriginScreenNameDetails.PASSWORD_SET)
                    .actionSubmitData()
                    .eventTypeClick()
            }

            FirstLoginEvent.AnalyticsName.FINGERPRINT_SET -> {
                FirstLoginEvent.Builder(analyticsName)
                    .eventName(FirstLoginEvent.EventName.FINGERPRINT_SET)
                    .screenDetails(FirstLoginEvent.OriginScreenNameDetails.FINGERPRINT_SET)
                    .actionSubmitData()
                    .eventTypeClick()
            }

            FirstLoginEvent.AnalyticsName.PATTERN_SET -> {
                FirstLoginEvent.Builder(analyticsName)
                    .eventName(FirstLoginEvent.EventName.PATTERN_SET)
                    .screenDetails(FirstLoginEvent.OriginScreenNameDetails.PATTERN_SET)
                    .actionSubmitData()
                    .eventTypeClick()
            }
        }.build()

}
