/*
 * Singleton, injected holder of network endpoint settings that starts from the injected
 * LdbConfiguration. Its getters read the current configuration on every access, so after
 * updateConfiguration swaps in a new object, later reads see the new values while values already
 * read stay as they were. Both nested configuration types are immutable and made through builders.
 * Each build step throws IllegalStateException when any required field is unset.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LdbConfigProvider
@Inject
constructor(ldbConfiguration: LdbConfigProvider.LdbConfiguration) : BaseProvider() {

    // Set first in the init block and replaced only by updateConfiguration; never null.
    private var configuration: LdbConfigProvider.LdbConfiguration

    val efsAddress: String
        get() = configuration.efsAddress

    val livenessAddress: String
        get() = configuration.livenessAddress

    val unSecureAddress: String
        get() = configuration.unSecureAddress

    val secureAddress: String
        get() = configuration.secureAddress

    val transmitConfiguration: TransmitConfiguration
        get() = configuration.transmitConfiguration

    val webMarketingAddress: String
        get() = configuration.webMarketingAddress

    val placesAddress: String
        get() = configuration.placesAddress

    // Swaps the whole object, so each getter returns a field from one complete configuration,
    // though two separate getter calls can straddle an update.
    fun updateConfiguration(ldbConfiguration: LdbConfiguration) {
        configuration = ldbConfiguration
    }

    // Immutable set of endpoint addresses plus transmit settings, all fixed at construction.
    class LdbConfiguration
    constructor(val unSecureAddress: String, val secureAddress: String, val efsAddress: String, val webMarketingAddress: String, val livenessAddress: String, val transmitConfiguration: TransmitConfiguration, val placesAddress: String) {

        // Mutable, chainable builder; every setter returns the same instance, so one builder can
        // be reused and build called more than once.
        class Builder {
            private  var unSecureAddress: String? = null
            private var secureAddress: String? = null
            private var efsAddress: String? = null
            private var webMarketingAddress: String? = null
            private var livenessAddress: String? = null
            private var transmitConfiguration: TransmitConfiguration? = null
            /**
             * The only optional address: the places host of every environment unless set.
             */
            private var placesAddress: String = "https://maps.googleapis.com/"


            fun setEfsAddress(efsAddress: String): Builder {
                this.efsAddress = efsAddress
                return this
            }


            fun setLivenessAddress(livenessAddress: String): Builder {
                this.livenessAddress = livenessAddress
                return this
            }


            fun setSecureAddress(secureAddress: String): Builder {
                this.secureAddress = secureAddress
                return this
            }


            fun setUnSecureAddress(unSecureAddress: String): Builder {
                this.unSecureAddress = unSecureAddress
                return this
            }


            fun setWebMarketingAddress(webMarketingAddress: String): Builder {
                this.webMarketingAddress = webMarketingAddress
                return this
            }


            fun setTransmitConfiguration(transmitConfiguration: TransmitConfiguration): Builder {
                this.transmitConfiguration = transmitConfiguration
                return this
            }

            fun setPlacesAddress(placesAddress: String): Builder {
                this.placesAddress = placesAddress
                return this
            }


            /**
             * Copies the fields into locals so the null checks smart-cast them to non-null values
             * for the constructor. For example, leaving out setEfsAddress makes this throw, while
             * leaving out setPlacesAddress keeps the default.
             */
            fun build(): LdbConfiguration {
                val unSecureAddress = unSecureAddress
                val secureAddress = secureAddress
                val efsAddress = efsAddress
                val webMarketingAddress = webMarketingAddress
                val livenessAddress = livenessAddress
                val transmitConfiguration = transmitConfiguration

                if (unSecureAddress == null || secureAddress == null || efsAddress == null || webMarketingAddress == null || livenessAddress == null || transmitConfiguration == null) {
                    throw IllegalStateException("Incomplete builder invocation for LDBConfiguration")
                }
                return LdbConfiguration(unSecureAddress, secureAddress, efsAddress, webMarketingAddress, livenessAddress, transmitConfiguration, placesAddress)
            }
        }

        companion object {

            fun newBuilder(): Builder {
                return Builder()
            }
        }
    }

    // Gives the declared non-null configuration field its first value from the injected
    // constructor argument.
    init {
        this.configuration = ldbConfiguration
    }

    // Immutable transmit settings: app and client identifiers, client secret, url, plain and
    // secure ports kept as strings, and the isSecured flag.
    class TransmitConfiguration
    constructor(val appId: String, val clientId: String, val clientSecret: String, val url: String, val port: String, val securePort: String, val isSecured: Boolean) {

        class Builder {
            private var appId: String? = null
            private var clientId: String? = null
            private var clientSecret: String? = null
            private var url: String? = null
            private var port: String? = null
            private var securePort: String? = null
            /**
             * Unlike the other fields this has a default of false, so build succeeds without
             * setSecured.
             */
            private  var secured: Boolean = false


            fun setAppId(appId: String): Builder {
                this.appId = appId
                return this
            }


            fun setClientId(clientId: String): Builder {
                this.clientId = clientId
                return this
            }


            fun setClientSecret(clientSecret: String): Builder {
                this.clientSecret = clientSecret
                return this
            }

            fun setPort(port: String): Builder {
                this.port = port
                return this
            }


            fun setSecurePort(securePort: String): Builder {
                this.securePort = securePort
                return this
            }

            fun setUrl(url: String): Builder {
                this.url = url
                return this
            }

            fun setSecured(isSecured: Boolean): Builder {
                this.secured = isSecured
                return this
            }


            fun build(): TransmitConfiguration {
                val appId = appId
                val clientId = clientId
                val clientSecret = clientSecret
                val url = url
                val port = port
                val securePort = securePort

                // All six string fields are required; for example, a builder given everything but
                // setSecurePort fails here.
                if (appId == null || clientId == null || clientSecret == null || url == null || port == null || securePort == null) {
                    throw IllegalStateException("Incomplete builder invocation for TransmitConfiguration")
                }
                return TransmitConfiguration(appId, clientId, clientSecret, url, port, securePort, secured)
            }
        }

        companion object {

            fun newBuilder(): Builder {
                return Builder()
            }
        }
    }
}
