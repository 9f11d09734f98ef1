/*
 * Callbacks the presenter uses to drive the screen: loading, CTA, keyboard, errors and navigation.
 */
package com.solletor.fragment.login

import com.solletor.core.CoreMarker
import unnamed.FragmentRouter

interface FirstLoginPasswordView : CoreMarker {

    val navigator: FragmentRouter?

    fun setLoading(loading: Boolean)

    fun setCtaEnabled(enabled: Boolean)

    fun hideKeyboard()

    fun showError(error: Throwable)
}
