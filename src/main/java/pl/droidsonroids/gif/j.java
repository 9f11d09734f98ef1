/*
 * Render task for a GifDrawable that renders one frame into the drawable's buffer on each run. It
 * uses the returned delay to time the next run, the loop-completion message and the redraw. It
 * shares the drawable's running flag, next-render time, executor and invalidation handler with the
 * rest of the library, and leaves UI work to the main-thread handler.
 */
package pl.droidsonroids.gif;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

class j extends SafeRunnable {

    j(GifDrawable drawable) {
        super(drawable);
    }

    /** Reschedules itself after the returned delay and posts loop and invalidation messages. */
    @Override
    public void doWork() {
        GifDrawable drawable = mGifDrawable;
        // A negative delay stops the animation: mNextFrameRenderTime becomes Long.MIN_VALUE and mIsRunning becomes false.
        long delay = drawable.mNativeInfoHandle.renderFrame(drawable.mBuffer);
        // The task reschedules itself only while the drawable is visible and running and draw
        // calls are not driving rendering. The remove call beforehand keeps at most one copy of
        // the task pending.
        if (delay >= 0) {
            mGifDrawable.mNextFrameRenderTime = SystemClock.uptimeMillis() + delay;
            if (mGifDrawable.isVisible() && mGifDrawable.mIsRunning) {
                if (!drawable.mIsRenderingTriggeredOnDraw) {
                    drawable.mExecutor.remove(this);
                    drawable.mRenderTaskSchedule = drawable.mExecutor.schedule(this, delay, TimeUnit.MILLISECONDS);
                }
            }
            // After the last frame, for example index 9 of 10 frames, the loop number is sent so
            // that it arrives when the next frame is due.
            if (!mGifDrawable.mListeners.isEmpty() && mGifDrawable.getCurrentFrameIndex() == mGifDrawable.mNativeInfoHandle.getNumberOfFrames() - 1) {
                drawable.mInvalidationHandler.sendEmptyMessageAtTime(drawable.getCurrentLoop(), mGifDrawable.mNextFrameRenderTime);
            }
        } else {
            drawable.mNextFrameRenderTime = Long.MIN_VALUE;
            drawable.mIsRunning = false;
        }

        // Time 0 lies in the past, so the invalidation is handled as soon as possible, and the
        // hasMessages check keeps at most one invalidation queued.
        if (mGifDrawable.isVisible() && !mGifDrawable.mInvalidationHandler.hasMessages(-1)) {
            mGifDrawable.mInvalidationHandler.sendEmptyMessageAtTime(-1, 0);
        }
    }
}
