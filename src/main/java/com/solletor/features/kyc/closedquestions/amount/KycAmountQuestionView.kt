/*
 * Adds nothing beyond the KYC input callback that the amount presenter reports through.
 */
package com.solletor.features.kyc.closedquestions.amount

import unnamed.KycInputCallback

interface KycAmountQuestionView : KycInputCallback {

}
