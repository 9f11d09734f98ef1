/*
 * Wraps one required AccountOwnerData value, exposed read-only as phaseData.
 */
package com.solletor.model.arguments

import com.solletor.network.endpoint.AccountOwnerData
import unnamed.Arguments

class JointAccountInviteeIntroArguments(val phaseData: AccountOwnerData) : Arguments()
