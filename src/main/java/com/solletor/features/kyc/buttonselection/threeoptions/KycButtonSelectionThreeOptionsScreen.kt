/*
 * Packs a closed question into KycButtonSelectionArguments, which the three-option fragment reads
 * back in createView, and builds a new fragment on each create call.
 */
package com.solletor.features.kyc.buttonselection.threeoptions

import com.solletor.features.kyc.buttonselection.KycButtonSelectionArguments
import com.solletor.model.kyc.KycClosedQuestion
import unnamed.Screen

internal class KycButtonSelectionThreeOptionsScreen(question: KycClosedQuestion) :
    Screen(KycButtonSelectionArguments(question)) {

    override fun create() = KycButtonSelectionThreeOptionsFragment()
}
