package com.solletor.feature.tabs

/**
 * Interface to manage tabs visibility
 */
interface TabsVisibilityListener {
    /**
     * Sets tabs visibility
     *
     * @param visible tabs visibility to show(true) or hide(false)
     */
    fun setTabsVisible(visible: Boolean)
}
