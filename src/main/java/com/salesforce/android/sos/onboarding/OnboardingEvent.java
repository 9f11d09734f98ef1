package com.salesforce.android.sos.onboarding;

/**
 * Bus events of the onboarding and permission screens.
 */
public class OnboardingEvent {

    private OnboardingEvent() {
    }

    /** The user went through the onboarding cards. */
    public static class Complete {
    }

    /** The user left the onboarding, which ends the session. */
    public static class Cancelled {
    }

    /** The permissions the session needs were granted. */
    public static class PermissionsGranted {
    }
}
