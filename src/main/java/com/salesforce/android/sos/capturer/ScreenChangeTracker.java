package com.salesforce.android.sos.capturer;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.tracker.ActivitySource;

import javax.inject.Inject;
import javax.inject.Singleton;

import de.greenrobot.event.EventBus;

/**
 * Tells the screen capture whether the foreground activity's window has drawn since the last
 * frame was taken, so an unchanged screen is not captured again. It follows the activity that
 * comes to the foreground and watches its window's draws.
 */
@Singleton
public class ScreenChangeTracker implements Component, ViewTreeObserver.OnDrawListener {

    @Inject EventBus mBus;
    @Inject ActivitySource mActivitySource;

    private View mWatchedView;
    private boolean mScreenChanged = true;

    @Inject
    public ScreenChangeTracker() {
    }

    @Override
    public void setup() {
        mBus.register(this);
        watch(mActivitySource.getForegroundActivity());
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
        watch(null);
    }

    public void onEvent(ActivityEvent.Resume event) {
        watch(event.getActivity());
    }

    @Override
    public synchronized void onDraw() {
        mScreenChanged = true;
    }

    /**
     * Whether the screen drew since the last call; a new activity counts as a change.
     */
    public synchronized boolean isScreenChanged() {
        boolean changed = mScreenChanged;
        mScreenChanged = false;
        return changed;
    }

    private synchronized void watch(Activity activity) {
        View view = activity == null ? null : activity.getWindow().getDecorView();
        if (view == mWatchedView) {
            return;
        }
        if (mWatchedView != null && mWatchedView.getViewTreeObserver().isAlive()) {
            mWatchedView.getViewTreeObserver().removeOnDrawListener(this);
        }
        mWatchedView = view;
        if (view != null) {
            view.getViewTreeObserver().addOnDrawListener(this);
        }
        mScreenChanged = true;
    }
}
