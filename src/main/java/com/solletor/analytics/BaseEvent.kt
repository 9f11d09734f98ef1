/*
 * Defines the shared analytics event shape: a builder collects event name, type, action, origin
 * screen and extra details as strings, and the event copies them in its init block. Type, action
 * and origin screen come from enums whose toString lowercases the constant name, e.g. SUBMIT_DATA
 * is stored as submit_data. The analytics name goes straight to the FlatJsonModel constructor.
 * Subclasses extend both the event and its Builder and override build, so the builder produces the
 * subclass.
 */
package com.solletor.analytics

import unnamed.FlatJsonModel

/**
 * The constructor is protected, so instances come only from Builder.build or from subclass
 * constructors.
 */
open class BaseEvent protected constructor(builder: BaseEvent.Builder) : FlatJsonModel(builder.analyticsName) {
    protected val appName: String = builder.appName
    protected val eventName: String?
    protected val eventType: String?
    protected val action: String?
    protected var originScreenName: String? = null
    protected var originScreenNameDetails: String? = null
    protected val additionalDetails: String?
    protected val additionalDetailsMap: Map<String, String>?

    override fun toString(): String {
        // Lists every field except appName; the three single-quoted fields show as 'null' when
        // unset.
        return this.javaClass.simpleName +
                "(eventName=\'" + this.eventName + '\''.toString() +
                ", eventType=\'" + this.eventType + '\''.toString() +
                ", action=\'" + this.action + '\''.toString() +
                ", originScreenName=" + this.originScreenName +
                ", originScreenNameDetails=" + this.originScreenNameDetails +
                ", additionalDetails=" + this.additionalDetails +
                ", additionalDetailsMap=" + this.additionalDetailsMap +
                ')'.toString()
    }

    /**
     * The lowercased toString keeps stored values in one case, e.g. APP_FE becomes app_fe.
     */
    protected enum class EventType {
        IMPRESSION,
        CLICK,
        EDIT,
        APP_FE,
        INFRA;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    /**
     * Private, so action strings can only come from the Builder methods below; callers never pass
     * an Action directly.
     */
    private enum class Action {
        VIEW,
        OPEN,
        CLOSE,
        SUBMIT_DATA,
        EDIT_DATA,
        SCHEDULE,
        NETWORK,
        CLICK,
        SCAN;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    /**
     * Public so subclass builders can preset the origin screen, as CheckbooksEvent does with
     * CHECKBOOKS, stored as checkbooks.
     */
    enum class OriginScreenName {
        ON_BOARDING,
        FAQ,
        FIRST_LOGIN,
        LOGIN,
        PASSWORD_RECOVERY,
        FEED,
        CREDIT_CARD,
        CURRENT_ACCOUNT,
        CONTACT_US,
        CHANGE_CREDIT_LINE,
        CHECKBOOKS,
        MENU,
        FAB_MENU,
        ACTIVATE_CARD,
        PROFILE,
        SETTINGS,
        FEDEX,
        INTRO,
        SAVINGS,
        REFERRAL,
        PERMISSIONS,
        LIMIT_CHANGE,
        SEARCH,
        DOCUMENTS,
        OVERDRAFT,
        PUSH_SETTINGS,
        PROMPT_STORE_RATING,
        YOUNG_TO_ADULT,
        KYC,
        SALARY_TRANSFER,
        MANDATES,
        SEGEMENTATION;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    /**
     * Runs after the appName initializer and the null initializers of the two var fields, then
     * overwrites every builder-backed field, so builder fields left unset end up null.
     */
    init {
        this.eventName = builder.eventName
        this.eventType = builder.eventType
        this.action = builder.action
        this.originScreenName = builder.originScreenName
        this.originScreenNameDetails = builder.originScreenNameDetails
        this.additionalDetails = builder.details
        this.additionalDetailsMap = builder.detailsMap
    }

    open class Builder protected constructor(val analyticsName: String) {
        /**
         * Fixed value with no setter, so every event carries Bank.
         */
        val appName: String = "Bank"
        var eventName: String? = null
        var eventType: String? = null
        var action: String? = null
        var originScreenName: String? = null
        var originScreenNameDetails: String? = null
        var details: String? = null
        var detailsMap: Map<String, String>? = null

        /**
         * Open and overridden by subclass builders; because the call is virtual, build on a chain
         * typed as BaseEvent.Builder still returns the subclass event at runtime.
         */
        open fun build(): BaseEvent {
            return BaseEvent(this)
        }

        /**
         * Each fluent setter returns BaseEvent.Builder rather than the subclass type, so
         * subclass-only methods must be called before these in a chain; calling a setter twice
         * keeps the last value.
         */
        fun eventTypeImpression(): BaseEvent.Builder {
            this.eventType = EventType.IMPRESSION.toString()
            return this
        }

        fun eventTypeClick(): BaseEvent.Builder {
            this.eventType = EventType.CLICK.toString()
            return this
        }

        fun eventTypeEdit(): BaseEvent.Builder {
            this.eventType = EventType.EDIT.toString()
            return this
        }

        fun eventTypeAppFE(): BaseEvent.Builder {
            this.eventType = EventType.APP_FE.toString()
            return this
        }

        fun eventTypeInfra(): BaseEvent.Builder {
            this.eventType = EventType.INFRA.toString()
            return this
        }

        fun actionView(): BaseEvent.Builder {
            this.action = Action.VIEW.toString()
            return this
        }

        fun actionOpen(): BaseEvent.Builder {
            this.action = Action.OPEN.toString()
            return this
        }

        fun actionClose(): BaseEvent.Builder {
            this.action = Action.CLOSE.toString()
            return this
        }

        fun actionSubmitData(): BaseEvent.Builder {
            this.action = Action.SUBMIT_DATA.toString()
            return this
        }

        fun actionEditData(): BaseEvent.Builder {
            this.action = Action.EDIT_DATA.toString()
            return this
        }

        /**
         * Protected, so only subclass builders can mark an event as scheduled.
         */
        protected fun actionSchedule(): BaseEvent.Builder {
            this.action = Action.SCHEDULE.toString()
            return this
        }

        fun actionNetwork(): BaseEvent.Builder {
            this.action = Action.NETWORK.toString()
            return this
        }

        fun actionClick(): BaseEvent.Builder {
            this.action = Action.CLICK.toString()
            return this
        }

        fun actionScan(): BaseEvent.Builder {
            this.action = Action.SCAN.toString()
            return this
        }

        /**
         * Passing null clears a previously set value.
         */
        fun setAdditionalDetails(additionalDetails: String?): BaseEvent.Builder {
            this.details = additionalDetails
            return this
        }

        fun setAdditionalDetailsMap(additionalDetailsMap: Map<String, String>?): BaseEvent.Builder {
            this.detailsMap = additionalDetailsMap
            return this
        }
    }
}
