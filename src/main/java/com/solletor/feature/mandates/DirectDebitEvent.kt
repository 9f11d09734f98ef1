/*
 * Defines analytics events for the direct debit screens. A builder takes one DirectDebitEventType
 * and presets the origin screen to MANDATES. Its build() passes the builder to the private
 * constructor, which copies the origin screen fields onto the event.
 */
package com.solletor.feature.mandates

import com.solletor.analytics.BaseEvent

class DirectDebitEvent private constructor(builder: DirectDebitEventBuilder) : BaseEvent(builder) {

    init {
        this.originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    enum class DirectDebitEventType {

        DIRECT_DEBIT_CREATE_CLICK,

        DIRECT_DEBIT_INSTITUTE_CODE_MANUAL_CLICK,

        DIRECT_DEBIT_INSTITUTE_CODE_FILTER_CLICK,

        DIRECT_DEBIT_CONFIRMED_CLICK,

        DIRECT_DEBIT_EDIT_CLICK,

        DIRECT_DEBIT_CANCEL_CLICK,

        DIRECT_DEBIT_ERROR_VIEW

    }

    class DirectDebitEventBuilder(analyticsName: DirectDebitEventType) : BaseEvent.Builder(analyticsName.toString()) {

        init {
            originScreenName = BaseEvent.OriginScreenName.MANDATES.toString()
            // The event name is the type name in lower case, so DIRECT_DEBIT_EDIT_CLICK becomes
            // direct_debit_edit_click.
            eventName = analyticsName.toString().toLowerCase()
        }

        override fun build(): DirectDebitEvent = DirectDebitEvent(this)

    }

}
