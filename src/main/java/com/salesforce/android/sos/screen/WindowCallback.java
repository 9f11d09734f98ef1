/*
 * Wraps a Window's existing Window.Callback and forwards every callback to the callback the window
 * held before. Window attribute changes and system UI visibility changes are also reported to one
 * optional OnWindowAttributesChangedListener. create installs the wrapper on the window and on its
 * decor view in one step. The listener is set afterwards and is told which window changed.
 * getParentWindowCallback hands back the wrapped callback so it can be put back on the window.
 */
package com.salesforce.android.sos.screen;

import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/**
 * Allows us to decorate existing Window.Callback listeners, and get notified
 * through callback methods.
 * The parent window callback is optional and will delegate all of the Window.Callback method calls.
 */
class WindowCallback implements Window.Callback, View.OnSystemUiVisibilityChangeListener {

    /**
     * Both methods receive the window this wrapper was created for, along with the new attributes
     * or visibility flags.
     */
    interface OnWindowAttributesChangedListener {
        void onWindowAttributesChanged(Window window, WindowManager.LayoutParams attrs);
        void onSystemUiVisibilityChanged(Window window, int newSystemUiVisibility);
    }

    /**
     * The window that was wrapped, passed to the listener so it can measure that window again.
     */
    private final Window mParentWindow;
    /**
     * The callback the window had before wrapping, which may be null. When it is null, every
     * forwarding method does nothing or returns false or null.
     */
    private final Window.Callback mParentWindowCallback;

    /**
     * Null until it is set. While it is null, attribute changes reach only the parent callback and
     * visibility changes are dropped.
     */
    private OnWindowAttributesChangedListener mOnWindowAttributesChangedListener;

    /**
     * @param window The Window to capture its Callback methods.
     */
    private WindowCallback(Window window) {
        mParentWindow = window;
        // The old callback must be read before setCallback below replaces it. Otherwise the
        // wrapper would forward calls to itself and recurse.
        mParentWindowCallback = window.getCallback();
        // Takes over the decor view's system UI visibility listener slot, so visibility changes
        // arrive at onSystemUiVisibilityChange.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(this);
        window.setCallback(this);
    }

    /**
     * Constructor method for this class.
     *
     * @param window the window to capture and proxy
     * @return a new WindowCallback instance attached to the window
     */
    static WindowCallback create(Window window) {
        return new WindowCallback(window);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // With no parent callback the event is reported as not handled, and && skips the call.
        return mParentWindowCallback != null && mParentWindowCallback.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return mParentWindowCallback != null && mParentWindowCallback.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return mParentWindowCallback != null && mParentWindowCallback.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return mParentWindowCallback != null && mParentWindowCallback.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return mParentWindowCallback != null && mParentWindowCallback.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return mParentWindowCallback != null && mParentWindowCallback.dispatchTrackballEvent(event);
    }

    /**
     * Used when detaching, to restore the window's original callback.
     */
    @SuppressWarnings("WeakerAccess")
    public Window.Callback getParentWindowCallback() {
        return mParentWindowCallback;
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onActionModeFinished(mode);
        }
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onActionModeStarted(mode);
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onAttachedToWindow();
        }
    }

    @Override
    public void onContentChanged() {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onContentChanged();
        }
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return mParentWindowCallback != null && mParentWindowCallback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        // With no parent, null means no custom panel view, the same fallback the other methods
        // use.
        return mParentWindowCallback != null ? mParentWindowCallback.onCreatePanelView(featureId) : null;
    }

    @Override
    public void onDetachedFromWindow() {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onDetachedFromWindow();
        }
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return mParentWindowCallback != null && mParentWindowCallback.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return mParentWindowCallback != null && mParentWindowCallback.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onPanelClosed(featureId, menu);
        }
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return mParentWindowCallback != null && mParentWindowCallback.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onSearchRequested() {
        return mParentWindowCallback != null && mParentWindowCallback.onSearchRequested();
    }

    /**
     * Visibility changes go only to the listener, because Window.Callback has no such method to
     * forward.
     */
    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if (mOnWindowAttributesChangedListener != null) {
            mOnWindowAttributesChangedListener.onSystemUiVisibilityChanged(mParentWindow, visibility);
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        // The parent callback is told first, so the window's own handling runs before the listener
        // hears of the change.
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onWindowAttributesChanged(attrs);
        }

        if (mOnWindowAttributesChangedListener != null) {
            mOnWindowAttributesChangedListener.onWindowAttributesChanged(mParentWindow, attrs);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return mParentWindowCallback != null ? mParentWindowCallback.onWindowStartingActionMode(callback) : null;
    }

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    public void setOnWindowAttributesChangedListener(OnWindowAttributesChangedListener onWindowAttributesChangedListener) {
        mOnWindowAttributesChangedListener = onWindowAttributesChangedListener;
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        // The SearchEvent overload exists only from API level M, so on older releases this returns
        // false without calling the parent.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (mParentWindowCallback != null && mParentWindowCallback.onSearchRequested(searchEvent));
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        // The typed overload is called on the parent only from API level M. Otherwise no action
        // mode is supplied and null is returned.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mParentWindowCallback != null
                ? mParentWindowCallback.onWindowStartingActionMode(callback, i)
                : null;
    }
}
