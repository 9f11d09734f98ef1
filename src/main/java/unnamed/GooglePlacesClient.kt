/*
 * Builds a ServiceClient aimed at the current environment's places address, with RxJava call
 * adaptation so service methods can return Observables. Its three constructor arguments go
 * straight to ServiceClient.
 */
package unnamed

import com.solletor.analytics.LoggingNetworkEndpoint
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The client of the places host (GooglePlacesEndpoint): no bank headers, answers as RxJava
 * Observables.
 */
@Singleton
class GooglePlacesClient @Inject constructor(
        environment: LdbConfigProvider,
        analytics: AnalyticsManager,
        loggingNetworkEndpoint: LoggingNetworkEndpoint) : ServiceClient(environment, analytics, loggingNetworkEndpoint) {

    override fun getBaseUrl(environment: LdbConfigProvider): String {
        return environment.placesAddress
    }

    /**
     * Returns a call adapter factory, not a converter, so Observable return types in the service
     * interfaces are adapted.
     */
    override fun getDefaultConverterFactory(): CallAdapter.Factory? {
        return RxJavaCallAdapterFactory.create()
    }
}
