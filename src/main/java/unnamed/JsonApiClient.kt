/*
 * Configures a Retrofit client for JSON calls: responses parse with Gson and the base URL is the
 * environment's webMarketingAddress. Every outgoing request gets its headers rewritten in
 * addHeaders.
 */
package unnamed

import okhttp3.Request

import com.solletor.analytics.LoggingNetworkEndpoint
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JsonApiClient @Inject constructor(environment: LdbConfigProvider, analytics: AnalyticsManager, loggingNetworkEndpoint: LoggingNetworkEndpoint) : AnalyticsInterceptor<LdbConfigProvider>(analytics, environment, loggingNetworkEndpoint){

    override fun createConverterFactory(): Converter.Factory {
        return GsonConverterFactory.create()
    }

    override fun getBaseUrl(environment: LdbConfigProvider): String {
        return environment.webMarketingAddress
    }

    override fun addHeaders(builder: Request.Builder) {
        // Strips the isMobile and isAjax headers so these requests never carry them.
        builder.removeHeader(IS_MOBILE_SNI)
        builder.removeHeader(IS_AJAX_HEADER)

        // Removed first because addHeader appends, which would otherwise leave two Content-Type
        // values.
        builder.removeHeader(CONTENT_TYPE)
        builder.addHeader(CONTENT_TYPE, JSON_CONTENT_TYPE)
        // Sends the constant as the Authorization value on every request.
        builder.addHeader(AUTHORIZATION, AUTHORIZATION_HEADER)
    }

    companion object {

        private const val IS_MOBILE_SNI = "isMobile"
        private const val IS_AJAX_HEADER = "isAjax"

        private const val CONTENT_TYPE = "Content-Type"
        private const val JSON_CONTENT_TYPE = "application/json"
        private const val AUTHORIZATION = "Authorization"
        private const val AUTHORIZATION_HEADER = "YOUR_AUTHORIZATION_TOKEN"
    }
}
