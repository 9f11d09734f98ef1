/*
 * Has the same inviter and invitee shape as the invitation-sent and terms-pending payloads.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class PhaseDataPartnerConfirm(
    val inviter: AccountOwnerData,
    val invitee: AccountOwnerData
)
