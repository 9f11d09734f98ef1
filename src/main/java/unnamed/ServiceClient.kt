package unnamed

import com.solletor.analytics.LoggingNetworkEndpoint
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class ServiceClient @Inject constructor(
    environment: LdbConfigProvider,
    analytics: AnalyticsManager,
    loggingNetworkEndpoint: LoggingNetworkEndpoint
) :
        AnalyticsInterceptor<LdbConfigProvider>(analytics, environment, loggingNetworkEndpoint) {


    override fun getBaseUrl(environment: LdbConfigProvider): String {
        // Requests resolve against the provider's unSecureAddress.
        return environment.unSecureAddress
    }

    override fun createConverterFactory(): Converter.Factory {
        // Bodies are converted to and from JSON with default Gson settings.
        return GsonConverterFactory.create()
    }
}
