/*
 * Packs the question into button-selection arguments for the screen and creates the two-option
 * fragment, which reads them back in createView.
 */
package com.solletor.features.kyc.buttonselection.twooptions

import com.solletor.features.kyc.buttonselection.KycButtonSelectionArguments
import com.solletor.model.kyc.KycClosedQuestion
import unnamed.Screen

class KycButtonSelectionTwoOptionsScreen(question: KycClosedQuestion) :
    Screen(KycButtonSelectionArguments(question)) {
  override fun create() = KycButtonSelectionTwoOptionsFragment()
}
