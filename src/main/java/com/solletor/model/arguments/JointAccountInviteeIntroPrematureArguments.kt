/*
 * Wraps one required AccountOwnerData value, exposed as phaseData and fixed at construction.
 */
package com.solletor.model.arguments

import com.solletor.network.endpoint.AccountOwnerData
import unnamed.Arguments

class JointAccountInviteeIntroPrematureArguments(val phaseData: AccountOwnerData) : Arguments()
