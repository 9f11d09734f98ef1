/*
 * Records each request and its response as a NetworkLog on a replaying stream, with the configured
 * base addresses cut out of the URL.
 */
package com.solletor.analytics

import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okio.Buffer
import org.joda.time.DateTime
import okhttp3.Request
import okhttp3.Response
import unnamed.LdbConfigProvider
import rx.Observable
import rx.subjects.ReplaySubject

@Singleton
class LoggingNetworkEndpoint @Inject constructor(
        ldbEnvironment: LdbConfigProvider
) {

    /**
     * Drops the last ':' and everything after it, such as a port suffix, before the remaining text
     * is removed from request URLs.
     */
    private val cleanSecuredBaseUrl = ldbEnvironment.secureAddress.substringBeforeLast(":")
    private val cleanUnSecuredBaseUrl =
        ldbEnvironment.unSecureAddress.substringBeforeLast(":")

    private val subject = ReplaySubject.create<NetworkLog>()

    val observable: Observable<NetworkLog>
        get() = subject.asObservable()

    @Throws(IOException::class)
    fun reportNetwork(request: Request, response: Response): String? {
        val path = request.url().toString()
            .replace(cleanSecuredBaseUrl, "")
            .replace(cleanUnSecuredBaseUrl, "")
        val method = request.method()
        // An empty buffer is read when the request has no body
        val requestContent = Buffer().apply {
            request.body()?.writeTo(this)
        }.readUtf8()
        // OkHttp lets a response body be read only once; string() consumes it here, so the text is
        // returned for the caller to use instead of the original body.
        val responseContent = response.body()?.string()

        val networkLog = NetworkLog(
                url = path,
                method = method,
                requestBody = requestContent,
                response = responseContent,
                dateTime = DateTime.now()
        )
        // ReplaySubject keeps every log, so later subscribers also see earlier requests.
        subject.onNext(networkLog)

        return responseContent
    }
}
