/*
 * Main-thread handler that forwards messages to a GifDrawable it holds only weakly, so a queued
 * message does not keep the drawable alive; messages that arrive after the drawable is collected
 * are dropped.
 */
package pl.droidsonroids.gif;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main thread handler: message -1 invalidates the drawable, other values are passed to its listeners.
 */
class g extends Handler {

    private final WeakReference<GifDrawable> a;

    public g(GifDrawable drawable) {
        // Bound to the main looper, so invalidation and listener callbacks run on the UI thread
        // whichever thread sends them.
        super(Looper.getMainLooper());
        a = new WeakReference<>(drawable);
    }

    @Override
    public void handleMessage(Message msg) {
        GifDrawable drawable = a.get();
        if(drawable == null) {
            return;
        }
        if (msg.what == -1) {
            drawable.invalidateSelf();
        } else {
            // Here msg.what carries the loop index that the render task sent when the last frame
            // was reached.
            for (AnimationListener listener : drawable.mListeners) {
                listener.onAnimationCompleted(msg.what);
            }
        }
    }


}
