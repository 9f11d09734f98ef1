/*
 * Groups a ScannedOnboardingCardType, a DocumentScanReviewFlow and a bitmapId string that refers
 * to the image by id rather than holding it, all required.
 */
package com.solletor.model.arguments

import com.solletor.model.user.personaldetails.DocumentScanReviewFlow
import com.solletor.model.user.personaldetails.ScannedOnboardingCardType
import unnamed.Arguments

class DocumentScanReviewArguments(
    val scannedOnboardingCardType: ScannedOnboardingCardType,
    val bitmapId: String,
    val flow: DocumentScanReviewFlow
) : Arguments()
