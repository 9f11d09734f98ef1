/*
 * A snapshot of the remote-config referrals flag and the remaining referral count, both read once
 * at construction.
 */
package com.solletor.fragment.feed

import com.solletor.core.ReferralsDetails
import com.solletor.util.RemoteConfig

class ReferralsState(config: RemoteConfig.Config, referralsDetails: ReferralsDetails) {

    val referralsEnabled: Boolean = config.isReferralsEnabled

    val referralCount: Int = referralsDetails.remainingReferrals
}
