/*
 * Adds an OkHttp interceptor to a NetworkClient. For each call it lets the request proceed, then
 * hands the request and response to the logging endpoint. It then records a success or error event
 * on the analytics manager, keyed by the request path with its digits stripped. The caller gets
 * back a copy of the response whose body is rebuilt from the string the endpoint returned, with
 * the original content type kept. Subclasses fix the provider type R, which must extend
 * BaseProvider.
 */
package unnamed

import com.solletor.analytics.LoggingNetworkEndpoint
import com.solletor.analytics.NetworkEventFactory
import okhttp3.Interceptor
import okhttp3.ResponseBody

abstract class AnalyticsInterceptor<R>(
    private val analytics: AnalyticsManager,
    environment: R,
    private val loggingNetworkEndpoint: LoggingNetworkEndpoint
) :
    NetworkClient<R>(environment) where R : BaseProvider {

    override fun createInterceptor(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
            val response = chain.proceed(request)
            val path = request.url().uri().path
            // Remove all digits from the url so that it is a generalized version
            val pathWithOnlyCharacters: String = path.fold(StringBuilder()) { accumulator, current ->
                if (Character.isDigit(current).not()) {
                    accumulator.append(current)
                }
                accumulator
            }.toString().replace("//", "/")

            // The returned string becomes the body of the response passed back up the chain, so
            // callers read this text rather than the original body.
            val bodyString = loggingNetworkEndpoint.reportNetwork(request, response)

            createOkHttpClient().apply {
                track(
                    if (response.isSuccessful) {
                        NetworkEventFactory.createSuccess(pathWithOnlyCharacters)
                    } else {
                        NetworkEventFactory.createError(
                            pathWithOnlyCharacters,
                            response.code()
                        )
                    }
                )
            }

            response.newBuilder().apply {
                body(
                    ResponseBody.create(
                        response.body()?.contentType(),
                        bodyString
                    )
                )
            }.build()
        }
    }

    /**
     * Returns the analytics manager given to the constructor; the interceptor tracks its events
     * through it.
     */
    fun createOkHttpClient(): AnalyticsManager {
        return analytics
    }

    fun getLoggingNetworkEndpoint(): LoggingNetworkEndpoint {
        return loggingNetworkEndpoint
    }
}
