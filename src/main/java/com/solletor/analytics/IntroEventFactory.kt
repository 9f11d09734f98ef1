/*
 * Creates intro events, calling build() inside each branch rather than once after the when. All
 * four branches use eventTypeImpression, with actionView for INTRO_VIEW and actionClick for the
 * other three.
 */
package com.solletor.analytics

object IntroEventFactory {

    @JvmStatic
    @JvmOverloads
    fun create(analyticsName: IntroEvent.AnalyticsName, additionalDetails: String? = null): BaseEvent =
        when (analyticsName) {
            // Because this is an exhaustive when expression, any new IntroEvent.AnalyticsName
            // constant needs a branch here.
            IntroEvent.AnalyticsName.INTRO_VIEW -> {
                IntroEvent.Builder(analyticsName)
                    .eventName(IntroEvent.EventName.INTRO_VIEW)
                    .eventTypeImpression()
                    .actionView()
                    .setAdditionalDetails(additionalDetails)
                    .build()
            }

            IntroEvent.AnalyticsName.INTRO_CREATE_ACCOUNT -> {
                IntroEvent.Builder(analyticsName)
                    .eventName(IntroEvent.EventName.INTRO_CREATE_ACCOUNT)
                    .eventTypeImpression()
                    .actionClick()
                    .build()
            }

            IntroEvent.AnalyticsName.INTRO_LOGIN -> {
                IntroEvent.Builder(analyticsName)
                    .eventName(IntroEvent.EventName.INTRO_LOGIN)
                    .eventTypeImpression()
                    .actionClick()
                    .build()
            }

            IntroEvent.AnalyticsName.INTRO_GO_TO_PAY_CLICK -> {
                IntroEvent.Builder(analyticsName)
                    .eventName(IntroEvent.EventName.INTRO_GO_TO_PAY_CLICK)
                    .eventTypeImpression()
                    .actionClick()
                    .build()
            }
        }
}
