/*
 * Pairs a ChooseScanMethodFragment with OnboardingDocOCRArguments, which the constructor builds
 * from the scanned card type and passes to the Screen base class.
 */
package com.solletor.screen.onboarding;

import com.solletor.fragment.onboarding.OCR.ChooseScanMethodFragment;
import com.solletor.model.arguments.OnboardingDocOCRArguments;
import com.solletor.model.user.personaldetails.ScannedOnboardingCardType;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class ChooseScanMethodScreen extends Screen {

    public ChooseScanMethodScreen(ScannedOnboardingCardType scannedOnboardingCardType) {
        super(new OnboardingDocOCRArguments(scannedOnboardingCardType));
    }

    @Override
    protected ArgumentsFragment create() {
        // Each call builds a new fragment instance rather than reusing one.
        return new ChooseScanMethodFragment();
    }

}
