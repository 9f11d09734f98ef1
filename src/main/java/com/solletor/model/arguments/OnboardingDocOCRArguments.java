/*
 * Carries the ScannedOnboardingCardType of the document to scan during onboarding, as one final
 * field.
 */
package com.solletor.model.arguments;

import com.solletor.model.user.personaldetails.ScannedOnboardingCardType;

import unnamed.Arguments;

public class OnboardingDocOCRArguments extends Arguments {

    private final ScannedOnboardingCardType cardType;

    public OnboardingDocOCRArguments(ScannedOnboardingCardType cardType) {
        this.cardType = cardType;
    }

    public ScannedOnboardingCardType getScannedOnboardingCardType() {
        return cardType;
    }
}
