/*
 * Defines the analytics event for runtime permission prompts and their outcomes. The builder
 * passes the AnalyticsName constant's name to the base builder and defaults the origin screen to
 * PERMISSIONS. It takes its lowercase event name from the parallel EventName enum through
 * eventName. The private constructor copies the origin fields after BaseEvent has read the
 * builder.
 */
package com.solletor.analytics

@SuppressWarnings("WeakerAccess")
class PermissionsEvent private constructor(builder: Builder) : BaseEvent(builder) {

    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    enum class AnalyticsName {
        PERMISSION_REQUEST,
        PERMISSION_DENIED,
        PERMISSION_GRANTED,
        GO_TO_PERMISSIONS_SETTINGS,
    }

    class Builder(analyticsName: PermissionsEvent.AnalyticsName) : BaseEvent.Builder("${analyticsName}") {

        init {
            // Applied in the constructor, so any later assignment by the caller overrides it.
            originScreenName = OriginScreenName.PERMISSIONS.toString()
        }

        /**
         * Internal, so only code in this module, such as PermissionsEventFactory, can set the
         * name.
         */
        internal fun eventName(eventName: PermissionsEvent.EventName): Builder {
            super.eventName = eventName.toString()
            return this
        }

        override fun build() = PermissionsEvent(this)
    }

    /**
     * Mirrors AnalyticsName constant for constant, but reports lowercase, e.g.
     * "permission_denied".
     */
    enum class EventName {
        PERMISSION_REQUEST,
        PERMISSION_DENIED,
        PERMISSION_GRANTED,
        GO_TO_PERMISSIONS_SETTINGS;

        override fun toString() : String{
            return super.toString().toLowerCase()
        }
    }
}
