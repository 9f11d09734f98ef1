/*
 * Sets JSON content type plus platform and version headers on each request, and adds the
 * onboarding token under tokenHeaderName when one exists. Unlike OnboardingRequestHeaders, it adds
 * no UUID or service headers.
 */
package unnamed

import okhttp3.Request

import com.solletor.analytics.LoggingNetworkEndpoint
import com.solletor.model.OnboardingData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class OnboardingTokenHeaders @Inject constructor(environment: LdbConfigProvider, private val onboardingData: OnboardingData, analytics: AnalyticsManager, loggingNetworkEndpoint: LoggingNetworkEndpoint) : ServiceClient(environment, analytics, loggingNetworkEndpoint) {

    override fun addHeaders(builder: Request.Builder) {
        builder.removeHeader("Content-Type")
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("Device-Type", getPlatformName())
        builder.addHeader("Pepper-Version", formatVersion("4.12.1"))
        builder.addHeader("x-Pepper-Version-Build", 321.toString())
        // With a null token the header is left out and the request goes ahead without it.
        onboardingData.token?.let { builder.addHeader(tokenHeaderName, it) }
    }

    companion object {
        /**
         * HTTP header names are case-insensitive, so this spelling matches "Onboarding-Token".
         */
        private var tokenHeaderName = "Onboarding-token"
    }
}
