package com.solletor.fragment.reports

import com.solletor.core.CoreMarker
import java.io.File

interface ReportsView : CoreMarker {

    fun setRefreshing(refreshing: Boolean)

    fun refresh()

    /**
     * Nullable, so callers must check it before use.
     */
    fun getContext(): android.support.v4.app.FragmentActivity?

    fun setLoading(loading: Boolean)

    fun setProgressVisible(visible: Boolean)

    fun clearItems()

    fun showItems(items: List<ReportItem>)

    fun showError(error: Throwable)

    fun showMessage(message: String)

    fun showFile(file: File)
}
