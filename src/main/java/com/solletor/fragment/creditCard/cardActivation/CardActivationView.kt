/*
 * Display callbacks that CardActivationPendingPresenter calls on attach and when deciding how to
 * handle notifications.
 */
package com.solletor.fragment.creditCard.cardActivation

import com.solletor.core.CoreMarker

interface CardActivationView : CoreMarker {

    fun setupViews()

    fun setNotifyEnabled(isEnabled: Boolean)

    fun openAppSettings()

    fun areNotificationsEnabled(): Boolean
}
