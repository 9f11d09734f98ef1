/*
 * Joint-account details used by KYC: partner, inviter role and selections.
 */
package com.solletor.features.kyc

data class KycJointAccountData(
        val partnerName: String?,
        val isInviter: Boolean,
        val inviterSelection: List<String>?,
        val isPartnerMale: Boolean
)
