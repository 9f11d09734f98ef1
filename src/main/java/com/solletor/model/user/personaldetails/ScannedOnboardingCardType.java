/*
 * Lists the four card kinds an onboarding scan can be classified as.
 */
package com.solletor.model.user.personaldetails;

public enum ScannedOnboardingCardType {
    STANDARD_ID,
    BIOMETRIC_ID,
    PASSPORT,
    DRIVER_LICENCE
}
