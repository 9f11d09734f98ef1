/*
 * Carries an open question plus any earlier answer, possibly null, to its fragment.
 */
package com.solletor.features.kyc.closedquestions

import com.solletor.model.kyc.KycOpenQuestion
import unnamed.Arguments

class KycOpenQuestionArguments(val question: KycOpenQuestion, val currentAnswer: String?) : Arguments()
