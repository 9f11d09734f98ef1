/*
 * Service client that takes its base URL from the environment's efsAddress and sends a single JSON
 * Content-Type header on its requests; everything else comes from ServiceClient.
 */
package unnamed

import okhttp3.Request

import com.solletor.analytics.LoggingNetworkEndpoint

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FileUploadClient @Inject constructor(
        environment: LdbConfigProvider,
        analytics: AnalyticsManager,
        loggingNetworkEndpoint: LoggingNetworkEndpoint) : ServiceClient(environment, analytics, loggingNetworkEndpoint) {

    override fun getBaseUrl(environment: LdbConfigProvider): String {
        return environment.efsAddress
    }

    override fun addHeaders(builder: Request.Builder) {
        // addHeader appends rather than replaces, so removing first keeps exactly one Content-Type
        // value.
        builder.removeHeader("Content-Type")
        builder.addHeader("Content-Type", "application/json")
    }
}
