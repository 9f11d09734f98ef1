/*
 * Keeps the camera view's size and the audio-level bar in step with bus events. setup() registers
 * with the bus and teardown() unregisters, after which neither handler runs. Audio-level events
 * feed the bar directly. Each window size change recomputes the camera surface size from the share
 * type, the two-way video check and the scale manager.
 */
package com.salesforce.android.sos.video;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.av.AVAudioLevelEvent;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.ScreenEvent;
import com.salesforce.android.sos.screen.WindowSizeSource;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;
import com.salesforce.android.sos.util.Size;
import com.salesforce.android.sos.video.views.CameraVideoSurface;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Sizes the camera's view (the whole window while the camera is shared, the micro view while
 * two-way video runs beside a screen share) and shows the agent's audio level.
 */
@Singleton
public class VideoManager implements Component {

    @Inject EventBus mBus;
    @Inject Context mContext;
    @Inject Injector mInjector;
    @Inject BaseCamera mCamera;
    @Inject CameraVideoSurface mCameraVideoSurface;
    @Inject CameraValidator mCameraValidator;
    @Inject ScaleManager mScaleManager;
    @Inject WindowSizeSource mWindowSizeSource;
    @Inject ShareType mShareType;
    @Inject Lifecycle mLifecycle;
    @Inject Typeface mTypeface;
    @Inject Resources mResources;
    @Inject AudioLevelView mAudioLevelView;
    @Inject SessionInfoSource mSessionInfoSource;
    @Inject SosConfiguration mConfiguration;
    /**
     * A named int, so it is bound apart from other ints; it is passed to the surface as the micro
     * view's margin.
     */
    @Inject @Named("microViewMargin") int mMicroViewMargin;

    @Inject
    VideoManager() {
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        // Checked first, so a teardown without a prior setup, or a second teardown, skips
        // unregister.
        if (mBus.isRegistered(this)) {
            mBus.unregister(this);
        }
    }

    public void onEvent(AVAudioLevelEvent event) {
        // The view clamps the level to 0..1 and redraws, so out-of-range levels show as an empty
        // or a full bar.
        mAudioLevelView.setLevel(event.getLevel());
    }

    public void onEvent(ScreenEvent.WindowSizeChanged event) {
        layoutCameraView();
    }

    private void layoutCameraView() {
        // Camera share takes the first branch even when two-way video is on, handing the surface a
        // size of 0, 0 with margin 0. With neither camera share nor two-way video, the surface
        // keeps the size it had.
        if (mShareType.getCurrentShareType().isCamera()) {
            mCameraVideoSurface.setViewSize(0, 0, 0);
        } else if (mCameraValidator.isTwoWayVideoEnabled()) {
            Size micro = mScaleManager.getCameraMicroViewSize();
            mCameraVideoSurface.setViewSize(micro.getWidth(), micro.getHeight(), mMicroViewMargin);
        }
    }
}
