package com.salesforce.android.sos.drawing;

import android.content.Context;
import android.content.res.Resources;

import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.WindowSizeSource;
import com.salesforce.android.sos.signals.SignalEvent;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.CoordinateF;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Puts the agent's drawing on the draw view: each curve the agent sends is scaled from the
 * agent's view to this device; a clear from the agent, or the session leaving the connected
 * state, wipes it.
 */
public class DrawingManager implements Component {

    @Inject Context mContext;
    @Inject EventBus mBus;
    @Inject SosDrawView mSosDrawView;
    @Inject Resources mResources;
    @Inject ActivitySource mActivitySource;
    @Inject Lifecycle mLifecycle;
    @Inject ScaleManager mScaleManager;
    @Inject WindowSizeSource mWindowSizeSource;
    @Inject ShareType mShareType;

    @Inject
    DrawingManager() {
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        if (mBus.isRegistered(this)) {
            mBus.unregister(this);
        }
        mSosDrawView.clear();
    }

    public void onEvent(SignalEvent.DrawCurve event) {
        // Drawing is over the shared screen; a shared camera has nothing under it to draw on.
        if (mShareType.getCurrentShareType().isCamera()) {
            return;
        }
        List<Coordinate> points = new ArrayList<>();
        for (CoordinateF point : event.getCurve().getPoints()) {
            points.add(mScaleManager.scaleToDevice(point));
        }
        mSosDrawView.addCurve(points);
    }

    public void onEvent(DrawingEvent.Clear event) {
        mSosDrawView.clear();
    }

    public void onEvent(LifecycleEvent.NewState event) {
        if (event.getOldState() == LifecycleState.CONNECTED) {
            mSosDrawView.clear();
        }
    }
}
