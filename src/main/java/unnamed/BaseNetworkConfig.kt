package unnamed

import com.solletor.analytics.LoggingNetworkEndpoint
import com.solletor.util.PreferencesStore
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The logged-in host as a plain client: calls are run with executeCall and errors come back as
 * ServerException, with no error-handling call adapter (the cheque upload token goes through it).
 */
@Singleton
class BaseNetworkConfig @Inject constructor(environment: LdbConfigProvider,
                                            preferences: PreferencesStore,
                                            analytics: AnalyticsManager,
                                            loggingNetworkEndpoint: LoggingNetworkEndpoint)
    : NetworkClient2(environment, preferences, analytics, loggingNetworkEndpoint)
