/*
 * Declares what a loan menu screen shows: title, loading state, menu items.
 */
package com.solletor.fragment.loans

import com.solletor.core.CoreMarker

interface LoanMenuView : CoreMarker {
    fun showTitle(title: String)
    fun setLoading(loading: Boolean)
    fun showMenuItems(items: List<LoanMenuAdapter.LoanMenuItem>)
}
