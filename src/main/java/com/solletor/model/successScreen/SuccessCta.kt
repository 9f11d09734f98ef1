/*
 * Defines the actions a success screen's main button can take, with one onClickCta override per
 * constant. Most constants only change navigation: three give the navigator a new screen list
 * through setScreens, and BACK_MAIN_TABS_SCREEN pushes the main tabs into LightActivity.
 * CONTACT_INVITE instead logs a referral event, turns on store rating and opens the system share
 * sheet with an invite text chosen from the selected contacts. Only CONTACT_INVITE reads qx.
 */
package com.solletor.model.successScreen

import android.content.Intent
import android.support.v4.app.FragmentActivity
import com.solletor.R
import com.solletor.activity.LightActivity
import com.solletor.analytics.ReferralEvent
import com.solletor.analytics.ReferralEventFactory
import com.solletor.feature.referral.PhoneContactMetaData
import com.solletor.model.arguments.ContactsSummaryArguments
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.MandatesMenuScreen
import com.solletor.screen.profileAndSettings.SettingsScreen
import unnamed.Screen
import unnamed.ScreenNavigator
import unnamed.PepperAdvancedDialogSelector
import unnamed.AnalyticsManager
import unnamed.Arguments

enum class SuccessCta {

    MANDATES_MENU_SCREEN {
        override fun onClickCta(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity, qx: Arguments?, dialogManager: PepperAdvancedDialogSelector) {
            // The list holds MainTabsScreen first and MandatesMenuScreen second; SETTINGS_SCREEN
            // builds the same shape with SettingsScreen second.
            val screens = mutableListOf<Screen>()
            screens.add(MainTabsScreen())
            screens.add(MandatesMenuScreen())
            navigator.setScreens(screens)
        }
    },
    BACK_MAIN_TABS_SCREEN {
        // A pushed success screen stands alone in its activity (ScreenFlow clears the task), so
        // the main tabs open afresh in the launcher rather than being popped back to.
        override fun onClickCta(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity, qx: Arguments?, dialogManager: PepperAdvancedDialogSelector) =
                navigator.pushScreenForActivity(MainTabsScreen(), LightActivity::class.java)
    },
    SETTINGS_SCREEN {
        override fun onClickCta(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity, qx: Arguments?, dialogManager: PepperAdvancedDialogSelector) {
            val screens = mutableListOf<Screen>()
            screens.add(MainTabsScreen())
            screens.add(SettingsScreen())
            navigator.setScreens(screens)
        }
    },
    CONTACT_INVITE {
        override fun onClickCta(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity, qx: Arguments?, dialogManager: PepperAdvancedDialogSelector) {
            // The cast throws when qx is null or any other Arguments type, so callers choosing
            // this constant must pass ContactsSummaryArguments; the failure comes before any
            // tracking.
            val args = qx as ContactsSummaryArguments
            analytics.track(ReferralEventFactory.create(ReferralEvent.AnalyticsName.REFERRAL_SUCCESS_INVITE_LINK))
            dialogManager.setStoreRatingEnabled(true)
            shareIntent(activity, args)
        }

        fun shareIntent(activity: FragmentActivity?, arguments: ContactsSummaryArguments) {
            // Exactly one contact gives the personal text, which casts the first entry to
            // PhoneContactMetaData and uses its name; zero, two or more contacts get the general
            // text, so three selected contacts share one general message.
            val message = if (arguments.selectedContacts.size == 1) {
                activity?.getString(R.string.contacts_invite_link_text_personal, (arguments.selectedContacts[0] as PhoneContactMetaData).name)
            } else {
                activity?.getString(R.string.contacts_invite_link_text_general)
            }

            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, message)
                type = "text/plain"
            }
            // resolveActivity returns null when no installed app accepts a plain-text ACTION_SEND,
            // and then the click does nothing beyond the earlier tracking and store-rating change.
            if (activity != null && intent.resolveActivity(activity.packageManager) != null) {
                // request code of the share activity
                activity.startActivityForResult(intent, 2)
            }
        }
    },
    SOLDIER_SALARY {
        // Replaces the screens with a single MainTabsScreen, unlike the two-screen lists built
        // above.
        override fun onClickCta(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity, qx: Arguments?, dialogManager: PepperAdvancedDialogSelector) =
                navigator.setScreens(listOf(MainTabsScreen()))
    };

    abstract fun onClickCta(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity, qx: Arguments?, dialogManager: PepperAdvancedDialogSelector)
}
