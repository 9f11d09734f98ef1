/*
 * Configures a network client for the secure address through three hooks of AnalyticsInterceptor.
 * It sets the base URL, a Gson converter that knows how to read DocumentMetadata, and the headers
 * added to each request.
 */
package unnamed

import okhttp3.Request

import com.solletor.analytics.LoggingNetworkEndpoint
import com.solletor.model.document.DocumentMetadata
import com.solletor.model.document.DocumentMetadataDeserializer
import com.solletor.util.PreferencesStore
import com.google.gson.GsonBuilder
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class SecureServiceClient @Inject constructor(
    environment: LdbConfigProvider,
    private val preferences: PreferencesStore,
    analytics: AnalyticsManager,
    loggingNetworkEndpoint: LoggingNetworkEndpoint
) : AnalyticsInterceptor<LdbConfigProvider>(analytics, environment, loggingNetworkEndpoint) {

    /**
     * Registering the custom deserializer sends every DocumentMetadata field through
     * DocumentMetadataDeserializer instead of Gson's default reflection.
     */
    override fun createConverterFactory(): Converter.Factory {
        return GsonConverterFactory.create(GsonBuilder().apply {
            registerTypeAdapter(DocumentMetadata::class.java, DocumentMetadataDeserializer())
        }.create())
    }

    override fun getBaseUrl(environment: LdbConfigProvider): String {
        return environment.secureAddress
    }

    /**
     * Adds a JSON content type, the platform name, a formatted version and a fixed build number to
     * every request.
     */
    override fun addHeaders(builder: Request.Builder) {
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("Device-Type", getPlatformName())
        builder.addHeader("Pepper-Version", formatVersion("4.12.1"))
        builder.addHeader("x-Pepper-Version-Build", 321.toString())
        // The token is read from preferences on each call, and the header is left off entirely
        // while no token is stored.
        val transmitToken = preferences.transmitToken
        if (transmitToken != null) {
            builder.addHeader("Transmit-Token", transmitToken)
        }
    }
}
