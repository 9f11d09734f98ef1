package com.ts.common.internal.core.external_authenticators.face;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Surface the face screens show the camera picture on. It draws nothing itself; whoever drives
 * the camera renders into its holder.
 */
public class CameraPreview extends SurfaceView {

    public CameraPreview(Context context) {
        super(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
