/*
 * Defines the salary-bonus analytics event, whose builder has no setters of its own. The builder
 * passes the AnalyticsName constant's name to the base builder and sets the event name to its
 * lowercase form. build wraps the builder in a PepperBonusEvent. Unlike the other event classes,
 * it copies no origin screen fields.
 */
package com.solletor.analytics

@SuppressWarnings("WeakerAccess")
class PepperBonusEvent private constructor(builder: Builder) : BaseEvent(builder) {

    enum class AnalyticsName {
        SALARY_BONUS_TERMS_CLICK,
        SALARY_BONUS_EXPLAIN_SALARY_CLICK,
        SALARY_BONUS_SIGNUP_CLICK,
        SALARY_BONUS_SIGNUP_APPROVE,
        SALARY_BONUS_ERR1_FINISHED,
        SALARY_BONUS_ERR2_REGISTERED,
        SALARY_BONUS_ERR3_LONG_TIME,
        SALARY_BONUS_ERR4_LIMIT,
        SALARY_BONUS_ERR5_LOW_SALARY,
        SALARY_BONUS_TERMS_VIEW
    }

    class Builder(analyticsName: PepperBonusEvent.AnalyticsName) : BaseEvent.Builder("${analyticsName}") {

        init {
            // E.g. SALARY_BONUS_ERR4_LIMIT yields event name "salary_bonus_err4_limit".
            super.eventName = analyticsName.toString().toLowerCase()
        }

        override fun build() = PepperBonusEvent(this)
    }

}
