/*
 * Builds a SearchEvent for each search analytics name by setting its event type and action, and
 * attaches the optional details map only for input and result clicks.
 */
package com.solletor.analytics

object SearchEventFactory {

    @JvmOverloads
    @JvmStatic
    fun create(analyticsName: SearchEvent.AnalyticsName,
               additionalDetailsMap: Map<String, String>? = null): BaseEvent {
        return SearchEvent.Builder(analyticsName).run {
            // SEARCH_OPEN and SEARCH_CLEAN ignore additionalDetailsMap, which defaults to null
            // when omitted; the when must cover every AnalyticsName.
            when (analyticsName) {
                SearchEvent.AnalyticsName.SEARCH_OPEN -> eventTypeClick().actionOpen()
                SearchEvent.AnalyticsName.SEARCH_INPUT -> eventTypeEdit().actionEditData().setAdditionalDetailsMap(additionalDetailsMap)
                SearchEvent.AnalyticsName.SEARCH_RESULT_CLICK -> eventTypeClick().actionClick().setAdditionalDetailsMap(additionalDetailsMap)
                SearchEvent.AnalyticsName.SEARCH_CLEAN -> eventTypeClick().actionClose()
            }

        }.build()

    }
}
