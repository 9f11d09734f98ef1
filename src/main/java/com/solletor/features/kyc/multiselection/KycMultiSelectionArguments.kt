/*
 * Holds what the multi-selection screen needs at start: the question, the ids already chosen and
 * the optional joint-account data.
 */
package com.solletor.features.kyc.multiselection

import com.solletor.features.kyc.KycJointAccountData
import com.solletor.model.kyc.KycClosedQuestion
import unnamed.Arguments

class KycMultiSelectionArguments(
        val question: KycClosedQuestion,
        val currentSelectionIds: List<String>,
        val kycJointAccountData: KycJointAccountData?
) : Arguments()
