/*
 * Enumerates the server environments; each constant returns its LdbConfiguration from a matching
 * EnvironmentConfigs factory.
 */
package unnamed

enum class ServerEnvironment {
    CampusDev {
        override fun getConfig() = EnvironmentConfigs.dev5Config()
    },
    EndToEnd00 {
        override fun getConfig() = EnvironmentConfigs.dev18Config()
    },
    EndToEnd01 {
        override fun getConfig() = EnvironmentConfigs.dev128Config()
    },
    EndToEnd02 {
        override fun getConfig() = EnvironmentConfigs.dev125Config()
    },
    Staging {
        override fun getConfig() = EnvironmentConfigs.ete1Config()
    },
    Staging2 {
        override fun getConfig() = EnvironmentConfigs.ete2Config()
    },
    Production {
        override fun getConfig() = EnvironmentConfigs.prodConfig()
    },
    Mock {
        override fun getConfig() = EnvironmentConfigs.mockServerConfig()
    };

    /**
     * Abstract, so every constant must supply a body, and a new constant without one fails to
     * compile.
     */
    abstract fun getConfig(): LdbConfigProvider.LdbConfiguration
}
