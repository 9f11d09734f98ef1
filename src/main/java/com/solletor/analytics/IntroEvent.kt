/*
 * Defines intro-screen events: the Builder fixes the origin screen to INTRO and takes an
 * EventName, which it stores lowercased.
 */
package com.solletor.analytics

class IntroEvent private constructor(builder: Builder) : BaseEvent(builder) {
    enum class AnalyticsName {
        INTRO_VIEW,
        INTRO_CREATE_ACCOUNT,
        INTRO_LOGIN,
        INTRO_GO_TO_PAY_CLICK
    }

    enum class EventName {
        INTRO_VIEW,
        INTRO_CREATE_ACCOUNT,
        INTRO_LOGIN,
        INTRO_GO_TO_PAY_CLICK;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    /**
     * This Builder declares no build() of its own, so the build() calls in IntroEventFactory
     * resolve to the one inherited from BaseEvent.Builder.
     */
    class Builder(analyticsName: AnalyticsName) : BaseEvent.Builder(analyticsName.toString()) {
        init {
            originScreenName = OriginScreenName.INTRO.toString()
        }

        internal fun eventName(eventName: EventName) = apply { this.eventName = eventName.toString() }
    }
}
