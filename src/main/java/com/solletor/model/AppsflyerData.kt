/*
 * Keeps two nullable onboarding strings in a private shared-preferences file, shared app-wide as a
 * singleton. Getters read straight from the file with a null default. Setters write through
 * apply(), which updates the in-memory copy at once, so a read right after a write sees the new
 * value.
 */
package com.solletor.model

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppsflyerData
@Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(
            APPSFLYER_PREFERENCES_FILE_NAME,
            Context.MODE_PRIVATE
    )

    var onboardingAgeType: String?
        get() {
            return preferences.getString(KEY_ONBOARDING_AGE_TYPE, null)
        }
        set(value) {
            // Passing null removes the key, so the getter returns null again.
            preferences.edit().putString(KEY_ONBOARDING_AGE_TYPE, value).apply()
        }

    var onboardingType: String?
        get() {
            return preferences.getString(KEY_ONBOARDING_TYPE, null)
        }
        set(value) {
            preferences.edit().putString(KEY_ONBOARDING_TYPE, value).apply()
        }

    companion object {
        private const val APPSFLYER_PREFERENCES_FILE_NAME = "appsflyer_data"
        private const val KEY_ONBOARDING_AGE_TYPE = "onboarding_age_type"
        private const val KEY_ONBOARDING_TYPE = "onboarding_account_type"
    }

}
