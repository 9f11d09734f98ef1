package com.salesforce.android.sos.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.salesforce.android.sos.api.SosConfiguration;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Tells whether the device and the configuration allow sharing a camera: the camera support
 * needs KitKat or later, a camera on the device, and one of the cameras enabled.
 */
public class CameraValidator {

    @Inject Context mContext;

    @Inject SosConfiguration mConfiguration;

    @Inject @Named("deviceSdkVersion") int mDeviceSdkVersion;

    @Inject
    public CameraValidator() {
    }

    public boolean isCameraAvailable() {
        return mDeviceSdkVersion >= Build.VERSION_CODES.KITKAT
                && mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                && (mConfiguration.isFrontFacingCameraEnabled() || mConfiguration.isBackFacingCameraEnabled());
    }

    /**
     * Two-way video is on only when it is configured and a camera can be used.
     */
    public boolean isTwoWayVideoEnabled() {
        return mConfiguration.isTwoWayVideoEnabled() && isCameraAvailable();
    }
}
