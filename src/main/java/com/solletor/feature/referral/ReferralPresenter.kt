/*
 * Handles the referral intro screen. It decides whether to open the contacts picker, show a
 * permission rationale or show the access request screen, and it remembers a declined permission
 * in preferences. It also fetches the terms page URL from Firebase Storage before opening that
 * page.
 */
package com.solletor.feature.referral

import com.solletor.R
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.screen.ContactsAccessRequestScreen
import com.solletor.screen.HTMLScreen
import com.solletor.screen.ReferralContactsScreen
import com.solletor.util.PreferencesStore
import com.google.firebase.storage.FirebaseStorage
import javax.inject.Inject
import unnamed.ScreenNavigator

class ReferralPresenter @Inject constructor(
        private val activityNavigator: ScreenNavigator,
        private val stringsMapper: ResourceStrings
) : BasePresenter<ReferralView>() {

    @Inject
    lateinit var preferences: PreferencesStore


    fun onScreenStarted() {
        view?.showReferralIntro()
    }

    fun onContactsPermissionRequested() {
        // With no view attached the check fails and the contacts screen opens; a remembered
        // decline skips the rationale.
        if ((view != null) && !(view?.isContactsPermissionGranted())!!) {
            if (preferences.declineContactsPermission) {
                activityNavigator.pushScreen(ContactsAccessRequestScreen())
            } else {
                view?.showPermissionRationale()
            }
        } else {
            openReferralContacts()
        }
    }

    fun loadTerms() {
        view?.setLoading(true)

        val url: String = stringsMapper.getString(R.string.referrals_terms_html_file_name)

        // The file name from resources is looked up under html/, and both the success and failure
        // listeners clear the loading state.
        FirebaseStorage.getInstance().reference.child("html/${url}")
            .downloadUrl
            .addOnSuccessListener {
                view?.setLoading(false)
                activityNavigator.pushScreen(HTMLScreen(R.string.title_referrals_terms, it.toString()))
            }.addOnFailureListener {
                view?.setLoading(false)
                view?.showTermsError()
            }
    }

    fun onContactsAccessPrompted() {
        // The decline is remembered only when a view is attached and reports no access prompt
        // shown; the access screen is pushed either way.
        if (view != null && !(view!!.isAccessPromptShown())) {
            preferences.declineContactsPermission = true
        }
        activityNavigator.pushScreen(ContactsAccessRequestScreen())
    }

    fun openReferralContacts() {
        activityNavigator.pushScreen(ReferralContactsScreen())
    }
}
