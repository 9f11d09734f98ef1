/*
 * Packs the card type, the picture URL and the review flow, in that order, into
 * DocumentScanReviewArguments for the Screen base class, and returns a new
 * DocumentScanReviewFragment from every create() call.
 */
package com.solletor.screen.onboarding;

import com.solletor.fragment.onboarding.OCR.DocumentScanReviewFragment;
import com.solletor.model.arguments.DocumentScanReviewArguments;
import com.solletor.model.user.personaldetails.DocumentScanReviewFlow;
import com.solletor.model.user.personaldetails.ScannedOnboardingCardType;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class DocumentScanReviewScreen extends Screen {

  public DocumentScanReviewScreen(ScannedOnboardingCardType scannedOnboardingCardType, String picUrl,
      DocumentScanReviewFlow flow) {
    super(new DocumentScanReviewArguments(scannedOnboardingCardType, picUrl, flow));
  }

  @Override
  protected ArgumentsFragment create() {
    return new DocumentScanReviewFragment();
  }

}
