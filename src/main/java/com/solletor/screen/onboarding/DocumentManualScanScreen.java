/*
 * Wraps the card type in OnboardingDocOCRArguments, the same argument type that
 * ChooseScanMethodScreen builds, and creates a new DocumentManualScanFragment on each create()
 * call.
 */
package com.solletor.screen.onboarding;

import com.solletor.fragment.onboarding.OCR.DocumentManualScanFragment;
import com.solletor.model.arguments.OnboardingDocOCRArguments;
import com.solletor.model.user.personaldetails.ScannedOnboardingCardType;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class DocumentManualScanScreen extends Screen {

    public DocumentManualScanScreen(ScannedOnboardingCardType scanType) {
        super(new OnboardingDocOCRArguments(scanType));
    }

    @Override
    protected ArgumentsFragment create() {
        return new DocumentManualScanFragment();
    }

}
