package com.solletor.analytics

/**
 * Analytics event for the limit change flow. It can only be made through Builder, which sets the
 * origin screen to LIMIT_CHANGE.
 */
class LimitChangeEvent private constructor(builder: Builder) : BaseEvent(builder) {

    companion object {

        /**
         * active ca account limit
         */
        const val CURRENT_CA_ACCOUNT_LIMIT = "CurrentCaAccountLimit"

        /**
         * active cc account limit
         */
        const val CURRENT_CC_ACCOUNT_LIMIT = "CurrentCcAccountLimit"

        /**
         * existing ca utilize
         */
        const val CURRENT_CA_UTILIZE = "CurrentCaUtilize"

        /**
         * existing cc utilize
         */
        const val CURRENT_CC_UTILIZE = "CurrentCcUtilize"

        /**
         * type of limit that the client want to change
         */
        const val LIMIT_TYPE = "LimitType"

        /**
         * the ca new limit that the customer chosen
         */
        const val NEW_ACCOUNT_CA_LIMIT = "NewAccountCaLimit"

        /**
         * the cc new limit that the customer chosen
         */
        const val NEW_ACCOUNT_CC_LIMIT = "NewAccountCcLimit"
    }

    enum class AnalyticsName {
        /**
         * active cc update limit view
         */
        CREDIT_CHANGE_VIEW,
        /**
         * update limit click
         */
        CREDIT_CHANGE_CLICK,
        /**
         * active cc update limit info clicked
         */
        CREDIT_CHANGE_INFO_CLICK,
        /**
         * update limit decrist view
         */
        CREDIT_CHANGE_DECRIST_VIEW,
        /**
         * update limit decrist clicked
         */
        CREDIT_CHANGE_DECRIST_CLICK,
        /**
         * update limit new limit summery view
         */
        CREDIT_CHANGE_SUMMERY_VIEW,
        /**
         * update limit new limit summery click
         */
        CREDIT_CHANGE_SUMMERY_CLICK,
        /**
         * update limit new limit approvel view
         */
        CREDIT_CHANGE_APPROVEL_VIEW,
        /**
         * credit change new limit error not available now view
         */
        CREDIT_CHANGE_ERR_NOT_AVAILABLE_NOW,
        /**
         * credit change new limit error last 30 days view
         */
        CREDIT_CHANGE_ERR_LAST30_DAYS,
        /**
         * credit change new limit error not limit view
         */
        CREDIT_CHANGE_ERR_NOT_LIMIT;

    }

    init {
        // Copies the origin screen name and details set on the builder onto the event.
        with(builder) {
            originScreenName = originScreenName
            originScreenNameDetails = originScreenNameDetails
        }
    }

    class Builder(analyticsName: AnalyticsName) :
        BaseEvent.Builder(analyticsName.toString()) {

        init {
            // Every event from this builder starts with LIMIT_CHANGE as its origin screen.
            originScreenName = BaseEvent.OriginScreenName.LIMIT_CHANGE.toString()
            // The event name is the constant in lower case, so CREDIT_CHANGE_VIEW becomes
            // "credit_change_view". The base builder gets the constant name unchanged.
            eventName = analyticsName.toString().toLowerCase()
        }


        /**
         * Each call makes a new event from the builder's current values.
         */
        override fun build() = LimitChangeEvent(this)
    }
}
