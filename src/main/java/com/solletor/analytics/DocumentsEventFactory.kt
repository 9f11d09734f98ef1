/*
 * Maps each documents AnalyticsName to a built event and passes the optional extra details
 * straight to the builder.
 */
package com.solletor.analytics

import com.solletor.analytics.DocumentsEvent.AnalyticsName

object DocumentsEventFactory {

    @JvmOverloads
    @JvmStatic
    fun create(analyticsName: AnalyticsName, additionalDetails : String? = null): BaseEvent {

        return when(analyticsName){
            // Generate requests and document opens are recorded with eventTypeClick and
            // actionClick. Generation success and failure below use eventTypeImpression and
            // actionView.
            DocumentsEvent.AnalyticsName.DOCUMENTS_GENERATE_REQUEST -> DocumentsEvent.Builder(analyticsName)
                    .eventTypeClick()
                    .actionClick()
                    .setAdditionalDetails(additionalDetails)
                    .build()
            DocumentsEvent.AnalyticsName.DOCUMENTS_DOCUMENT_OPEN -> DocumentsEvent.Builder(analyticsName)
                    .eventTypeClick()
                    .actionClick()
                    .setAdditionalDetails(additionalDetails)
                    .build()
            DocumentsEvent.AnalyticsName.DOCUMENTS_GENERATE_SUCCESS -> DocumentsEvent.Builder(analyticsName)
                    .eventTypeImpression()
                    .actionView()
                    .setAdditionalDetails(additionalDetails)
                    .build()
            DocumentsEvent.AnalyticsName.DOCUMENTS_GENERATE_FAILED -> DocumentsEvent.Builder(analyticsName)
                    .eventTypeImpression()
                    .actionView()
                    .setAdditionalDetails(additionalDetails)
                    .build()
        }
    }

}
