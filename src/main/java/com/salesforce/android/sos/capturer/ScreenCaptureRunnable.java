package com.salesforce.android.sos.capturer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.mask.FieldMasking;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;
import com.salesforce.android.sos.video.VideoActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Draws the foreground activity's window into a bitmap, crops off the top offset and hands the
 * ARGB pixels to the frame handler.
 */
public class ScreenCaptureRunnable implements CaptureRunnable {

    private static final ServiceLogger log = ServiceLogging.getLogger(ScreenCaptureRunnable.class);

    @Inject AVProvider mAVProvider;
    @Inject FieldMasking mFieldMasking;
    @Inject ScreenChangeTracker mScreenChangeTracker;
    @Inject @Named("publisherExecutor") Executor mExecutor;
    @Inject ActivitySource mActivitySource;
    @Inject KeyboardOverlay mKeyboardOverlay;
    @Inject Extras mExtras;
    @Inject SosConfiguration mConfiguration;
    @Inject Lifecycle mLifecycle;

    private Runnable mFrameProcessorRunnable;
    private FrameHandler mFrameHandler;
    private int[] mPixelCache;
    private boolean mViewCaptureExceptionLogged;
    private AVCapturer.CaptureSettings mCaptureSettings;
    private Size mCroppedWindowSize;
    private Scale mAgentScale;
    private Canvas mCanvas;
    private Bitmap mBitmap;
    private int mTopOffset;

    @Inject
    ScreenCaptureRunnable() {

    }

    /**
     * A failed draw is logged once until a capture succeeds again, and the frame handler is told
     * that no frame came back.
     */
    private void captureFrame(Activity activity) {
        if (null == mFrameHandler) {
            return;
        }

        try {
            drawCanvas(activity);
            mViewCaptureExceptionLogged = false;
        } catch (Exception e) {
            if (!mViewCaptureExceptionLogged) {
                log.error("Unable to capture screen", e);
                mViewCaptureExceptionLogged = true;
            }

            mFrameHandler.noFrameReturned();
            return;
        }

        // Toasts, dialogs and the keyboard are drawn after the window so they sit on top of it.
        drawOverlayMessages();

        if (mKeyboardOverlay.isKeyboardOverlayReady()) {
            mKeyboardOverlay.draw(mCanvas);
        }

        // Pixels are copied before the processor is queued, because that runnable sends whatever
        // mPixelCache holds when it runs.
        fillPixelCache();

        try {
            mExecutor.execute(mFrameProcessorRunnable);
        } catch (RejectedExecutionException e) {
            log.error("Unable to process screen capture. {}", e.getMessage());
            mFrameHandler.noFrameReturned();
        }
    }

    private void drawCanvas(Activity activity) {
        activity.getWindow().getDecorView().draw(mCanvas);
    }

    private void drawOverlayMessages() {
        OverlayHelper.withToasts(mExtras, mCanvas);
        OverlayHelper.withDialogs(mExtras, mCanvas);
    }

    private void fillPixelCache() {
        if (null == mBitmap) {
            return;
        }

        // Reads the cropped area starting at row mTopOffset, with the full bitmap width as the row
        // stride.
        mBitmap.getPixels(mPixelCache, 0, mBitmap.getWidth(), 0 , mTopOffset, mCroppedWindowSize.getWidth(), mCroppedWindowSize.getHeight());
    }

    private Runnable getFrameProcessorRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                if (null == mFrameHandler) {
                    return;
                }

                CaptureData captureData = new CaptureData(mPixelCache, VideoFormat.ARGB, mCroppedWindowSize);
                mFrameHandler.frameReady(captureData);
            }
        };
    }

    /**
     * Needs mAgentScale and mCroppedWindowSize set first. setScaledWindowSize() assigns both
     * before it calls this.
     */
    private void setPixelCache(Size screenSize) {
        if (null == mBitmap || screenSize.getWidth() != mBitmap.getWidth() || screenSize.getHeight() != mBitmap.getHeight()) {
            // Recreate the drawing bitmap and canvas when the screen size changes.
            mBitmap = Bitmap.createBitmap(screenSize.getWidth(), screenSize.getHeight(), Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
            // The scale is set once for each new canvas and stays in place while the screen size
            // is unchanged.
            mCanvas.scale(mAgentScale.getXScale(), mAgentScale.getYScale());
        }

        Bitmap croppedBitmap = Bitmap.createBitmap(mCroppedWindowSize.getWidth(), mCroppedWindowSize.getHeight(), Bitmap.Config.ARGB_8888);
        // ARGB_8888 uses four bytes per pixel, so this gives one int per pixel. For example, 1080
        // × 1800 is 7,776,000 bytes, or 1,944,000 ints.
        int[] pixels = new int[(croppedBitmap.getByteCount() + 3) / 4];
        mPixelCache = pixels;
    }

    @Override
    public AVCapturer.CaptureSettings getCaptureSettings() {
        return mCaptureSettings;
    }

    @Override
    public int getVideoType() {
        return 2;
    }

    @Override
    public void run() {
        if (null == mFrameHandler) {
            return;
        }

        Activity foregroundActivity = mActivitySource.getForegroundActivity();

        boolean pauseActive = mLifecycle.getCurrentState() == LifecycleState.PAUSED;

        // No frame is sent while masked fields are exposed, while the lifecycle is paused, when
        // there is no foreground activity, or when that activity is the video screen.
        if (foregroundActivity == null || mFieldMasking.isExposed() || pauseActive || foregroundActivity instanceof VideoActivity) {
            mFrameHandler.noFrameReturned();
            return;
        }

        // With no screen change and no toasts or dialogs, the last cached pixels are sent again
        // without redrawing (none are sent before a frame is cached).
        if (!mScreenChangeTracker.isScreenChanged() && mExtras.isEmpty()) {
            if (mPixelCache == null) {
                mFrameHandler.noFrameReturned();
                return;
            }
            CaptureData data = new CaptureData(mPixelCache, VideoFormat.ARGB, mCroppedWindowSize);
            mFrameHandler.frameReady(data);
        } else {
            captureFrame(foregroundActivity);
        }
    }

    @Override
    public void setScaledWindowSize(Scale scale, Size screenSize, int topOffset, int statusBarHeight) {
        // The captured image is cropped by the top offset.
        mAgentScale = scale;
        mTopOffset = topOffset;

        mCroppedWindowSize = screenSize.plus(0, -mTopOffset);
        // Uses mCaptureSettings from setup(), so setup() must come first.
        mCaptureSettings.setSize(mCroppedWindowSize);
        setPixelCache(screenSize);
    }

    @Override
    public void setup(FrameHandler frameHandler) {
        mFrameHandler = frameHandler;
        mCaptureSettings = mAVProvider.captureSettings();
        mCaptureSettings.setExpectedDelay(0);
        mCaptureSettings.setFps(mConfiguration.getScreenCaptureFps());
        mCaptureSettings.setFormat(2);

        // Created once here and reused for every queued frame.
        mFrameProcessorRunnable = getFrameProcessorRunnable();

        // Re-arms the one-time capture error log.
        mViewCaptureExceptionLogged = false;
    }
}
