/*
 * Singleton network client that builds on SecureServiceClient with injected environment,
 * preferences, analytics and logging endpoint. It changes only the factory returned by its single
 * override and leaves everything else to the base class.
 */
package unnamed

import com.solletor.analytics.LoggingNetworkEndpoint
import com.solletor.util.PreferencesStore
import com.telreto.common.network.ErrorHandlingCallAdapterFactory
import retrofit2.CallAdapter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkConfig @Inject constructor(environment: LdbConfigProvider,
                                         preferences: PreferencesStore,
                                          analytics: AnalyticsManager,
                                           loggingNetworkEndpoint: LoggingNetworkEndpoint)
    : SecureServiceClient(environment, preferences, analytics, loggingNetworkEndpoint) {

    /**
     * Replaces the default from SecureServiceClient, so this singleton supplies the
     * ErrorHandlingCallAdapterFactory factory in its place.
     */
    override fun getDefaultConverterFactory(): CallAdapter.Factory? {
        return ErrorHandlingCallAdapterFactory.create
    }
}
