/*
 * Singleton onboarding client that passes its injected config, onboarding data, analytics and
 * logging endpoint unchanged to OnboardingTokenHeaders. It only overrides the default factory,
 * returning ErrorHandlingCallAdapterFactory's shared create instance.
 */
package unnamed

import retrofit2.CallAdapter

import com.solletor.analytics.LoggingNetworkEndpoint
import com.solletor.model.OnboardingData
import com.telreto.common.network.ErrorHandlingCallAdapterFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingNetworkClient @Inject constructor(environment: LdbConfigProvider, onboardingData: OnboardingData, analytics: AnalyticsManager, loggingNetworkEndpoint: LoggingNetworkEndpoint) : OnboardingTokenHeaders(environment, onboardingData, analytics, loggingNetworkEndpoint) {
    override fun getDefaultConverterFactory(): CallAdapter.Factory? = ErrorHandlingCallAdapterFactory.create
}
