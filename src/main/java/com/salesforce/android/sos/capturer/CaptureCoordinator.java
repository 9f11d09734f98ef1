package com.salesforce.android.sos.capturer;

import android.os.Handler;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.ScreenEvent;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.util.Size;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Chooses the source of the published video (the network test's frames during the network test,
 * then the camera or the screen as the share type says) and runs it at the source's frame rate
 * on the UI thread while the session publishes. The last frame is kept for the publisher.
 */
@Singleton
public class CaptureCoordinator implements Component, FrameHandler, AVCapturer {

    static final int DEFAULT_FPS = 10;

    @Inject EventBus mBus;
    @Inject ActivitySource mActivitySource;
    @Inject ScaleManager mScaleManager;
    @Inject SosConfiguration mConfiguration;
    @Inject Provider<ScreenCaptureRunnable> mScreenCaptureRunnableProvider;
    @Inject Provider<CameraCaptureRunnable> mCameraCaptureRunnableProvider;
    @Inject Provider<NetworkTestRunnable> mNetworkTestRunnableProvider;
    @Inject ShareType mShareType;
    @Inject @Named("uiThreadHandler") Handler mHandler;
    @Inject Lifecycle mLifecycle;

    private CaptureRunnable mCaptureRunnable;
    private CaptureData mLastFrame;
    private int mFrameCount;
    private volatile FrameConsumer mFrameConsumer;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mRunning && mCaptureRunnable != null) {
                mCaptureRunnable.run();
                mHandler.postDelayed(this, 1000 / DEFAULT_FPS);
            }
        }
    };

    @Inject
    CaptureCoordinator() {
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        stop();
        if (mBus.isRegistered(this)) {
            mBus.unregister(this);
        }
    }

    /**
     * The network test publishes test frames; the session then publishes what the share type says.
     */
    public void onEvent(LifecycleEvent.NewState event) {
        LifecycleState state = event.getState();
        if (state == LifecycleState.NETWORK_TEST) {
            start(mNetworkTestRunnableProvider.get());
        } else if (state == LifecycleState.CONNECTED) {
            start(runnableForShareType());
        } else if (state.ordinal() >= LifecycleState.CLEANUP.ordinal() || state == LifecycleState.PAUSED) {
            stop();
        }
    }

    /**
     * The window the agent sees changed size: the running source crops and scales to it, on the
     * UI thread where it runs.
     */
    public void onEventMainThread(ScreenEvent.ScaledWindowSizeChanged event) {
        if (mCaptureRunnable != null) {
            mCaptureRunnable.setScaledWindowSize(event.getScale(), event.getWindowSize(), event.getTopOffset(), event.getTopOffset());
        }
    }

    private CaptureRunnable runnableForShareType() {
        SosShareType shareType = mShareType.getCurrentShareType();
        if (shareType.isCamera()) {
            CameraCaptureRunnable camera = mCameraCaptureRunnableProvider.get();
            camera.startPreview(shareType == SosShareType.FrontFacingCamera);
            return camera;
        }
        return mScreenCaptureRunnableProvider.get();
    }

    private void start(CaptureRunnable runnable) {
        stop();
        mCaptureRunnable = runnable;
        mCaptureRunnable.setup(this);
        // The source crops and scales to the window as the agent sees it now; later changes come
        // as ScaledWindowSizeChanged.
        mCaptureRunnable.setScaledWindowSize(mScaleManager.getScaleFactorToAgent(), mScaleManager.getAgentWindowSize(),
                mScaleManager.getAgentTopOffset(), mScaleManager.getAgentTopOffset());
        mRunning = true;
        mHandler.post(mTick);
    }

    private void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    /**
     * The capture settings of the source now chosen, or null before one is.
     */
    @Override
    public AVCapturer.CaptureSettings getCaptureSettings() {
        return mCaptureRunnable == null ? null : mCaptureRunnable.getCaptureSettings();
    }

    public int getFrameCount() {
        return mFrameCount;
    }

    CaptureData getLastFrame() {
        return mLastFrame;
    }

    @Override
    public void setFrameConsumer(FrameConsumer consumer) {
        mFrameConsumer = consumer;
    }

    /**
     * The frame is kept, and handed to the publisher's consumer while it takes frames.
     */
    @Override
    public void frameReady(CaptureData captureData) {
        mLastFrame = captureData;
        mFrameCount++;
        FrameConsumer consumer = mFrameConsumer;
        if (consumer != null) {
            Size size = captureData.getSize();
            if (captureData.getPixels() != null) {
                consumer.onFrame(captureData.getPixels(), size.getWidth(), size.getHeight());
            } else {
                consumer.onFrame(captureData.getBytes(), size.getWidth(), size.getHeight());
            }
        }
    }

    @Override
    public void noFrameReturned() {
    }
}
