package com.salesforce.android.sos.video.views;

import android.content.Context;
import android.widget.FrameLayout;

import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.service.Injector;

/**
 * The view the device camera's picture is shown in: full size while the camera is shared, as a
 * micro view in a corner otherwise.
 */
public class CameraVideoSurface extends FrameLayout {

    private final BaseCamera mCamera;
    private final Injector mInjector;

    public CameraVideoSurface(Context context, BaseCamera camera, Injector injector) {
        super(context);
        mCamera = camera;
        mInjector = injector;
    }

    /**
     * Sizes the view: the micro view's width and height, or the full window when either is 0.
     */
    public void setViewSize(int width, int height, int margin) {
        LayoutParams params = new LayoutParams(
                width > 0 ? width : LayoutParams.MATCH_PARENT,
                height > 0 ? height : LayoutParams.MATCH_PARENT);
        params.setMargins(margin, margin, margin, margin);
        setLayoutParams(params);
    }
}
