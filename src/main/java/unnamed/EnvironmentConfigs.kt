package unnamed

/**
 * Repository that contains the [ConfigProvider.AppConfiguration] for each environment,
 * built by the methods ending with 'Config' suffix.
 */
object EnvironmentConfigs {

    /**
     * Development 5 environment
     *
     * @return [ConfigProvider.AppConfiguration] instance for provided environment
     */
    fun dev5Config() : ConfigProvider.AppConfiguration {
        // Every dev config uses identical transmit settings, so dev environments differ only in
        // the addresses set below.
        val customTransmit = ConfigProvider.TransmitConfiguration.newBuilder().apply {
            appId = "<DEV_APP_ID>"
            clientId = "<DEV_CLIENT_ID>"
            clientSecret = "<DEV_CLIENT_SECRET>"
            url = "sa1.corp.example"
            // Ports are passed as strings.
            port = "80"
            securePort = "443"
            isSecured = true
        }.build()
        // Each call builds a new configuration, and nothing is cached.
        return ConfigProvider.AppConfiguration.newBuilder().apply {
            // Both addresses share one host and differ only by port.
            unSecureAddress = "http://203.0.113.5:9000"
            secureAddress = "http://203.0.113.5:8000"
            efsAddress = "https://ufapihb1.corp.example"
            // webMarketingAddress is the same in every environment.
            webMarketingAddress = "http://webapi.mymarketing.co.il"
            // dev5, dev18 and mock share this liveness address on port 9000. dev128 and dev125 use
            // port 80 on the same host.
            livenessAddress = "http://203.0.113.27:9000/"
            setTransmitConfiguration(customTransmit)
        }.build()
    }

    /**
     * Development 18 environment
     *
     * @return [ConfigProvider.AppConfiguration] instance for provided environment
     */
    fun dev18Config() : ConfigProvider.AppConfiguration {
        val customTransmit = ConfigProvider.TransmitConfiguration.newBuilder().apply {
            appId = "<DEV_APP_ID>"
            clientId = "<DEV_CLIENT_ID>"
            clientSecret = "<DEV_CLIENT_SECRET>"
            url = "sa1.corp.example"
            port = "80"
            securePort = "443"
            isSecured = true
        }.build()
        return ConfigProvider.AppConfiguration.newBuilder().apply {
            unSecureAddress = "http://203.0.113.18:8000"
            // Here the secure address uses port 80 and the unsecure one uses 8000.
            secureAddress = "http://203.0.113.18:80"
            efsAddress = "https://ufapihb1.corp.example"
            webMarketingAddress = "http://webapi.mymarketing.co.il"
            livenessAddress = "http://203.0.113.27:9000/"
            setTransmitConfiguration(customTransmit)
        }.build()
    }

    /**
     * Development 128 environment
     *
     * @return [ConfigProvider.AppConfiguration] instance for provided environment
     */
    fun dev128Config() : ConfigProvider.AppConfiguration {
        val customTransmit = ConfigProvider.TransmitConfiguration.newBuilder().apply {
            appId = "<DEV_APP_ID>"
            clientId = "<DEV_CLIENT_ID>"
            clientSecret = "<DEV_CLIENT_SECRET>"
            url = "sa1.corp.example"
            port = "80"
            securePort = "443"
            isSecured = true
        }.build()
        return ConfigProvider.AppConfiguration.newBuilder().apply {
            unSecureAddress = "http://203.0.113.134:8000"
            secureAddress = "http://203.0.113.134:80"
            efsAddress = "https://ufapihb1.corp.example"
            webMarketingAddress = "http://webapi.mymarketing.co.il"
            livenessAddress = "http://203.0.113.27:80/"
            setTransmitConfiguration(customTransmit)
        }.build()
    }

    /**
     * Development 125 environment
     *
     * @return [ConfigProvider.AppConfiguration] instance for provided environment
     */
    fun dev125Config() : ConfigProvider.AppConfiguration {
        val customTransmit = ConfigProvider.TransmitConfiguration.newBuilder().apply {
            appId = "<DEV_APP_ID>"
            clientId = "<DEV_CLIENT_ID>"
            clientSecret = "<DEV_CLIENT_SECRET>"
            url = "sa1.corp.example"
            port = "80"
            securePort = "443"
            isSecured = true
        }.build()
        return ConfigProvider.AppConfiguration.newBuilder().apply {
            unSecureAddress = "http://203.0.113.125:80"
            // Unlike the other dev configs, the secure and unsecure addresses are on different
            // hosts.
            secureAddress = "http://203.0.113.129:80"
            efsAddress = "https://ufapihb1.corp.example"
            webMarketingAddress = "http://webapi.mymarketing.co.il"
            livenessAddress = "http://203.0.113.27:80/"
            setTransmitConfiguration(customTransmit)
        }.build()
    }

    /**
     * Mock environment
     *
     * @return [ConfigProvider.AppConfiguration] instance for provided environment
     */
    fun mockServerConfig() : ConfigProvider.AppConfiguration {
        val customTransmit = ConfigProvider.TransmitConfiguration.newBuilder().apply {
            appId = "<DEV_APP_ID>"
            clientId = "<DEV_CLIENT_ID>"
            clientSecret = "<DEV_CLIENT_SECRET>"
            // The mock transmit host is a bare address on port 6770, and this is the only config
            // with isSecured false.
            url = "203.0.113.33"
            port = "6770"
            securePort = "443"
            isSecured = false
        }.build()
        return ConfigProvider.AppConfiguration.newBuilder().apply {
            // All three service addresses point to the same mock host.
            unSecureAddress = "https://mock-server.example"
            secureAddress = "https://mock-server.example"
            efsAddress = "https://mock-server.example"
            webMarketingAddress = "http://webapi.mymarketing.co.il"
            livenessAddress = "http://203.0.113.27:9000/"
            setTransmitConfiguration(customTransmit)
        }.build()
    }

    /**
     * Production environment
     *
     * @return [ConfigProvider.AppConfiguration] instance for provided environment
     */
    fun prodConfig() : ConfigProvider.AppConfiguration {
        val customTransmit = ConfigProvider.TransmitConfiguration.newBuilder().apply {
            // Production and both QA configs share one appId. Client credentials differ between
            // production and QA, while ete1 and ete2 share theirs.
            appId = "<APP_ID>"
            clientId = "<PROD_CLIENT_ID>"
            clientSecret = "<PROD_CLIENT_SECRET>"
            url = "sa.app.example"
            port = "80"
            securePort = "443"
            isSecured = true
        }.build()
        return ConfigProvider.AppConfiguration.newBuilder().apply {
            // 443 is the default https port, so stating it changes nothing in the URL.
            unSecureAddress = "https://api.ua.app.example:443"
            secureAddress = "https://api.app.example:443"
            efsAddress = "https://ufapi.corp.example"
            webMarketingAddress = "http://webapi.mymarketing.co.il"
            livenessAddress = "https://liveness.app.example:443/"
            setTransmitConfiguration(customTransmit)
        }.build()
    }

    /**
     * QA environment (ete2)
     *
     * @return [ConfigProvider.AppConfiguration] instance for provided environment
     */
    fun ete2Config() : ConfigProvider.AppConfiguration {
        val customTransmit = ConfigProvider.TransmitConfiguration.newBuilder().apply {
            appId = "<APP_ID>"
            clientId = "<QA_CLIENT_ID>"
            clientSecret = "<QA_CLIENT_SECRET>"
            url = "sa.staging.example"
            port = "80"
            securePort = "443"
            isSecured = true
        }.build()
        return ConfigProvider.AppConfiguration.newBuilder().apply {
            // No port is given, so https uses its default of 443.
            unSecureAddress = "https://api-ete2-ua.staging.example"
            secureAddress = "https://api-ete2.staging.example"
            // ete2 uploads files to its own host, while ete1's efsAddress sits in the same domain
            // as the dev and production ones.
            efsAddress = "https://fileupload.staging.example"
            webMarketingAddress = "http://webapi.mymarketing.co.il"
            livenessAddress = "https://liveness-ete2.staging.example:443/"
            setTransmitConfiguration(customTransmit)
        }.build()
    }

    /**
     * QA environment (ete1)
     *
     * @return [ConfigProvider.AppConfiguration] instance for provided environment
     */
    fun ete1Config() : ConfigProvider.AppConfiguration {
        // Identical to ete2's transmit settings.
        val customTransmit = ConfigProvider.TransmitConfiguration.newBuilder().apply {
            appId = "<APP_ID>"
            clientId = "<QA_CLIENT_ID>"
            clientSecret = "<QA_CLIENT_SECRET>"
            url = "sa.staging.example"
            port = "80"
            securePort = "443"
            isSecured = true
        }.build()
        return ConfigProvider.AppConfiguration.newBuilder().apply {
            unSecureAddress = "https://api-ete1-ua.staging.example"
            secureAddress = "https://api-ete1.staging.example"
            efsAddress = "https://ufapihb3.corp.example"
            webMarketingAddress = "http://webapi.mymarketing.co.il"
            livenessAddress = "https://liveness-ete1.staging.example:443/"
            setTransmitConfiguration(customTransmit)
        }.build()
    }
}
