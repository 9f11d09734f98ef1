/*
 * Callbacks from the presenter: set up the list once, then show each update.
 */
package com.solletor.fragment.debug.appEvents

import com.solletor.core.CoreMarker

interface AppEventsView : CoreMarker {
    fun setupRecyclerView()
    fun showEvents(events: List<LoggingEventData>)
}
