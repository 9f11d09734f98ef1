/*
 * Lets the presenter drive the confirmation screen: a show*Mode call sets up the inputs, the
 * others report progress, errors and navigation, and getHostActivity supplies the Activity.
 */
package com.solletor.fragment.sensitiveAction

import android.app.Activity
import com.solletor.core.CoreMarker

interface SensitiveActionView : CoreMarker {
    fun showPasswordMode(toolbarTitle: String, messageText: String)
    fun showPatternMode(toolbarTitle: String, messageText: String)
    fun showFingerprintMode(toolbarTitle: String)
    fun showPasswordError()
    fun showPatternError()
    fun hideKeyboard()
    fun clearPattern()
    fun navigateBack()
    fun showProgress(show: Boolean)
    fun getHostActivity(): Activity
}
