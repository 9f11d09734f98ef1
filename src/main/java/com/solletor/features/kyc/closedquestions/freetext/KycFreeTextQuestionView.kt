package com.solletor.features.kyc.closedquestions.freetext

import unnamed.KycInputCallback

/**
 * Adds nothing beyond KycInputCallback, which is used for submitting entries.
 */
interface KycFreeTextQuestionView : KycInputCallback
