package com.solletor.features.kyc.closedquestions.year

import unnamed.KycInputCallback

/**
 * Adds nothing beyond KycInputCallback, which is used for submitting entries.
 */
interface KycYearQuestionView : KycInputCallback
