/*
 * Service client setup that stamps onboarding requests with a JSON content type, device and
 * version headers, an optional onboarding token and fresh tracing identifiers.
 */
package unnamed

import okhttp3.Request

import retrofit2.CallAdapter

import com.solletor.analytics.LoggingNetworkEndpoint
import com.solletor.model.OnboardingData
import com.telreto.common.network.ErrorHandlingCallAdapterFactory
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingNetworkConfig @Inject constructor(

    environment: LdbConfigProvider,
    private val onboardingData: OnboardingData,
    analytics: AnalyticsManager,
    loggingNetworkEndpoint: LoggingNetworkEndpoint

) : ServiceClient(environment, analytics, loggingNetworkEndpoint) {

    override fun addHeaders(builder: Request.Builder) {
        // Content-Type is removed and then set, leaving exactly one JSON value whatever the
        // builder held before.
        builder.removeHeader("Content-Type")
        builder.header("Content-Type", "application/json")

        builder.header("Device-Type", getPlatformName())
        builder.header("Pepper-Version", formatVersion("4.12.1"))
        builder.header("x-Pepper-Version-Build", 321.toString())

        // Add the onboarding token if one exists
        onboardingData.token?.let {
            builder.header("Onboarding-Token", it)
        }

        // Each call draws three new random UUIDs, so guid, flowId and subFlow differ from one
        // another and from one request to the next.
        builder.header("guid", UUID.randomUUID().toString())
        builder.header("service", "EXAMPLEAPP")
        builder.header("flowId", UUID.randomUUID().toString())
        builder.header("subFlow", UUID.randomUUID().toString())
    }

    override fun getDefaultConverterFactory(): CallAdapter.Factory? = ErrorHandlingCallAdapterFactory.create
}
