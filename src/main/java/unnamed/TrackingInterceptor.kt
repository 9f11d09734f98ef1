/*
 * An OkHttp interceptor that reports each request to the AppDynamics runtime. It opens a tracker
 * for the URL, lets the request proceed, then records the status code and headers and marks the
 * tracker done.
 */
package unnamed

import com.appdynamics.eumagent.runtime.HttpRequestTracker
import com.appdynamics.eumagent.runtime.Instrumentation
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal class TrackingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestTracker: HttpRequestTracker =
            Instrumentation.beginHttpRequest(request.url().url())

        // If proceed throws, the exception propagates and reportDone is never reached.
        val response = chain.proceed(request)

        requestTracker.withResponseCode(response.code())
            .withRequestHeaderFields(response.headers().toMultimap())
            .reportDone()
        return response
    }

    companion object {
        /**
         * The interceptor keeps no state, so every NetworkClient shares this single instance.
         */
        val instance: TrackingInterceptor = TrackingInterceptor()
    }
}
