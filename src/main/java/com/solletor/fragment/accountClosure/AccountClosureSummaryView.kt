/*
 * Operations the closure presenter calls: toolbar setup, progress visibility, error display.
 */
package com.solletor.fragment.accountClosure

import com.solletor.core.CoreMarker

interface AccountClosureSummaryView : CoreMarker {
    fun setupToolbar()
    fun showProgress(visible: Boolean)
    fun showError(throwable: Throwable)
}
