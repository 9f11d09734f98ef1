/*
 * Holds the remaining referral count published by ReferralsStore.
 */
package com.solletor.core

data class ReferralsDetails(
    val remainingReferrals: Int
)
