/*
 * Rendering contract for the three-option presenter; input entries go through the inherited
 * KycInputCallback.
 */
package com.solletor.features.kyc.buttonselection.threeoptions

import com.solletor.model.kyc.KycClosedQuestion
import unnamed.KycInputCallback

internal interface KycButtonSelectionThreeOptionsView : KycInputCallback {
    fun showQuestion(question: KycClosedQuestion)
}
