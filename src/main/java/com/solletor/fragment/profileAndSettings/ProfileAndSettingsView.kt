/*
 * Declares what a profile and settings screen must support: loading and progress indicators,
 * notification toggles, errors, content visibility, an empty state and closing a dialog.
 */
package com.solletor.fragment.profileAndSettings

import com.solletor.core.CoreMarker

interface ProfileAndSettingsView : CoreMarker {

    fun showProgress()

    fun showLoading()

    fun hideLoading()

    fun setNotificationEnabled(setting: String, isEnabled: Boolean)

    fun areNotificationsEnabled(): Boolean

    fun showError(throwable: Throwable)

    fun showContent()

    fun hideContent()

    fun showEmptyState()

    fun dismissDialog()

}
