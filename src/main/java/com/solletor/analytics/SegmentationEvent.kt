/*
 * Defines the segmentation flow's analytics event. Its Builder sets the origin to SEGEMENTATION
 * and the event name to the lowercased analytics name, so SEGMENTATION_DEEP_LINK becomes
 * "segmentation_deep_link", and the event then copies the origin fields.
 */
package com.solletor.analytics

class SegmentationEvent private constructor(builder: SegmentationEvent.Builder) : BaseEvent(builder) {

    enum class AnalyticsName {
        SEGMENTATION_INTRO_VIEW,
        SEGMENTATION_INTRO_CLICK,
        SEGMENTATION_ERR_ACCOUNT_NOT_READY,
        SEGMENTATION_ERR_PARTIAL_DOC,
        SEGMENTATION_WELCOME_VIEW,
        SEGMENTATION_QUESTIONS_VIEW,
        SEGMENTATION_ACCOUNT_TYPE_VIEW,
        SEGMENTATION_ACCOUNT_TYPE_CLICK,
        SEGMENTATION_DEEP_LINK
    }

    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {
        init {
            originScreenName = OriginScreenName.SEGEMENTATION.toString()
            eventName = analyticsName.toString().toLowerCase()
        }

        /**
         * Declared to return BaseEvent, so callers get the base type rather than SegmentationEvent
         * unless they cast.
         */
        override fun build(): BaseEvent = SegmentationEvent(this)
    }
}
