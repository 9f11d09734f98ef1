/*
 * Builds one OkHttp client and one Retrofit instance for each subclass instance, then creates
 * service proxies and runs calls synchronously. Unsuccessful responses are turned into
 * ServerException. Subclasses supply the base URL, the converter, an optional interceptor and the
 * headers for each request. The property initializers call these hooks during base construction,
 * before any subclass fields are initialised. Interceptors run in the order they are added: Chuck,
 * then the header interceptor, the subclass interceptor, tracking and logging.
 */
package unnamed

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3
import com.telreto.common.network.ServerException
import com.telreto.common.util.RetryCounter
import com.readystatesoftware.chuck.ChuckInterceptor
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.IOException
import java.net.HttpURLConnection
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

abstract class NetworkClient<R : BaseProvider>(environment: R) {
    private var defaultConverterFactory: CallAdapter.Factory? = null

    @Inject
    lateinit var errorRetry: RetryCounter
    /**
     * SimpleDateFormat is not thread-safe and requests run on many threads, so the interceptor
     * synchronizes on it while formatting.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * The declaration order matters because createRetrofit reads okHttpClient, so the client must
     * be initialised first.
     */
    private val okHttpClient: OkHttpClient = createOkHttpClient()
    private val retrofit: Retrofit = createRetrofit(environment)

    private fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient().newBuilder()

        builder.addInterceptor(ChuckInterceptor(BaseApplication.appContext))

        // All three timeouts take the shared companion value, which is 60 seconds.
        builder.connectTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)

        builder.addInterceptor(Interceptor { chain ->
            val request = chain.request().newBuilder()
            request.addHeader("start-time", synchronized(dateFormat) { dateFormat.format(Date()) })

            // The header interceptor calls the subclass hook on every request, after the
            // start-time header has been added.
            addHeaders(request)

            OkHttp3.Request.Builder.build.Enter(request)

            chain.proceed(request.build())
        })

        // A subclass interceptor is added only when createInterceptor returns non-null.
        createInterceptor()?.let { builder.addInterceptor(it) }
        builder.addInterceptor(TrackingInterceptor.instance)

        configureSsl(builder)

        val loggingBuilder: LoggingInterceptor.Builder = LoggingInterceptor.Builder()
        loggingBuilder.loggable(BaseApplication.isLoggingEnabled())
        loggingBuilder.setLevel(Level.BASIC)
        loggingBuilder.log(4)
        loggingBuilder.request("Request")
        loggingBuilder.response("Response")

        builder.addInterceptor(loggingBuilder.build())
        return builder.build()
    }

    protected open fun getDefaultConverterFactory(): CallAdapter.Factory? {
        return defaultConverterFactory
    }

    protected abstract fun createConverterFactory(): Converter.Factory

    protected abstract fun createInterceptor(): Interceptor?

    private fun createRetrofit(environment: R): Retrofit {
        val builder = Retrofit.Builder()

        builder.baseUrl(getBaseUrl(environment))
        builder.client(okHttpClient)

        builder.addConverterFactory(createConverterFactory())

        // A call adapter factory is registered only when the overridable getter returns non-null.
        // Otherwise Retrofit's built-in adapters are used.
        if (getDefaultConverterFactory() != null) {
            builder.addCallAdapterFactory(getDefaultConverterFactory())
        }

        return builder.build()
    }

    fun <T> createService(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

    protected abstract fun getBaseUrl(environment: R): String

    protected abstract fun addHeaders(requestBuilder: Request.Builder)

    /**
     * OkHttp needs both the socket factory and the matching X509 trust manager, so the same
     * manager is passed to the SSL context and to the builder. Each listed checked exception
     * becomes a RuntimeException, which aborts construction.
     */
    private fun configureSsl(builder: OkHttpClient.Builder) {
        try {
            // trust manager backed by the platform's default trust store
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            // first() throws NoSuchElementException if the factory returns no X509 trust manager,
            // and none of the catches below handles it.
            val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
            builder.sslSocketFactory(
                sslContext.socketFactory,
                trustManager
            )
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to configure SSL", e)
        } catch (e: KeyManagementException) {
            throw RuntimeException("Failed to configure SSL", e)
        } catch (e: KeyStoreException) {
            throw RuntimeException("Failed to configure SSL", e)
        }
    }

    @Throws(ServerException::class, IOException::class)
    open fun <T> executeCall(call: Call<T>): T? {
        val response = call.execute()
        if (response.isSuccessful) {
            errorRetry.reset()
            return response.body()
        }
        val converter = retrofit.responseBodyConverter<ServerException.ServerErrorInfo>(
            ServerException.ServerErrorInfo::class.java,
            arrayOfNulls(0)
        )
        try {
            val errorInfo = converter.convert(
                response.errorBody()
            )!!

            throw ServerException(errorInfo.getUserMessage(), errorInfo)
        } catch (e: IOException) {
            // When the error body cannot be parsed, a 401 still produces a structured error with
            // the code "401" and the HTTP reason phrase. Every other status gets a generic
            // message, with the parse failure as its cause.
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                val errorInfo = ServerException.ServerErrorInfo(
                    401.toString(),
                    response.message(),
                    null
                )
                throw ServerException(response.message(), errorInfo)
            }
            throw ServerException(
                String.format(
                    "Failed to parse Server Error: %s",
                    response.errorBody().toString()
                ), e
            )
        }
    }

    protected fun formatVersion(versionName: String): String {
        // For example, "2.4.1" becomes "v2.4.1".
        return "v$versionName"
    }

    protected fun getPlatformName(): String {
        return "android"
    }

    companion object {
        /**
         * Shared by every NetworkClient instance. It is read only while the client is being built.
         */
        private var timeoutSeconds = 60
    }
}
