/*
 * Adds headers to outgoing service requests: JSON content type, platform and version values, the
 * onboarding token when one is present, a fixed service name, and three fresh random UUIDs. Every
 * call builds the UUIDs anew, so they differ between requests and from one another.
 */
package unnamed

import okhttp3.Request

import com.solletor.analytics.LoggingNetworkEndpoint
import com.solletor.model.OnboardingData
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingRequestHeaders @Inject constructor(environment: LdbConfigProvider, private val onboardingData: OnboardingData, analytics: AnalyticsManager, loggingNetworkEndpoint: LoggingNetworkEndpoint) : ServiceClient(environment, analytics, loggingNetworkEndpoint) {

    override fun addHeaders(builder: Request.Builder) {
        // addHeader appends, so the existing Content-Type is removed first to leave exactly one
        // value.
        builder.removeHeader("Content-Type")
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("Device-Type", getPlatformName())
        builder.addHeader("Pepper-Version", formatVersion("4.12.1"))
        builder.addHeader("x-Pepper-Version-Build", 321.toString())
        // The token header is added only when the token is non-null.
        onboardingData.token?.let { builder.addHeader("Onboarding-Token", it) }
        // guid, flowId and subFlow each get a separate randomUUID call.
        builder.addHeader("guid", UUID.randomUUID().toString())
        builder.addHeader("service", "EXAMPLE_SERVICE")
        builder.addHeader("flowId", UUID.randomUUID().toString())
        builder.addHeader("subFlow", UUID.randomUUID().toString())
    }

}
