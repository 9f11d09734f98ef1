/*
 * View contract for the email settings screen that ProfileEditPresenter drives through its
 * loading, toggle, save and error states.
 */
package com.solletor.fragment.profileAndSettings

import com.solletor.core.CoreMarker

interface NotificationSettingsView : CoreMarker {

    fun showEmail(email: String)

    fun setEmailEnabled(enabled: Boolean)

    fun showEmailEnabledAlert()

    fun showEmailDisabled()

    fun showSaveFailed()

    fun showEmailToggleOn()

    fun setLoading(loading: Boolean)

    fun showEditDetails()

}
