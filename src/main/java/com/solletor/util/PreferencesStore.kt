/*
 * Keeps app and user state in one private SharedPreferences file and exposes each value as a typed
 * property or method over a string key declared below. Most writes use apply, which updates the
 * in-memory values at once and saves to disk in the background; configurationType, isTabsPopupSeen
 * and resetPreferences use commit, which saves synchronously. Enum values are stored by their name
 * and read back with valueOf. The real-time config is stored as Gson JSON. Each change to the
 * unread-messages flag is also pushed to subscribers through a PublishSubject.
 */
package com.solletor.util

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.solletor.fragment.promptStoreRating.PromptStoreRatingFrequency
import com.solletor.model.AuthenticationMethod
import com.solletor.model.user.UserTypeState
import com.solletor.screen.IntroScreen
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import org.joda.time.DateTime
import unnamed.ServerEnvironment
import rx.Observable
import rx.subjects.PublishSubject
import unnamed.Screen

/**
 *
 * The Shared Preferences file name for all preferences ([SharedPreferences]) to use
 *
 *
 * *IMPORTANT*
 * AVOID REMOVING PREFERENCES: Please avoid removing preferences defined in this file. If something must be removed,
 * mark it as deprecated and stop using it, instead of removing any trace of its existence.
 *
 *
 */

private const val PREFERENCES_ID = "OrionSharedPreferences"

// Authentication
private const val PREFERENCE_LOGIN_COUNT = "login_count"
/**
 * Holds an AuthenticationMethod name that is read back with valueOf, so renaming an enum constant
 * makes an already stored value fail to parse.
 */
private const val PREFERENCE_CURRENT_IDENTIFICATION_METHOD = "identification_method"
/**
 * Written by the identificationMethod setter with whichever method was current before the change.
 */
private const val PREFERENCE_ALTERNATE_IDENTIFICATION_METHOD = "alternate_identification_method"
private const val FIREBASE_COUPLING_ID = "firebase_coupling_id"
private const val APPSFLYER_COUPLING_ID = "appsflyer_coupling_id_new"

// App and Administration
private const val PREFERENCE_CONFIGURATION_TYPE = "configurationType"
private const val PREFERENCE_FAVOURITE_TIME_SLOT_MINUTES = "time_slot_in_minutes"
/**
 * Holds the Gson JSON written by the realTimeConfig setter.
 */
private const val LAST_REAL_TIME_CONFIG = "last_real_time_config"
private const val PREFERENCE_FINGERPRINT_SUPPORTED = "fingerPrintSupport"
private const val PREFERENCE_LAST_LOGGED_USER_STATE = "last_logged_user_state"
private const val PREFERENCE_LAST_BUILD_NUMBER = "last_build_number"


// Geolocalisation
private const val PREFERENCE_CURRENT_INSTITUTES_VERSION = "current_institutes_version"

// User Settings
private const val PREFERENCE_PROMPT_STORE_RATING_FREQUENCY = "prompt_store_rating_frequency"
private const val PREFERENCE_PROMPT_STORE_RATING_LAST_DATE = "prompt_store_rating_last_date"

// Camera and Contact Permissions
private const val PREFERENCE_DECLINE_CAMERA_PERMISSION = "decline_camera_permission"
private const val PREFERENCE_DECLINE_CONTACTS_PERMISSION = "decline_contacts_permission"

private const val PREFERENCE_WEBVIEW_TOKEN = "transmitToken"
private const val PREFERENCE_UNREAD_MESSAGES = "unread_message"
private const val PREFERENCE_FCM_NOTIFICATIONS_AVAILABILITY = "fcm_notifications_availability"

// Popup session
private const val PREFERENCE_POPUP_ACTIVE = "popup_session_active"

private const val PREFERENCE_ONBOARDING_FINISH_TIME = "onboardingFinishTime"
private const val PREFERENCE_LAST_CLOSE_ACCOUNT_TIME = "last_close_account_time"

private const val ENTRY_UPDATE_DATE = "lastEntryUpdateDate"
private const val PREFERENCE_SCHEDULE_VIDEO_CALL = "schedule_video_call_time"

private const val PREFERENCE_REFERRAL_SHOW_DATE = "referralShowDate"
private const val PREFERENCE_REFERRAL_POPUP_COUNT = "referral_popup_count"
private const val PREFERENCE_SECURITY_QUESTIONS_DIALOG_SHOW_DATE = "securityQuestionsDialogShowDate"
private const val PREFERENCE_SECURITY_QUESTIONS_DIALOG_SHOW_COUNT = "securityQuestionsDialogShowCount"
private const val PREFERENCE_FETCHED_CHECKING_ACCOUNT_TRANSACTIONS_SUCCESS = "checking_account_transactions_fetched_success_new"
private const val PREFERENCE_FETCHED_CREDIT_CARD_TRANSACTIONS_SUCCESS = "credit_card_transactions_fetched_success_new"

private const val PREFERENCE_ORION_HELP_LAST_CALL = "orionHelpLastCall"
private const val PREFERENCE_SAW_TABS_POP_UP = "saw_tabs_popup"
private const val PREFERENCE_SAW_UNSUPPORTED_OS_POP_UP = "saw_unsupported_os_popup"
private const val PREFERENCE_OVERDRAFT_LAST_NOTICE = "overdraft_last_notice_popup_time"
private const val PREFERENCE_DETECTION_OF_FIRST_TRANSACTION = "detection_of_first_transaction"
private const val PREFERENCE_PHONE_NUMBER = "phoneNumber"

/**
 * The singleton scope matters for unreadMessagesSubject: only observers of this one instance hear
 * the changes made through it.
 */
@Singleton
class PreferencesStore @Inject constructor(context: Context) {

    // Preferences access
    private val preferences: SharedPreferences
    /**
     * A PublishSubject replays nothing, so subscribers see only the values set after they
     * subscribe.
     */
    private val unreadMessagesSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    init {
        preferences = context.getSharedPreferences(PREFERENCES_ID, Context.MODE_PRIVATE)
        // The returned instance is not kept; the call only makes sure the FirebaseAnalytics
        // instance for this context exists.
        FirebaseAnalytics.getInstance(context)
    }

    // ---------------------------------------------------------------------------------------
    // ---- User Details
    // ---------------------------------------------------------------------------------------

    fun incrementLoginCount() {
        // The count starts from 0 when it was never stored, so the first call stores 1.
        preferences.edit().putInt(PREFERENCE_LOGIN_COUNT, getLoginCount() + 1).apply()
    }

    fun getLoginCount(): Int {
        return preferences.getInt(PREFERENCE_LOGIN_COUNT, 0)
    }

    /**
     * Null when never set; assigning null removes the key, because putString with null acts as
     * remove.
     */
    var phoneNumber: String?
        get() = preferences.getString(PREFERENCE_PHONE_NUMBER, null)
        set(phoneNumber) = preferences.edit().putString(PREFERENCE_PHONE_NUMBER, phoneNumber).apply()

    fun getReferralPopupCount(): Int {
        return preferences.getInt(PREFERENCE_REFERRAL_POPUP_COUNT, 0)
    }

    fun incrementReferralPopupCount() {
        // Like the login count, this starts at 0, so the first call stores 1.
        preferences.edit().putInt(PREFERENCE_REFERRAL_POPUP_COUNT, getReferralPopupCount() + 1).apply()
    }

    fun getSecurityQuestionsDialogShowCount(): Int {
        return preferences.getInt(PREFERENCE_SECURITY_QUESTIONS_DIALOG_SHOW_COUNT, 0)
    }

    fun incrementSecurityQuestionsDialogShowCount() {
        preferences.edit().putInt(PREFERENCE_SECURITY_QUESTIONS_DIALOG_SHOW_COUNT, getSecurityQuestionsDialogShowCount() + 1).apply()
    }

    /**
     * False until set, and false again after resetPreferences clears the file.
     */
    var checkingAccountTransactionsFetchedSuccess: Boolean
        get() = preferences.getBoolean(PREFERENCE_FETCHED_CHECKING_ACCOUNT_TRANSACTIONS_SUCCESS, false)
        set(success) = preferences.edit().putBoolean(PREFERENCE_FETCHED_CHECKING_ACCOUNT_TRANSACTIONS_SUCCESS, success).apply()

    var creditCardTransactionsFetchedSuccess: Boolean
        get() = preferences.getBoolean(PREFERENCE_FETCHED_CREDIT_CARD_TRANSACTIONS_SUCCESS, false)
        set(success) = preferences.edit().putBoolean(PREFERENCE_FETCHED_CREDIT_CARD_TRANSACTIONS_SUCCESS, success).apply()

    /**
     * Only markFirstTransactionDetected sets this; only resetPreferences clears it.
     */
    val isFirstTransactionDetected: Boolean
        get() = preferences.getBoolean(PREFERENCE_DETECTION_OF_FIRST_TRANSACTION, false)

    // ---------------------------------------------------------------------------------------
    // ---- Authentication
    // ---------------------------------------------------------------------------------------

    fun updateReferralShowDate() {
        // Stores epoch milliseconds; before the first call, referralShowDate reads 0, the epoch
        // start.
        preferences.edit().putLong(PREFERENCE_REFERRAL_SHOW_DATE, Date().time).apply()
    }

    fun updateSecurityQuestionsDialogShowDate() {
        // Before the first call, securityQuestionsDialogShowDate reads the current time instead.
        preferences.edit().putLong(PREFERENCE_SECURITY_QUESTIONS_DIALOG_SHOW_DATE, Date().time).apply()
    }

    /**
     * Reads fall back to Password when nothing is stored. The setter reads the current method, or
     * Password, into the alternate slot before storing the new one; swapping the two writes would
     * copy the new method into both slots. Example: with Password stored, setting method M leaves
     * alternate Password and current M, and setting M again makes both slots M.
     */
    var identificationMethod: AuthenticationMethod
        get() = if (preferences.contains(PREFERENCE_CURRENT_IDENTIFICATION_METHOD)) {
            // The !! is reached only after contains finds the key; valueOf throws if the stored
            // name is no longer an enum constant.
            AuthenticationMethod.valueOf(preferences.getString(PREFERENCE_CURRENT_IDENTIFICATION_METHOD, null)!!)
        } else AuthenticationMethod.Password

        set(newAuthenticationMethod) {
            // Store the current method as alternate
            preferences.edit().putString(PREFERENCE_ALTERNATE_IDENTIFICATION_METHOD, identificationMethod.name).apply()

            // Store the new current method
            preferences.edit().putString(PREFERENCE_CURRENT_IDENTIFICATION_METHOD, newAuthenticationMethod.name).apply()
        }

    /**
     * Clears every key with a synchronous commit, including academy flags and login counts, then
     * restores the server environment. configurationType must be read before the clear, because
     * afterwards it would fall back to Production.
     */
    fun resetPreferences() {
        val temp = configurationType
        preferences.edit().clear().commit()
        configurationType = temp
    }

    /**
     * Password until the identificationMethod setter has run at least once.
     */
    fun getAlternateIdentificationMethod(): AuthenticationMethod {
        return if (preferences.contains(PREFERENCE_ALTERNATE_IDENTIFICATION_METHOD))
            AuthenticationMethod.valueOf(preferences.getString(PREFERENCE_ALTERNATE_IDENTIFICATION_METHOD, null)!!) else
            AuthenticationMethod.Password
    }

    // ---------------------------------------------------------------------------------------
    // ---- App and Administration
    // ---------------------------------------------------------------------------------------

    /**
     * Webview token
     */
    var transmitToken: String?
        get() = preferences.getString(PREFERENCE_WEBVIEW_TOKEN, null)
        set(value) {
            // Assigning null removes the token.
            preferences.edit().putString(PREFERENCE_WEBVIEW_TOKEN, value).apply()
        }

    fun getUnreadMessagesObservable(): Observable<Boolean> {
        // asObservable hides the subject, so callers can only listen and cannot push values.
        return unreadMessagesSubject.asObservable()
    }

    fun markFirstTransactionDetected() {
        preferences.edit().putBoolean(PREFERENCE_DETECTION_OF_FIRST_TRANSACTION, true).apply()
    }

    var unreadMessages: Boolean
        get() = preferences.getBoolean(PREFERENCE_UNREAD_MESSAGES, false)
        set(unreadMessages) {
            // The value is stored before it is emitted, so a subscriber that reads unreadMessages
            // when notified sees the new value.
            preferences.edit().putBoolean(PREFERENCE_UNREAD_MESSAGES, unreadMessages).apply()
            this.unreadMessagesSubject.onNext(unreadMessages)
        }

    /**
     * Set once a push notification has been shown, so the device is known to receive them.
     */
    var fcmNotificationsAvailability: Boolean
        get() = preferences.getBoolean(PREFERENCE_FCM_NOTIFICATIONS_AVAILABILITY, false)
        set(available) = preferences.edit().putBoolean(PREFERENCE_FCM_NOTIFICATIONS_AVAILABILITY, available).apply()

    /**
     * Getting time slot in minutes
     * If user set from previous time this stored value
     *
     * @return Stored time slot in minutes, default value is 20 minutes
     */
    var timeSlotInMinutes: Int
        get() = preferences.getInt(PREFERENCE_FAVOURITE_TIME_SLOT_MINUTES, 20)
        set(timeSlot) = preferences.edit().putInt(PREFERENCE_FAVOURITE_TIME_SLOT_MINUTES, timeSlot).apply()


    /**
     * Returns null when nothing is stored, when the stored text is empty, or when Gson cannot
     * parse it; a parse failure is only logged.
     */
    var realTimeConfig: RealTimeConfig.Config?
        get() {
            val serializedConfig = preferences.getString(LAST_REAL_TIME_CONFIG, null)
            var lastConfig: RealTimeConfig.Config? = null

            if (!TextUtils.isEmpty(serializedConfig)) {
                try {
                    lastConfig = Gson().fromJson(serializedConfig, RealTimeConfig.Config::class.java)
                } catch (e: Exception) {
                    Timber.i(e, "error trying to load last real time config")
                }

            }
            return lastConfig
        }
        set(realTimeConfig) {
            // If serialization throws, null is written, which removes the key, so the next read
            // returns null and not an older config. Assigning null makes Gson write the text null,
            // which the getter parses back to null.
            var serializedConfig: String? = null
            try {
                serializedConfig = Gson().toJson(realTimeConfig)
            } catch (e: Exception) {
                Timber.i(e, "error trying to save last real time config")
            }

            preferences.edit().putString(LAST_REAL_TIME_CONFIG, serializedConfig).apply()
        }

    /**
     * Builds a new IntroScreen on every read; nothing is stored.
     */
    val introScreen: Screen
        get() = IntroScreen()

    var lastLoggedUserState: UserTypeState
        get() {
            // With UNSPECIFIED's name as the default, the !! holds when nothing is stored; a
            // stored name that is no longer an enum constant makes valueOf throw.
            val name = preferences.getString(PREFERENCE_LAST_LOGGED_USER_STATE, UserTypeState.UNSPECIFIED.name)
            return UserTypeState.valueOf(name!!)
        }
        set(lastLoggedUserState) = preferences.edit().putString(PREFERENCE_LAST_LOGGED_USER_STATE, lastLoggedUserState.name).apply()

    var lastBuildNumber: Long
        get() = preferences.getLong(PREFERENCE_LAST_BUILD_NUMBER, 0)
        set(lastBuildNumber) = preferences.edit().putLong(PREFERENCE_LAST_BUILD_NUMBER, lastBuildNumber).apply()

    /**
     * The academy name itself is the key, so it shares the key space with every constant above and
     * is wiped by resetPreferences.
     */
    fun isAcademyFlagSet(academyName: String): Boolean {
        return preferences.getBoolean(academyName, false)
    }

    fun setAcademyFlag(academyName: String) {
        preferences.edit().putBoolean(academyName, true).apply()
    }

    /**
     * Getting current institutes versions, polling only institutes that were updated after this version
     *
     * @return Stored version
     */
    var currentInstitutesVersion: Long
        get() = preferences.getLong(PREFERENCE_CURRENT_INSTITUTES_VERSION, -1)
        set(version) = preferences.edit().putLong(PREFERENCE_CURRENT_INSTITUTES_VERSION, version).apply()

    var configurationType: ServerEnvironment
        get() {
            val configurationTypeName = preferences.getString(PREFERENCE_CONFIGURATION_TYPE, null)
            // Production when never set; valueOf throws on a stored name that is not a
            // ServerEnvironment constant.
            return if (configurationTypeName == null) ServerEnvironment.Production else ServerEnvironment.valueOf(configurationTypeName)
        }
        set(configuration) {
            // commit blocks until the value is on disk; resetPreferences calls this setter right
            // after clearing the file.
            preferences.edit().putString(PREFERENCE_CONFIGURATION_TYPE, configuration.name).commit()
        }


    var overdraftLastNoticePopupTime: Long
        get() = preferences.getLong(PREFERENCE_OVERDRAFT_LAST_NOTICE, 0L)
        set(time) = preferences.edit().putLong(PREFERENCE_OVERDRAFT_LAST_NOTICE, time).apply()


    var fingerPrintSupported: Boolean
        get() = preferences.getBoolean(PREFERENCE_FINGERPRINT_SUPPORTED, false)
        set(fingerPrintSupported) = preferences.edit().putBoolean(PREFERENCE_FINGERPRINT_SUPPORTED, fingerPrintSupported).apply()


    // ---------------------------------------------------------------------------------------
    // ---- User Settings
    // ---------------------------------------------------------------------------------------

    var firebaseCouplingId: String?
        get() = preferences.getString(FIREBASE_COUPLING_ID, null)
        set(value) = preferences.edit().putString(FIREBASE_COUPLING_ID, value).apply()

    var appsflyerCouplingId: String?
        get() = preferences.getString(APPSFLYER_COUPLING_ID, null)
        set(value) = preferences.edit().putString(APPSFLYER_COUPLING_ID, value).apply()

    /**
     * The default is TENACIOUS. Setting also stamps the current time as the last prompt date, even
     * when the frequency does not change.
     */
    var promptStoreRatingFrequency: PromptStoreRatingFrequency
        get() {
            val name = preferences.getString(PREFERENCE_PROMPT_STORE_RATING_FREQUENCY, PromptStoreRatingFrequency.TENACIOUS.name)
            return PromptStoreRatingFrequency.valueOf(name!!)
        }
        set(rating) {
            preferences.edit().putString(PREFERENCE_PROMPT_STORE_RATING_FREQUENCY, rating.name).apply()
            preferences.edit().putLong(PREFERENCE_PROMPT_STORE_RATING_LAST_DATE, DateTime().getMillis()).apply()
        }

    /**
     * Before any frequency has been set, this falls back to the current time, so it reads as now
     * on every call and not as a fixed past date.
     */
    val promptStoreRatingLastDate: DateTime
        get() = DateTime(preferences.getLong(PREFERENCE_PROMPT_STORE_RATING_LAST_DATE, DateTime().getMillis()))

    var lastCloseAccountTime: Long
        get() = preferences.getLong(PREFERENCE_LAST_CLOSE_ACCOUNT_TIME, 0L)
        set(value) = preferences.edit().putLong(PREFERENCE_LAST_CLOSE_ACCOUNT_TIME, value).apply()

    /**
     * Reads as the epoch start when updateReferralShowDate was never called, so the date lies
     * decades in the past.
     */
    val referralShowDate: Date
        get() = Date(preferences.getLong(PREFERENCE_REFERRAL_SHOW_DATE, 0))

    /**
     * Unlike referralShowDate, this defaults to the current time, so a dialog that was never shown
     * reads as just shown.
     */
    val securityQuestionsDialogShowDate: Date
        get() = Date(preferences.getLong(PREFERENCE_SECURITY_QUESTIONS_DIALOG_SHOW_DATE, Date().time))

    var declineCameraPermission: Boolean
        get() = preferences.getBoolean(PREFERENCE_DECLINE_CAMERA_PERMISSION, false)
        set(value) = preferences.edit().putBoolean(PREFERENCE_DECLINE_CAMERA_PERMISSION, value).apply()


    var declineContactsPermission: Boolean
        get() = preferences.getBoolean(PREFERENCE_DECLINE_CONTACTS_PERMISSION, false)
        set(value) = preferences.edit().putBoolean(PREFERENCE_DECLINE_CONTACTS_PERMISSION, value).apply()


    var onboardingFinishTime: Long
        get() = preferences.getLong(PREFERENCE_ONBOARDING_FINISH_TIME, 0L)
        set(finishTime) = preferences.edit().putLong(PREFERENCE_ONBOARDING_FINISH_TIME, finishTime).apply()

    /**
     * Stored as a string, unlike the long timestamps around it, so its format is whatever callers
     * write.
     */
    var orionHelpLastCall: String?
        get() = preferences.getString(PREFERENCE_ORION_HELP_LAST_CALL, null)
        set(date) = preferences.edit().putString(PREFERENCE_ORION_HELP_LAST_CALL, date).apply()

    var lastEntryUpdateDate: Long
        get() = preferences.getLong(ENTRY_UPDATE_DATE, 0L)
        set(date) = preferences.edit().putLong(ENTRY_UPDATE_DATE, date).apply()

    var scheduleVideoCallTime: Long
        get() = preferences.getLong(PREFERENCE_SCHEDULE_VIDEO_CALL, 0L)
        set(time) = preferences.edit().putLong(PREFERENCE_SCHEDULE_VIDEO_CALL, time).apply()

    var isTabsPopupSeen: Boolean
        get() = preferences.getBoolean(PREFERENCE_SAW_TABS_POP_UP, false)
        set(seen) {
            // Uses commit, which blocks until the value is on disk, unlike the neighbouring flags
            // that use apply.
            preferences.edit().putBoolean(PREFERENCE_SAW_TABS_POP_UP, seen).commit()
        }


    var isUnsupportedOsPopupSeen: Boolean
        get() = preferences.getBoolean(PREFERENCE_SAW_UNSUPPORTED_OS_POP_UP, false)
        set(seen) = preferences.edit().putBoolean(PREFERENCE_SAW_UNSUPPORTED_OS_POP_UP, seen).apply()


    /**
     * Kept in the file like everything else, so a true value survives a process restart until it
     * is set to false or the file is reset.
     */
    var popupSessionActive: Boolean
        get() = preferences.getBoolean(PREFERENCE_POPUP_ACTIVE, false)
        set(isActive) = preferences.edit().putBoolean(PREFERENCE_POPUP_ACTIVE, isActive).apply()

}
