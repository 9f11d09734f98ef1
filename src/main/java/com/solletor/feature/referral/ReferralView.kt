/*
 * Screen operations the referral presenter uses: intro, permission and prompt checks, rationale,
 * loading and terms error.
 */
package com.solletor.feature.referral

import com.solletor.core.CoreMarker

interface ReferralView  : CoreMarker {

    fun showReferralIntro()
    fun isContactsPermissionGranted(): Boolean
    fun isAccessPromptShown(): Boolean
    fun showPermissionRationale()
    fun setLoading(isLoading: Boolean)
    fun showTermsError()
}
