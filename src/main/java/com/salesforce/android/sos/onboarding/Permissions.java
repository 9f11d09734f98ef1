package com.salesforce.android.sos.onboarding;

/**
 * Tells whether the permissions the session needs have all been granted.
 */
public interface Permissions {

    boolean isAllPermissionsGranted();
}
