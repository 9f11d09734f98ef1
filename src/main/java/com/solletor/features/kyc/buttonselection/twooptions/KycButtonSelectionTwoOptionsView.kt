/*
 * Lets the presenter push a question to the two-option screen and report answers.
 */
package com.solletor.features.kyc.buttonselection.twooptions

import com.solletor.model.kyc.KycClosedQuestion
import unnamed.KycInputCallback

interface KycButtonSelectionTwoOptionsView : KycInputCallback {
  fun showQuestion(closedQuestion: KycClosedQuestion)
}
