/*
 * Packs the question, the current selection ids and the optional joint-account data into
 * arguments, and builds the multi-selection fragment when the screen is created.
 */
package com.solletor.features.kyc.multiselection

import com.solletor.features.kyc.KycJointAccountData
import com.solletor.model.kyc.KycClosedQuestion
import unnamed.Screen

class KycMultiSelectionScreen(
        question: KycClosedQuestion,
        currentSelectionIds: List<String>,
        kycJointAccountData: KycJointAccountData?
) : Screen(
        KycMultiSelectionArguments(question, currentSelectionIds, kycJointAccountData)
) {
    override fun create() = KycMultiSelectionFragment()
}
