package com.salesforce.android.sos.container;

import android.content.Context;
import android.widget.FrameLayout;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.screen.ScaleManager;

/**
 * The session's own views over the app (the agent's video, the camera's micro view, the drawing):
 * one layout that the container manager puts on the window of the foreground activity.
 */
public class Container extends FrameLayout {

    private final ScaleManager mScaleManager;
    private final SosConfiguration mConfiguration;
    private final CameraValidator mCameraValidator;

    public Container(Context context, ScaleManager scaleManager, SosConfiguration configuration,
                     CameraValidator cameraValidator) {
        super(context);
        mScaleManager = scaleManager;
        mConfiguration = configuration;
        mCameraValidator = cameraValidator;
    }

    /**
     * Whether the container shows the device camera beside the agent's video.
     */
    public boolean showsCamera() {
        return mCameraValidator.isTwoWayVideoEnabled();
    }
}
