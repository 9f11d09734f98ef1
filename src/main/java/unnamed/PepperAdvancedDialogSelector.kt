/*
 * Picks at most one notice or promotional dialog to show after login. selectDialog walks a fixed
 * priority list only while the popup-session flag is on, and clears that flag when it picks
 * something, so later calls return NONE until the flag is set again. It also marks the tabs popup
 * as seen on every call. getDialogToShow falls back to the store-rating dialog when nothing else
 * is picked. Counters, dates and seen flags come from PreferencesStore, limits come from
 * RemoteConfig, and storeRatingEnabled is set from outside.
 */
package unnamed

import org.joda.time.DateTime
import android.content.Context
import android.os.Build
import com.solletor.core.ReferralsStore
import com.solletor.dialogs.PepperAdvancedDialog.DialogType
import com.solletor.fragment.promptStoreRating.PromptStoreRatingFrequency
import com.solletor.model.login.LoginState
import com.solletor.model.user.UserDetails
import com.solletor.model.user.UserType
import com.solletor.model.user.UserTypeState
import com.solletor.util.PreferencesStore
import com.solletor.util.RemoteConfig
import com.solletor.util.isInCurrentMonth
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PepperAdvancedDialogSelector @Inject constructor(context: Context,
                                                       private val preferences: PreferencesStore,
                                                       private val referralsManager: ReferralsStore,
                                                       private val remoteConfig: RemoteConfig
) {

    private var storeRatingEnabled = false

    private fun selectDialog(login: UserDetails?): DialogType {

        val dialog: DialogType

        // Because every call below sets isTabsPopupSeen, this is true only when the first call
        // happens with a login count of 2 or more.
        val hasSingleLoginAfterTabsPopup = !preferences!!.isTabsPopupSeen && preferences!!.getLoginCount() >= 2

        if (preferences!!.popupSessionActive) {
            // The order sets the priority: marketing, young-to-adult, tabs, terms, unsupported OS,
            // referral, security, then overdraft; the first check that passes wins.
            dialog = if (login != null && login!!.showMarketingPopup) {
                DialogType.MARKETING
            } else if (isYoungToAdult(login)) {
                DialogType.YOUNG_TO_ADULT
            } else if (hasSingleLoginAfterTabsPopup) {
                DialogType.TABS
            } else if (isTermsOutdated(login)) {
                DialogType.TERMS
            } else if (isUnsupportedOs) {
                DialogType.UNSUPPORTED_OS
            } else if (shouldShowReferral()) {
                DialogType.REFERRAL
            } else if (shouldShowSecurity(login)) {
                DialogType.SECURITY
            } else if (shouldShowOverdraft(login)) {
                DialogType.OVERDRAFT
            } else {
                DialogType.NONE
            }
        } else {
            dialog = DialogType.NONE
        }

        // The session flag is cleared only when a dialog is picked, so a NONE result leaves the
        // session open for a later call.
        if (dialog != DialogType.NONE) {
            preferences!!.popupSessionActive = false
        }
        preferences!!.isTabsPopupSeen = true
        return dialog
    }

    private val isUnsupportedOs: Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !preferences!!.isUnsupportedOsPopupSeen

    private fun shouldShowReferral(): Boolean {
        val config = remoteConfig!!.getConfig()
        // The login check is strict. Example: with referrals enabled, 1 remaining, a minimum of 3
        // logins, a login count of 4, 7 minimum days, a last showing 8 days ago and a count of 1
        // against a maximum of 2, the reminder date passed a day ago and 1 < 2, so the result is
        // true.
        if (config!!.isReferralsEnabled && referralsManager!!.referrals.remainingReferrals > 0) {
            if (config!!.referralPopupMinLogin < preferences!!.getLoginCount()) {
                val remindDate = DateTime(preferences!!.referralShowDate.getTime()).plusDays(config!!.referralMinDaysBetweenPopup.toInt())
                return remindDate.isBeforeNow && preferences!!.getReferralPopupCount() < config!!.referralMaxPopupCount
            }
        }
        return false
    }

    private fun isTermsOutdated(login: UserDetails?): Boolean {
        return login != null && login.termsSignedVersion < remoteConfig!!.getConfig()!!.currentTermsVersion
    }

    private fun isYoungToAdult(login: UserDetails?): Boolean {
        // Uses identity comparison on enum values; true only when the last stored state was
        // registered-as-young and this login is a normal user.
        return preferences!!.lastLoggedUserState === UserTypeState.REGISTERED_AS_YOUNG && login?.userType === UserType.NORMAL
    }

    fun setStoreRatingEnabled(value: Boolean) {
        storeRatingEnabled = value
    }


    private fun shouldShowSecurity(login: UserDetails?): Boolean {
        val userState = login?.state
        val isSecurityQuestionsUserState = userState == LoginState.SECURITY_QUESTIONS

        val shouldShowDialog: Boolean

        // A stored count of 0 allows the dialog at once; whatever the count, the dialog still
        // needs the login state to be SECURITY_QUESTIONS.
        val notShownDialogBefore = preferences!!.getSecurityQuestionsDialogShowCount() == 0

        // Shown one to three times: wait a week after the last showing
        shouldShowDialog = if (!notShownDialogBefore && preferences!!.getSecurityQuestionsDialogShowCount() <= 3) {
            DateTime(preferences!!.securityQuestionsDialogShowDate.getTime()).plusWeeks(1).isBeforeNow
        } else {
            true
        }

        return isSecurityQuestionsUserState && shouldShowDialog
    }

    fun getDialogToShow(login: UserDetails?): DialogType {
        val dialogToShow = selectDialog(login)
        val storeDialog = selectStoreRatingDialog()
        // Store rating is only a fallback: if TERMS is picked, TERMS is returned even when rating
        // would qualify. selectStoreRatingDialog is still evaluated on every call.
        return if (dialogToShow == DialogType.NONE && storeDialog != DialogType.NONE) storeDialog else dialogToShow
    }

    private fun selectStoreRatingDialog(): DialogType {
        val shouldShowStoreRating = shouldShowStoreRating()
        return if (shouldShowStoreRating) {
            DialogType.STORE_RATING_BASE
        } else DialogType.NONE
    }

    private fun shouldShowOverdraft(login: UserDetails?): Boolean {
        // A null login or a null reminder counts as not overdrawn; otherwise the dialog shows
        // unless isInCurrentMonth accepts the stored last-notice time.
        val overdrawn = login?.overdrawnReminder == true
        val overdraftPreviousSeenTime =
            DateTime(preferences!!.overdraftLastNoticePopupTime)
        return overdrawn && !isInCurrentMonth(overdraftPreviousSeenTime)
    }

    private fun shouldShowStoreRating(): Boolean {
        val isLiveOnPlayStore = remoteConfig!!.getConfig()!!.isAppReviewEnabled

        // TENACIOUS qualifies on every call. TIME_BASED qualifies only when the last prompt is
        // more than three months old: four months ago passes, two months ago does not.
        val tenaciousFrequency =
            preferences!!.promptStoreRatingFrequency === PromptStoreRatingFrequency.TENACIOUS
        val timeBasedFrequency =
            preferences!!.promptStoreRatingFrequency === PromptStoreRatingFrequency.TIME_BASED &&
                    preferences!!.promptStoreRatingLastDate.plusMonths(3).isBeforeNow

        return storeRatingEnabled && isLiveOnPlayStore && (tenaciousFrequency || timeBasedFrequency)
    }
}
