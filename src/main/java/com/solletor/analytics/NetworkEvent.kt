/*
 * Defines network events that carry the called API and, for errors, an HTTP status. The Builder
 * collects both values and the event's property initializers read them.
 */
package com.solletor.analytics

class NetworkEvent private constructor(builder: Builder) : BaseEvent(builder) {

    enum class AnalyticsName {
        NETWORK_EVENT_SUCCESS,
        NETWORK_EVENT_ERROR
    }

    enum class EventName {
        NETWORK_EVENT_SUCCESS,
        NETWORK_EVENT_ERROR;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {

        /**
         * Stays null unless httpCode is called, as on the success path.
         */
        internal var code: Int? = null
        /**
         * Must be set through api before build. Reading an unset lateinit property in the event's
         * initializer throws UninitializedPropertyAccessException.
         */
        internal lateinit var api: String

        internal fun eventName(eventName: EventName) = apply { this.eventName = eventName.toString() }
        internal fun api(api: String) = apply { this.api = api }
        internal fun httpCode(code: Int) = apply { this.code = code }

        override fun build() = NetworkEvent(this)
    }

    private val api: String = builder.api
    private val code: Int? = builder.code
}
