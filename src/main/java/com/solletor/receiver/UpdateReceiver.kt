/*
 * Runs on update broadcasts to migrate stored onboarding data and then record the current build.
 * When the stored last build number is at most 263 and onboarding has reached at least the
 * PersonalDetails state, the three ID card dates are rewritten through reorderDate and saved as a
 * new IdCardDetails. The installed versionCode is then saved, so once that code exceeds 263 the
 * migration is skipped on later broadcasts.
 */
package com.solletor.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.solletor.core.DigitalApplication
import com.solletor.model.OnboardingData
import com.solletor.util.PreferencesStore
import timber.log.Timber
import javax.inject.Inject

class UpdateReceiver : BroadcastReceiver() {

    @Inject
    lateinit var preferences: PreferencesStore

    @Inject
    lateinit var onboardingData: OnboardingData

    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("UpdateReceiver - onReceive")
        DigitalApplication.getAppComponent(context).inject(this)

        val buildNumber = 263

        // Stored ID card dates of older builds are rewritten in the new date order
        if (preferences.lastBuildNumber <= buildNumber) {
            val state = onboardingData.state
            // Compares enum ordinals, so this depends on the declaration order of
            // OnboardingData.State.
            if(state != null && state.ordinal >= OnboardingData.State.PersonalDetails.ordinal){
                val idCardDetails = onboardingData.idCardDetails
                if(idCardDetails != null) {
                    val idcDateOfBirth = idCardDetails.idcDateOfBirth
                    val idcIssueDate = idCardDetails.idcIssueDate
                    val idcExpiryDate = idCardDetails.idcExpiryDate
                    val idcPlaceOfBirth = idCardDetails.idcPlaceOfBirth
                    val idcNumber = idCardDetails.idcNumber

                    val newIdcDateOfBirth = reorderDate(idcDateOfBirth)
                    val newIdcIssueDate = reorderDate(idcIssueDate)
                    val newIdcExpiryDate = reorderDate(idcExpiryDate)

                    // Constructor arguments are positional, so their order matters; the number and
                    // place of birth are carried over unchanged.
                    onboardingData.idCardDetails = com.solletor.model.user.personaldetails.IdCardDetails(idcNumber, newIdcDateOfBirth, newIdcIssueDate, newIdcExpiryDate, idcPlaceOfBirth)
                }
            }
        }

        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val version = packageInfo.versionCode

        preferences.lastBuildNumber = version.toLong()
    }

    // Turns a yyyy-MM-dd date into ddMMyyyy
    private fun reorderDate(dateStr: String): String {
        // Example: 1990-03-25 becomes 19900325 and then 25031990. An empty string is returned as
        // is. Any other input needs at least eight characters once dashes are removed, or
        // substring throws.
        return if(dateStr.isEmpty()) dateStr else {
            val date = dateStr.replace("-", "")
            val year = date.substring(0, 4)
            val month = date.substring(4, 6)
            val day = date.substring(6, 8)
            day + month + year
        }
    }

}
