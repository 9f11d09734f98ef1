/*
 * Operations a reports screen exposes to whatever drives it: loading and error state, search
 * visibility and focus, date pickers, the item list, the toolbar title and opening a file.
 */
package com.solletor.fragment.reports

import com.solletor.core.CoreMarker
import java.io.File

interface ReportsView : CoreMarker {

    fun setLoading(loading: Boolean)

    fun showBalancesDatePicker()

    fun getContext(): android.support.v4.app.FragmentActivity?

    fun setSearchFocused(focused: Boolean)

    fun setSearchVisible(visible: Boolean)

    fun showOperationsDateRangePicker()

    fun showItems(items: List<ReportItem>)

    fun showError(error: Throwable)

    fun showToolbarTitle(title: String)

    fun showFile(file: File)
}
