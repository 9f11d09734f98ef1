/*
 * Phase payload naming the inviter and the invitee, both as AccountOwnerData.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class PhaseDataInvitationSent(
    val inviter: AccountOwnerData,
    val invitee: AccountOwnerData
)
