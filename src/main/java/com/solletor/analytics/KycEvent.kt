/*
 * Defines KYC events whose Builder fixes the origin screen to KYC and sets the event name by
 * lowercasing the analytics name. For example, KYC_STEP2_REACHED gives "kyc_step2_reached", so the
 * constant alone selects the event.
 */
package com.solletor.analytics

class KycEvent private constructor(builder: Builder) : BaseEvent(builder) {
    enum class AnalyticsName {
        KYC_REACHED,
        KYC_SCREEN_VIEW,
        KYC_BACK_CLICK,
        KYC_CLICK_FAQ,
        KYC_CLICK_WHY_WE_ASK,
        KYC_FINISHED,
        KYC_IMPORT_ERROR,
        KYC_BLOCKER,
        KYC_ANSWER_CLICK,
        KYC_SCREEN_STEP2_VIEW,
        KYC_STEP2_REACHED,
        KYC_SCREEN_STEP3_VIEW,
        KYC_STEP3_REACHED,
        KYC_FINISHED_CLICK
    }

    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {
        init {
            originScreenName = OriginScreenName.KYC.toString()
            eventName = analyticsName.toString().toLowerCase()
        }

        override fun build(): KycEvent = KycEvent(this)
    }

    /**
     * A const val in a companion compiles to static final fields, so Java code can read these as
     * KycEvent.KEY_SCREEN_ID and KycEvent.KEY_ANSWER.
     */
    companion object {
        const val KEY_SCREEN_ID = "screen_id"
        const val KEY_ANSWER = "answer"
    }
}
