package com.salesforce.android.sos.onboarding;

/**
 * Bus events of the onboarding and permission screens.
 */
public class OnboardingEvent {

    private OnboardingEvent() {
    }

    /** The user went through the onboarding cards. */
    public static class Complete extends OnboardingEvent {
    }

    /** The user left the onboarding, which ends the session. */
    public static class Cancelled extends OnboardingEvent {
    }

    /** The permissions the session needs were granted. */
    public static class PermissionsGranted {
    }
}
