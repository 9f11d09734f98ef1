package unnamed

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solletor.util.GsonKotlinAdapterFactory
import com.solletor.util.PreferencesStore
import javax.inject.Singleton

/**
 * The network bindings of the app component: the environment configuration chosen in the
 * preferences, the authentication channel for it, and the shared Gson.
 */
class NetworkModule {

    /**
     * The configuration of the environment last chosen (Production when none was stored).
     */
    @Singleton
    fun config(preferences: PreferencesStore): LdbConfigProvider.LdbConfiguration =
            preferences.configurationType.getConfig()

    /**
     * The authentication channel, set up with the transmit server of the current environment.
     */
    @Singleton
    fun channelFacade(application: Application, environment: LdbConfigProvider): ChannelFacade =
            AuthenticationLauncher(application, environment.transmitConfiguration)

    /**
     * Kotlin models are read with their declared nullability checked.
     */
    @Singleton
    fun gson(): Gson = GsonBuilder()
            .registerTypeAdapterFactory(GsonKotlinAdapterFactory())
            .create()
}
