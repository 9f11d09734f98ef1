/*
 * Enumerates three onboarding kinds: SINGLE, JOINT and SEGMENTATION.
 */
package com.solletor.model.onboarding

enum class OnBoardingType {
    SINGLE,
    JOINT,
    SEGMENTATION
}
