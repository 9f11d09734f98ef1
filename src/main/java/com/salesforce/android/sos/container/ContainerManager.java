package com.salesforce.android.sos.container;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.av.AVSubscriberEvent;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.tracker.ActivityTracker;
import com.salesforce.android.sos.ui.ViewAttacher;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shows the session's container while the agent is joined and hides it when the session leaves
 * the joined states. While joined, the container is on the window of the foreground activity (it
 * follows each resumed activity) and holds the agent's video once this device is subscribed.
 */
@Singleton
public class ContainerManager implements Component {

    @Inject Context mContext;
    @Inject EventBus mBus;
    @Inject SosConfiguration mConfiguration;
    @Inject Container mContainer;
    @Inject ShareType mShareType;
    @Inject ScaleManager mScaleManager;
    @Inject SessionInfoSource mSessionInfoSource;
    @Inject Lifecycle mLifecycle;

    private ViewAttacher mViewAttacher;
    private boolean mJoined;

    @Inject
    ContainerManager() {
    }

    @Override
    public void setup() {
        mBus.register(this);
        mViewAttacher = new ViewAttacher(mContainer);
        mContainer.setVisibility(View.GONE);
    }

    @Override
    public void teardown() {
        if (mBus.isRegistered(this)) {
            mBus.unregister(this);
        }
        mViewAttacher.detach();
        mContainer.setVisibility(View.GONE);
    }

    /**
     * On the main thread, as the container's window is added and removed there.
     */
    public void onEventMainThread(LifecycleEvent.NewState event) {
        LifecycleState state = event.getState();
        boolean joined = state.ordinal() >= LifecycleState.JOINING.ordinal()
                && state.ordinal() <= LifecycleState.CONNECTED.ordinal();
        if (joined && !mJoined) {
            attachTo(ActivityTracker.getInstance().getForegroundActivity());
        } else if (!joined && mJoined) {
            mViewAttacher.detach();
        }
        mJoined = joined;
        mContainer.setVisibility(joined ? View.VISIBLE : View.GONE);
    }

    public void onEvent(ActivityEvent.Resume event) {
        if (mJoined) {
            attachTo(event.getActivity());
        }
    }

    public void onEventMainThread(AVSubscriberEvent.Connected event) {
        View agentVideo = event.getSubscriber().getView();
        if (agentVideo.getParent() == null) {
            mContainer.addView(agentVideo);
        }
    }

    /**
     * A panel over the activity's window that takes neither focus nor touches outside it.
     */
    private void attachTo(Activity activity) {
        if (activity != null) {
            mViewAttacher.attachTo(activity, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT));
        }
    }
}
