/*
 * Forwards analytics events to the AppsFlyer SDK and, in debug builds, to a local logging endpoint
 * instead. initialize must run first: it takes the AppsFlyerLib singleton, keeps the context and
 * has the app component inject appsflyerData and loggingEndpoint. logEvent serializes the event
 * into a map and adds onboarding age and type attributes when they are known. Outside debug builds
 * it sends the map to AppsFlyer only when the event name is found in onboardingEvents. In debug
 * builds nothing reaches AppsFlyer; every event is written to loggingEndpoint with a flag saying
 * whether it matched the list.
 */
package com.solletor.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.solletor.core.DigitalApplication
import com.solletor.fragment.debug.appEvents.LoggingEventData
import com.solletor.model.AppsflyerData
import com.solletor.model.onboarding.OnBoardingType
import javax.inject.Inject
import unnamed.AnalyticsTracker
import org.joda.time.DateTime
import unnamed.BaseApplication
import unnamed.FlatJsonModel

class AppsFlyerEndpoint : AnalyticsTracker {
    companion object {
        /**
         * Allow-list checked by logEvent with contains(event.name); an event whose name has no
         * equal entry here is never sent to AppsFlyer, so a new event that should reach it must be
         * added to this array.
         */
        val onboardingEvents = arrayOf(
            //Intro Stage
            IntroEvent.AnalyticsName.INTRO_VIEW.name,
            IntroEvent.AnalyticsName.INTRO_CREATE_ACCOUNT.name,
            IntroEvent.AnalyticsName.INTRO_LOGIN.name,
            IntroEvent.AnalyticsName.INTRO_GO_TO_PAY_CLICK.name,
            //Onboarding
            OnboardingEvent.AnalyticsName.INTRO_AGE_GROUP_IM_ADULT_CLICK.name,
            OnboardingEvent.AnalyticsName.INTRO_AGE_GROUP_IM_YOUNG_CLICK.name,
            OnboardingEvent.AnalyticsName.VALIDATION_PHONE_NUMBER_SUBMITTED.name,
            OnboardingEvent.AnalyticsName.VALIDATION_VERIFICATION_CODE_SUBMITTED.name,
            OnboardingEvent.AnalyticsName.OB_PERSONAL_DETAILS_VIEW.name,
            OnboardingEvent.AnalyticsName.OB_BONUS_CLICK.name,
            OnboardingEvent.AnalyticsName.OB_BASIC_TERMS_VIEW.name,
            OnboardingEvent.AnalyticsName.OB_BASIC_TERMS_CLICK.name,
            //KYC
            KycEvent.AnalyticsName.KYC_REACHED.name,
            KycEvent.AnalyticsName.KYC_SCREEN_VIEW.name,
            KycEvent.AnalyticsName.KYC_FINISHED.name,
            KycEvent.AnalyticsName.KYC_CLICK_WHY_WE_ASK.name,
            KycEvent.AnalyticsName.KYC_SCREEN_STEP2_VIEW,
            KycEvent.AnalyticsName.KYC_SCREEN_STEP3_VIEW,
            //Feed screen
            FeedEvent.AnalyticsName.FEED_REACHED.name,
            // GoToChat / video
            OnboardingEvent.AnalyticsName.OB_VID_CHAT_CONTINUE_TO_CHAT_CLICK.name,
            OnboardingEvent.AnalyticsName.OB_VID_CHAT_OTHER_TIME_CLICK.name,
            OnboardingEvent.AnalyticsName.OB_VID_CHAT_SET_TIME_CLICK.name,
            OnboardingEvent.AnalyticsName.VIDEO_CALL_CHANGE_SCHEDULED_CALL.name,
            OnboardingEvent.AnalyticsName.OB_VID_CHAT_FINISHED.name,
            OnboardingEvent.AnalyticsName.VIDEO_CALL_OUTCOME_USER_BLOCKED.name,
            OnboardingEvent.AnalyticsName.TERMS_AND_CONDITIONS_APPROVED_CLICK.name,
            OnboardingEvent.AnalyticsName.COMPLETED_ONBOARDING.name,
            OnboardingEvent.AnalyticsName.COMPLETED_ONBOARDING_YOUNG.name,
            OnboardingEvent.AnalyticsName.COMPLETED_ONBOARDING_ADULT.name,
            //Woohoo
            OnboardingEvent.AnalyticsName.WOOHOO_ACCOUNT_CLICK.name,
            //First Login
            FirstLoginEvent.AnalyticsName.FIRST_LOGIN_VIEW.name,
            //Card Activated
            CreditCardActionEvent.AnalyticsName.ACTIVATE_CARD_CONFIRMATION,
            //FirstCCTransaction
            CreditCardActionEvent.AnalyticsName.FIRST_CC_TRANSACTION,
            //FirstLogin
            LoginEvent.AnalyticsName.OPEN_APP_FIRST_TIME,
            OnboardingEvent.AnalyticsName.OB_Y_VID_START,
            OnboardingEvent.AnalyticsName.OB_Y_VID_PAUSE,
            OnboardingEvent.AnalyticsName.OB_VID_PLAY_VID_ENDED,
            KycEvent.AnalyticsName.KYC_BLOCKER,
            OnboardingEvent.AnalyticsName.OB_SCAN_FIRST_DOC_CHOICE_VIEW,
            OnboardingEvent.AnalyticsName.OB_SCAN_FIRST_DOC_TYPE_CLICK,
            FedexEvent.AnalyticsName.SET_DELIVERY_SUCCESS,
            OnboardingEvent.AnalyticsName.OB_FS_LIVENESS_ERR_VIEW,
            OnboardingEvent.AnalyticsName.OB_FS_COMPLETED_VIEW,
            OnboardingEvent.AnalyticsName.OB_Y_VID_FINISHED_CLICK,
            OnboardingEvent.AnalyticsName.INTRO_SINGLE_ACCOUNT_TYPE_CLICK,
            OnboardingEvent.AnalyticsName.INTRO_JOINT_ACCOUNT_TYPE_CLICK,
            OnboardingEvent.AnalyticsName.JOINT_INVITATION_NOT_READY_VIEW,
            OnboardingEvent.AnalyticsName.JOINT_INVITATION_READY_VIEW,
            OnboardingEvent.AnalyticsName.JOINT_SEND_INVITATION_CLICK)
    }

    /**
     * Set only by initialize; it is lateinit, so reading it before initialize throws.
     */
    private lateinit var context: Context
    /**
     * Stays null until initialize, so the ?. call on it skips tracking before then.
     */
    private var appsFlyerAnalytics: AppsFlyerLib? = null

    /**
     * Filled by the inject call in initialize; logEvent reads it on every call, so calling
     * logEvent before initialize throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appsflyerData: AppsflyerData

    @Inject
    lateinit var loggingEndpoint: LoggingEndpoint

    override fun initialize(context: Context) {
        appsFlyerAnalytics = AppsFlyerLib.getInstance()
        this.context = context
        // Injection runs last, after the SDK instance and context are stored; the injected fields
        // cannot be used until this line has run.
        DigitalApplication.getAppComponent(context).inject(this)
    }

    override fun logEvent(event: FlatJsonModel) {
        // Mutable copy, so the onboarding attributes below can be added without changing the map
        // that serialize returned.
        val data = event.serialize().toMutableMap()

        appsflyerData.onboardingAgeType?.let { ageType ->
            if (ageType.isNotEmpty()) {
                data["AgeType"] = ageType.toString()
                // Falls back to the lowercased text of OnBoardingType.SINGLE when no onboarding
                // type is stored; the type is only ever attached together with AgeType.
                data["OnBoardingType"] = appsflyerData.onboardingType
                        ?: OnBoardingType.SINGLE.toString().toLowerCase()
            }
        }

        val finalData = data.toMap()
        // Becomes true when the name is on the allow-list, even in debug builds where the SDK call
        // is skipped, so the debug log shows which events would have been reported.
        var isAppsFlyerReported = false
        if (onboardingEvents.contains(event.name)) {
            isAppsFlyerReported = true
            if(!BaseApplication.isDebug())
                appsFlyerAnalytics?.trackEvent(context, event.name, finalData)
        }

        // In debug builds the event is only recorded locally instead of being sent
        if (BaseApplication.isDebug()) {
            // Entries are joined with joinToString's default comma-and-space separator, e.g. a map
            // holding AgeType=young and Step=2 becomes AgeType->young, Step->2; an empty map is
            // shown as none.
            val formattedData = if (finalData.isEmpty())
                "none"
            else
                finalData.entries.joinToString(transform = { (key, value) ->
                    "$key->$value"
                })
            // Stamped with the device's current time at the moment of logging.
            loggingEndpoint.reportNewEvent(LoggingEventData(DateTime.now(),
                event.name, formattedData, isAppsFlyerReported))
        }
    }
}
