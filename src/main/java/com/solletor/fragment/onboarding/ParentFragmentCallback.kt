package com.solletor.fragment.onboarding

import unnamed.FragmentRouter

/**
 * What a step hosted inside a parent screen asks of that parent: its router, its call-to-action
 * button and its title.
 */
interface ParentFragmentCallback {

    /**
     * Routes between the steps inside the parent.
     */
    val formModel: FragmentRouter

    fun setButtonEnabled(enabled: Boolean)

    fun setLoading(loading: Boolean)

    /**
     * Takes a View visibility constant for the call-to-action button.
     */
    fun showProgress(visibility: Int)

    /**
     * The text of the call-to-action button.
     */
    fun showMessage(text: String)

    /**
     * The parent's title.
     */
    fun showError(text: String)
}
