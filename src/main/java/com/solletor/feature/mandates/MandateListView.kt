/*
 * Display contract for a mandate list: rows, empty state, loading, errors and the toolbar title.
 */
package com.solletor.feature.mandates

import com.solletor.core.CoreMarker

interface MandateListView : CoreMarker {

    fun showEmptyState()

    fun showToolbarTitle(title: String)

    fun showError(error: Throwable)

    fun setLoading(isLoading: Boolean)

    fun showMandates(data: List<MandateRowDelegate>)
}
