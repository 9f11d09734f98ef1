package com.salesforce.android.sos.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

/**
 * A class for attaching arbitrary views to the window manager. This is used for views that are outside of the activity hierarchy.
 *
 */
public class ViewAttacher implements View.OnAttachStateChangeListener {
    private final View mView;
    private WindowManager.LayoutParams mLayoutParams;
    /**
     * Starts empty, so removeAttachListener works before any attach. Weak, so a pending target
     * view is not kept alive by this object.
     */
    private WeakReference<View> mTarget = new WeakReference<>(null);

    public ViewAttacher(View view) {
        mView = view;
    }

    private void addAttachListener(View target) {
        mTarget = new WeakReference<>(target);
        target.addOnAttachStateChangeListener(this);
    }

    private void doAttach(View target, WindowManager.LayoutParams layoutParams) {
        // Removes any earlier addition and pending listener first, since WindowManager refuses to
        // add a view that is already added.
        detach(); // Just in case....
        getWindowManager(target).addView(mView, layoutParams);
    }

    private WindowManager getWindowManager(View view) {
        return (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    private void removeAttachListener() {
        final View view = mTarget.get();
        if (view != null) {
            view.removeOnAttachStateChangeListener(this);
            mTarget = new WeakReference<>(null);
        }
    }

    /**
     * Attaches the view to the provided activity.
     *
     * @param activity The current activity.
     */
    public void attachTo(Activity activity, WindowManager.LayoutParams layoutParams) {
        final View target = activity.getWindow().getDecorView();

        // A null token means the decor view has no window yet, so the addition waits for it.
        if (target.getWindowToken() != null) {
            // The window is already attached
            doAttach(target, layoutParams);
        } else {
            // Waiting for the window to be attached before attaching the layout.
            mLayoutParams = layoutParams;
            // Drops any earlier pending listener, so only the latest activity's attach is kept.
            removeAttachListener();
            addAttachListener(target);
        }
    }

    /**
     * Removes the view from screen.
     */
    public void detach() {
        // Only a view with a parent is in a window, so removal is skipped otherwise.
        if (mView.getParent() != null) {
            getWindowManager(mView).removeViewImmediate(mView);
        }
        removeAttachListener();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Uses the params saved by the deferred attachTo.
        doAttach(v, mLayoutParams);
        removeAttachListener();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Nothing to do here
    }
}
