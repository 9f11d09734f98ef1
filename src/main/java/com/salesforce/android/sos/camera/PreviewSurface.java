package com.salesforce.android.sos.camera;

import android.content.Context;
import android.view.SurfaceView;

/**
 * The surface the camera draws its preview into while the camera is shared; a camera delivers
 * frames only while it has a preview to draw.
 */
public class PreviewSurface extends SurfaceView {

    public PreviewSurface(Context context) {
        super(context);
    }
}
