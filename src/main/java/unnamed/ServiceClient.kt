/*
 * Singleton network client setup built on AnalyticsInterceptor. It takes its base URL from the
 * environment's unSecureAddress, converts bodies with Gson, and adds no headers of its own.
 */
package unnamed

import com.solletor.analytics.LoggingNetworkEndpoint
import okhttp3.Request
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class ServiceClient @Inject constructor(
    environment: LdbConfigProvider,
    analytics: AnalyticsManager,
    loggingNetworkEndpoint: LoggingNetworkEndpoint
) :
        AnalyticsInterceptor<LdbConfigProvider>(analytics, environment, loggingNetworkEndpoint) {


    /**
     * The class is open, so subclasses can point at another address by overriding this.
     */
    override fun getBaseUrl(environment: LdbConfigProvider): String {
        return environment.unSecureAddress
    }

    /**
     * A default-configured Gson handles serialising requests and parsing responses.
     */
    override fun createConverterFactory(): Converter.Factory {
        return GsonConverterFactory.create()
    }

    // The plain client sends only the start-time header; subclasses add their own.
    override fun addHeaders(builder: Request.Builder) {}
}
