/*
 * Carries the closed question that the button-selection screen gives its fragment.
 */
package com.solletor.features.kyc.buttonselection

import com.solletor.model.kyc.KycClosedQuestion
import unnamed.Arguments

internal class KycButtonSelectionArguments(val question: KycClosedQuestion) : Arguments()
