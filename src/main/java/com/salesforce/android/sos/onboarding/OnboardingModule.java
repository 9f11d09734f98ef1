package com.salesforce.android.sos.onboarding;

import android.Manifest;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraValidator;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Declares the values the onboarding screens depend on. These are the carousel card layouts from
 * the configuration, the permission request code and the initial permission set. It also exposes
 * PermissionsManager and OnboardingManager under their interface types, so whoever asks for those
 * interfaces receives these managers.
 */
public class OnboardingModule {

    // Request code used when asking for permissions.
    public static final int PERMISSION_REQUEST_CODE = 606219346;

    @Named("carouselCards") @Singleton
    Integer[] provideCarouselCards(SosConfiguration config) {
        return config.getOnboardingCardLayouts();
    }

    /**
     * Returns the manager itself, so users of Permissions and of the permissions dialog listener
     * talk to the same object whenever the same PermissionsManager is supplied.
     */
    @Singleton
    Permissions providePermissions(PermissionsManager manager) {
        return manager;
    }

    SosOnboardingDialog.Listener provideOnboardingListener(OnboardingManager onboardingManager) {
        return onboardingManager;
    }

    @Named("permissionRequestCode")
    int providePermissionRequestCode() {
        return PERMISSION_REQUEST_CODE;
    }

    SosPermissionsDialog.Listener providePermissionListener(PermissionsManager permissionsManager) {
        return permissionsManager;
    }

    @Named("initialPermissions")
    Set<String> provideInitialPermissions(SosConfiguration configuration, CameraValidator cameraValidator) {
        // A new set is built on each call, so callers may change it without touching other
        // results.
        final Set<String> permissions = new HashSet<>();
        permissions.add(Manifest.permission.RECORD_AUDIO);

        // RECORD_AUDIO is always requested, and CAMERA is added when either condition holds. For
        // example, with two-way video off and field services on, the set is RECORD_AUDIO and
        // CAMERA; with both off, it is RECORD_AUDIO alone.
        if (cameraValidator.isTwoWayVideoEnabled() || configuration.isFieldServicesEnabled()) {
            permissions.add(Manifest.permission.CAMERA);
        }
        return permissions;
    }
}
