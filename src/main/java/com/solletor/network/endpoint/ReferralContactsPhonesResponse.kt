/*
 * Response giving the number of referrals still remaining, as an Int.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class ReferralContactsPhonesResponse(val remainingReferrals: Int)
