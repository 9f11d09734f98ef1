/*
 * Calls that TabsPresenter makes on its view to show, reselect and mark tabs, and to toggle the
 * credit card tab.
 */
package com.solletor.feature.tabs

import com.solletor.core.CoreMarker

interface TabsMvpView : CoreMarker {
    fun setCreditCardTabVisible(visible: Boolean)

    fun showTab(tabItem: TabItem)

    fun reselectTab(tabItem: TabItem)

    fun updateTabSelection(tabItem: TabItem)
}
