/*
 * Holds two lookup tables that turn an OnboardingData.OnboardingVersion into a switch case number,
 * indexed by the constant's ordinal. Both tables are filled once in the static initializer when
 * the class loads.
 */
package com.solletor.fragment.onboarding;

import com.solletor.model.OnboardingData;

public final class OnboardingVersionSwitchMap {
    // Case indices for switches over OnboardingData.OnboardingVersion, keyed by ordinal.
    public static final int[] VERSION_CASES = new int[OnboardingData.OnboardingVersion.values().length];
    /**
     * Holds the same mapping as VERSION_CASES in a separate array, filled in the static block.
     */
    public static final int[] SECONDARY_VERSION_CASES;

    static {
        // V1 maps to case 1 and V2 to case 2.
        VERSION_CASES[OnboardingData.OnboardingVersion.V1.ordinal()] = 1;
        VERSION_CASES[OnboardingData.OnboardingVersion.V2.ordinal()] = 2;
        // Sizing by values().length makes every constant a valid index. Any constant other than V1
        // and V2 keeps the default 0, which matches no case.
        SECONDARY_VERSION_CASES = new int[OnboardingData.OnboardingVersion.values().length];
        SECONDARY_VERSION_CASES[OnboardingData.OnboardingVersion.V1.ordinal()] = 1;
        SECONDARY_VERSION_CASES[OnboardingData.OnboardingVersion.V2.ordinal()] = 2;
    }
}
