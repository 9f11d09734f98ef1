package com.solletor.model.arguments;

import com.solletor.model.user.personaldetails.ScannedOnboardingCardType;

import unnamed.Arguments2;

public class OnboardingDocOCRArguments extends Arguments2 {

    private final ScannedOnboardingCardType cardType;

    public OnboardingDocOCRArguments(ScannedOnboardingCardType cardType) {
        this.cardType = cardType;
    }

    /**
     * Returns cardType as given, although the getter has a longer name.
     */
    public ScannedOnboardingCardType getScannedOnboardingCardType() {
        return cardType;
    }
}
