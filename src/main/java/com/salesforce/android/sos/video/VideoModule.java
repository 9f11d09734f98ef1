/*
 * Supplies the video views and the micro-view margin for injection: each method builds one object
 * from its arguments, and the VideoModule_*Factory classes call these methods on every get().
 * @Singleton asks the component to keep one instance of each result per scope.
 */
package com.salesforce.android.sos.video;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;
import com.salesforce.android.sos.video.views.CameraVideoSurface;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Provides the session's video views.
 */
public class VideoModule {

    /**
     * The gap between the camera's micro view and the window's edge, in pixels.
     */
    static final int MICRO_VIEW_MARGIN_DP = 8;

    @Singleton
    AudioLevelView provideAudioLevelView(Context context) {
        return new AudioLevelView(context);
    }

    @Singleton
    CameraVideoSurface provideCameraVideoSurface(Context context, BaseCamera camera, Injector injector) {
        return new CameraVideoSurface(context, camera, injector);
    }

    @Singleton
    @Named("microViewMargin")
    int provideMicroViewMargin(Resources resources) {
        // applyDimension multiplies MICRO_VIEW_MARGIN_DP by the display density and Math.round
        // makes it whole, so 8 at density 2.0 gives 16 pixels and at 1.5 gives 12.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MICRO_VIEW_MARGIN_DP,
                resources.getDisplayMetrics()));
    }
}
