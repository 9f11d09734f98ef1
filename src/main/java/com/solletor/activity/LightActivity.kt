/*
 * Adds SDK authentication and configuration callbacks on top of MainActivity. Authentication
 * results and forgotPassword go to authenticationManager, and a configuration request tagged
 * password pushes the main tabs screen.
 */
package com.solletor.activity

import com.solletor.screen.MainTabsScreen
import com.ts.policy_sdk.api.core.AuthenticationListener
import com.ts.sdk.api.ui.ConfigurationListener
import timber.log.Timber
import unnamed.AppComponent

class LightActivity : MainActivity(), ConfigurationListener, AuthenticationListener {

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun authenticationComplete(token: String) {
        authenticationManager.setToken(token)
    }

    override fun authenticationFailed(error: Int) {
        authenticationManager.setState(error)
    }

    override fun changeUser() {
        Timber.i("Transmit changeUser callback called")
    }

    override fun configurationFailed(error: Int) {
        Timber.d("Transmit configuration failed hook");
    }

    override fun forgotPassword() {
        authenticationManager.clear()
    }

    override fun performConfiguration(tag: String) {
        // Any other tag is ignored, as are configuration failures beyond a log line.
        if (tag == "password") {
            navigator.pushScreen(MainTabsScreen())
        }
    }
}
