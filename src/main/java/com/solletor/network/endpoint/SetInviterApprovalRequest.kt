/*
 * Wraps one InviterApproveState value as the approval field.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class SetInviterApprovalRequest(
	val approval: InviterApproveState
)
