/*
 * Builds one LdbConfiguration per named environment, each from a fresh TransmitConfiguration
 * followed by the service addresses. Every method first builds the transmit settings, then passes
 * the finished object into the main builder, so both builders run within one call and nothing is
 * cached or shared between calls. The web marketing address is the same literal in every
 * environment, while credentials, transmit host and service addresses vary. Only mockServerConfig
 * reads JVM system properties, at call time, so they must be set before it is called.
 */
package unnamed

/**
 * Repository that contains the [LdbConfigProvider.LdbConfiguration] for each environment,
 * built by the methods ending with 'Config' suffix.
 */
object EnvironmentConfigs {

    /**
     * Development 5 environment
     *
     * @return [LdbConfigProvider.LdbConfiguration] instance for provided environment
     */
    fun dev5Config() : LdbConfigProvider.LdbConfiguration {
        // apply runs the setters on the builder and returns it, so build() gets the configured
        // builder; this block is identical in all four development configs, so a credential or
        // host change must be repeated in each.
        val customTransmit = LdbConfigProvider.TransmitConfiguration.newBuilder().apply {
            setAppId("<DEV_APP_ID>")
            setClientId("<DEV_CLIENT_ID>")
            setClientSecret("<DEV_CLIENT_SECRET>")
            setUrl("sa1.corp.example")
            setPort("80")
            setSecurePort("443")
            setSecured(true)
        }.build()
        // Only the unsecure, secure and liveness addresses set here tell the development
        // environments apart; EFS and web marketing are shared by all four.
        return LdbConfigProvider.LdbConfiguration.newBuilder().apply {
            setUnSecureAddress("http://203.0.113.5:9000")
            setSecureAddress("http://203.0.113.5:8000")
            setEfsAddress("https://ufapihb1.corp.example")
            setWebMarketingAddress("http://webapi.mymarketing.co.il")
            setLivenessAddress("http://203.0.113.27:9000/")
            setTransmitConfiguration(customTransmit)
        }.build()
    }

    /**
     * Development 18 environment
     *
     * @return [LdbConfigProvider.LdbConfiguration] instance for provided environment
     */
    fun dev18Config() : LdbConfigProvider.LdbConfiguration {
        // Same transmit block as dev5; development credential edits must be repeated here too.
        val customTransmit = LdbConfigProvider.TransmitConfiguration.newBuilder().apply {
            setAppId("<DEV_APP_ID>")
            setClientId("<DEV_CLIENT_ID>")
            setClientSecret("<DEV_CLIENT_SECRET>")
            setUrl("sa1.corp.example")
            setPort("80")
            setSecurePort("443")
            setSecured(true)
        }.build()
        // Differs from dev5 only in the unsecure and secure addresses.
        return LdbConfigProvider.LdbConfiguration.newBuilder().apply {
            setUnSecureAddress("http://203.0.113.18:8000")
            setSecureAddress("http://203.0.113.18:80")
            setEfsAddress("https://ufapihb1.corp.example")
            setWebMarketingAddress("http://webapi.mymarketing.co.il")
            setLivenessAddress("http://203.0.113.27:9000/")
            setTransmitConfiguration(customTransmit)
        }.build()
    }

    /**
     * Development 128 environment
     *
     * @return [LdbConfigProvider.LdbConfiguration] instance for provided environment
     */
    fun dev128Config() : LdbConfigProvider.LdbConfiguration {
        val customTransmit = LdbConfigProvider.TransmitConfiguration.newBuilder().apply {
            setAppId("<DEV_APP_ID>")
            setClientId("<DEV_CLIENT_ID>")
            setClientSecret("<DEV_CLIENT_SECRET>")
            setUrl("sa1.corp.example")
            setPort("80")
            setSecurePort("443")
            setSecured(true)
        }.build()
        // Differs from dev18 in host, and its liveness address uses a different port from dev5 and
        // dev18.
        return LdbConfigProvider.LdbConfiguration.newBuilder().apply {
            setUnSecureAddress("http://203.0.113.134:8000")
            setSecureAddress("http://203.0.113.134:80")
            setEfsAddress("https://ufapihb1.corp.example")
            setWebMarketingAddress("http://webapi.mymarketing.co.il")
            setLivenessAddress("http://203.0.113.27:80/")
            setTransmitConfiguration(customTransmit)
        }.build()
    }

    /**
     * Development 125 environment
     *
     * @return [LdbConfigProvider.LdbConfiguration] instance for provided environment
     */
    fun dev125Config() : LdbConfigProvider.LdbConfiguration {
        val customTransmit = LdbConfigProvider.TransmitConfiguration.newBuilder().apply {
            setAppId("<DEV_APP_ID>")
            setClientId("<DEV_CLIENT_ID>")
            setClientSecret("<DEV_CLIENT_SECRET>")
            setUrl("sa1.corp.example")
            setPort("80")
            setSecurePort("443")
            setSecured(true)
        }.build()
        // Unlike the other development configs, the unsecure and secure addresses name different
        // hosts; liveness matches dev128.
        return LdbConfigProvider.LdbConfiguration.newBuilder().apply {
            setUnSecureAddress("http://203.0.113.125:80")
            setSecureAddress("http://203.0.113.129:80")
            setEfsAddress("https://ufapihb1.corp.example")
            setWebMarketingAddress("http://webapi.mymarketing.co.il")
            setLivenessAddress("http://203.0.113.27:80/")
            setTransmitConfiguration(customTransmit)
        }.build()
    }

    /**
     * Mock environment
     *
     * @return [LdbConfigProvider.LdbConfiguration] instance for provided environment
     */
    fun mockServerConfig() : LdbConfigProvider.LdbConfiguration {
        // Same credentials as the development configs, but the transmit host and port can be
        // overridden per run.
        val customTransmit = LdbConfigProvider.TransmitConfiguration.newBuilder().apply {
            setAppId("<DEV_APP_ID>")
            setClientId("<DEV_CLIENT_ID>")
            setClientSecret("<DEV_CLIENT_SECRET>")
            // The property is read on each call, so changing it between calls changes the next
            // config built; the default is used only while it is unset.
            setUrl(System.getProperty("mock.transmit.host", "203.0.113.33"))
            // The port is passed as a string, like every port in this file, so a non-numeric
            // property value is not rejected here.
            setPort(System.getProperty("mock.transmit.port", "6770"))
            setSecurePort("443")
            // The only config built with secured set to false.
            setSecured(false)
        }.build()
        return LdbConfigProvider.LdbConfiguration.newBuilder().apply {
            // All three service addresses point to the same mock host; the system property
            // mock.server.url points them at a local stand-in instead.
            val mockServer = System.getProperty("mock.server.url", "https://mock-server.example")
            setUnSecureAddress(mockServer)
            setSecureAddress(mockServer)
            setEfsAddress(mockServer)
            setWebMarketingAddress("http://webapi.mymarketing.co.il")
            // Without the property, liveness falls back to the same address dev5 and dev18 use.
            setLivenessAddress(System.getProperty("mock.liveness.url", "http://203.0.113.27:9000/"))
            // The system property mock.places.url points the places lookups at a local stand-in.
            System.getProperty("mock.places.url")?.let { setPlacesAddress(it) }
            setTransmitConfiguration(customTransmit)
        }.build()
    }

    /**
     * Production environment
     *
     * @return [LdbConfigProvider.LdbConfiguration] instance for provided environment
     */
    fun prodConfig() : LdbConfigProvider.LdbConfiguration {
        // Production has its own client credentials and transmit host; the ports and secured flag
        // match the development configs.
        val customTransmit = LdbConfigProvider.TransmitConfiguration.newBuilder().apply {
            setAppId("<APP_ID>")
            setClientId("<PROD_CLIENT_ID>")
            setClientSecret("<PROD_CLIENT_SECRET>")
            setUrl("sa.app.example")
            setPort("80")
            setSecurePort("443")
            setSecured(true)
        }.build()
        // Every address here except web marketing uses https; setPlacesAddress is not called, so
        // that value is left to the builder, as in every config except mock.
        return LdbConfigProvider.LdbConfiguration.newBuilder().apply {
            setUnSecureAddress("https://api.ua.app.example:443")
            setSecureAddress("https://api.app.example:443")
            setEfsAddress("https://ufapi.corp.example")
            setWebMarketingAddress("http://webapi.mymarketing.co.il")
            setLivenessAddress("https://liveness.app.example:443/")
            setTransmitConfiguration(customTransmit)
        }.build()
    }

    /**
     * QA environment (ete2)
     *
     * @return [LdbConfigProvider.LdbConfiguration] instance for provided environment
     */
    fun ete2Config() : LdbConfigProvider.LdbConfiguration {
        // ete1 and ete2 share this transmit block with QA credentials, and share the app id with
        // production.
        val customTransmit = LdbConfigProvider.TransmitConfiguration.newBuilder().apply {
            setAppId("<APP_ID>")
            setClientId("<QA_CLIENT_ID>")
            setClientSecret("<QA_CLIENT_SECRET>")
            setUrl("sa.staging.example")
            setPort("80")
            setSecurePort("443")
            setSecured(true)
        }.build()
        // EFS here uses a separate host from ete1's.
        return LdbConfigProvider.LdbConfiguration.newBuilder().apply {
            setUnSecureAddress("https://api-ete2-ua.staging.example")
            setSecureAddress("https://api-ete2.staging.example")
            setEfsAddress("https://fileupload.staging.example")
            setWebMarketingAddress("http://webapi.mymarketing.co.il")
            setLivenessAddress("https://liveness-ete2.staging.example:443/")
            setTransmitConfiguration(customTransmit)
        }.build()
    }

    /**
     * QA environment (ete1)
     *
     * @return [LdbConfigProvider.LdbConfiguration] instance for provided environment
     */
    fun ete1Config() : LdbConfigProvider.LdbConfiguration {
        val customTransmit = LdbConfigProvider.TransmitConfiguration.newBuilder().apply {
            setAppId("<APP_ID>")
            setClientId("<QA_CLIENT_ID>")
            setClientSecret("<QA_CLIENT_SECRET>")
            setUrl("sa.staging.example")
            setPort("80")
            setSecurePort("443")
            setSecured(true)
        }.build()
        // Same transmit settings as ete2; the unsecure, secure, EFS and liveness addresses are
        // what differ.
        return LdbConfigProvider.LdbConfiguration.newBuilder().apply {
            setUnSecureAddress("https://api-ete1-ua.staging.example")
            setSecureAddress("https://api-ete1.staging.example")
            setEfsAddress("https://ufapihb3.corp.example")
            setWebMarketingAddress("http://webapi.mymarketing.co.il")
            setLivenessAddress("https://liveness-ete1.staging.example:443/")
            setTransmitConfiguration(customTransmit)
        }.build()
    }
}
