/*
 * Holds two int tables that turn enum constants into small case numbers by ordinal: onboarding
 * versions V1 to 1 and V2 to 2, and age types ADULT to 1 and YOUNG to 2. Both arrays are sized
 * from values(), and any constant not listed keeps the int default 0, which matches none of the
 * listed cases.
 */
package com.solletor.fragment.onboarding.age;

import com.solletor.model.OnboardingData;
import com.solletor.model.onboarding.OnBoardingAgeType;

// Ordinal lookup tables for switches over onboarding versions and age types.
public final class OnboardingSwitchMaps {
    public static final int[] $SwitchMap$com$digital$model$OnboardingData$OnboardingVersion = new int[OnboardingData.OnboardingVersion.values().length];
    public static final int[] $SwitchMap$com$digital$model$onboarding$OnBoardingAgeType;

    static {
        $SwitchMap$com$digital$model$OnboardingData$OnboardingVersion[OnboardingData.OnboardingVersion.V1.ordinal()] = 1;
        $SwitchMap$com$digital$model$OnboardingData$OnboardingVersion[OnboardingData.OnboardingVersion.V2.ordinal()] = 2;
        $SwitchMap$com$digital$model$onboarding$OnBoardingAgeType = new int[OnBoardingAgeType.values().length];
        $SwitchMap$com$digital$model$onboarding$OnBoardingAgeType[OnBoardingAgeType.ADULT.ordinal()] = 1;
        $SwitchMap$com$digital$model$onboarding$OnBoardingAgeType[OnBoardingAgeType.YOUNG.ordinal()] = 2;
    }
}
