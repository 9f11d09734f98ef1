/*
 * Builds documents analytics events. The Builder sets the origin screen to DOCUMENTS, and the
 * private constructor copies the origin fields into the BaseEvent.
 */
package com.solletor.analytics

class DocumentsEvent private constructor(builder: Builder) : BaseEvent(builder){

    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    /**
     * Unlike the current-account builder, this one has no screen-details setter. As a result,
     * originScreenNameDetails is copied exactly as the base builder left it.
     */
    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {
        init {
            originScreenName = OriginScreenName.DOCUMENTS.toString()
            eventName = ""
        }

        override fun build(): DocumentsEvent {
            return DocumentsEvent(this)
        }

    }

    enum class AnalyticsName {
        DOCUMENTS_GENERATE_REQUEST,
        DOCUMENTS_DOCUMENT_OPEN,
        DOCUMENTS_GENERATE_SUCCESS,
        DOCUMENTS_GENERATE_FAILED
    }
}
