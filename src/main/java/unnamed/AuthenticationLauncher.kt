/*
 * Adapts a transmit configuration to the AuthenticationManager constructor, passing its app id,
 * client credentials, url, ports and secure flag, and overrides createIntent to open
 * AuthenticationActivity with the flag true.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import com.solletor.activity.AuthenticationActivity

class AuthenticationLauncher(application: Application, configuration: LdbConfigProvider.TransmitConfiguration) :
    AuthenticationManager(
        application,
        configuration.appId,
        configuration.clientId,
        configuration.clientSecret,
        configuration.url,
        configuration.port,
        configuration.securePort,
        configuration.isSecured
    ) {

    override fun createIntent(context: Context): Intent = AuthenticationActivity.createIntent(context, true)
}
