package com.salesforce.android.sos.container;

import android.content.Context;
import android.view.View;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.screen.ScaleManager;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shows the session's container while the agent is joined and hides it when the session leaves
 * the joined states.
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

    @Inject
    ContainerManager() {
    }

    @Override
    public void setup() {
        mBus.register(this);
        mContainer.setVisibility(View.GONE);
    }

    @Override
    public void teardown() {
        if (mBus.isRegistered(this)) {
            mBus.unregister(this);
        }
        mContainer.setVisibility(View.GONE);
    }

    public void onEvent(LifecycleEvent.NewState event) {
        LifecycleState state = event.getState();
        boolean joined = state.ordinal() >= LifecycleState.JOINING.ordinal()
                && state.ordinal() <= LifecycleState.CONNECTED.ordinal();
        mContainer.setVisibility(joined ? View.VISIBLE : View.GONE);
    }
}
