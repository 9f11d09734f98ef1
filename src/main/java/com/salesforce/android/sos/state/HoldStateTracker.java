/*
 * Combines two separate flags into one hold state: agent hold comes from client meta updates, and
 * user hold from API pause toggles. The state itself stores both flags, which isAgentHold and
 * isUserHold decode. Each handler changes the state only when its own flag differs, keeps the
 * other flag, and posts a SosHoldStateEvent carrying the new and old states. The tracker starts at
 * NoHold.
 */
package com.salesforce.android.sos.state;

import de.greenrobot.event.EventBus;

import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.component.Component;

import javax.inject.Inject;
import javax.inject.Singleton;


@Singleton
public class HoldStateTracker implements Component {

    @Inject
    EventBus mBus;
    SosHoldState mHoldState;

    @Inject
    public HoldStateTracker() {
        mHoldState = SosHoldState.NoHold;
    }

    private void changeHoldState(boolean agentHold, boolean userHold) {
        SosHoldState oldHoldState = mHoldState;
        if (agentHold && userHold) {
            mHoldState = SosHoldState.HoldBoth;
        } else if (agentHold) {
            mHoldState = SosHoldState.HoldAgent;
        } else if (userHold) {
            mHoldState = SosHoldState.HoldUser;
        } else {
            mHoldState = SosHoldState.NoHold;
        }
        // This is reached only after a handler saw its flag change, so the old and new states in a
        // posted event always differ.
        mBus.post(new SosHoldStateEvent(mHoldState, oldHoldState));
    }

    private boolean isAgentHold() {
        return mHoldState == SosHoldState.HoldAgent || mHoldState == SosHoldState.HoldBoth;
    }
    private boolean isUserHold() {
        return mHoldState == SosHoldState.HoldUser || mHoldState == SosHoldState.HoldBoth;
    }

    public SosHoldState getHoldState() {
        return mHoldState;
    }

    public void onEvent(ClientEvent.MetaChanged event) {
        // A session update with no meta (before the agent answers) holds nothing.
        boolean isAgentHold = event.getMeta() != null && event.getMeta().isAgentHold();
        // Example: in HoldUser, meta reporting an agent hold moves the state to HoldBoth and keeps
        // the user flag.
        if (isAgentHold != isAgentHold()) {
            changeHoldState(isAgentHold, isUserHold());
        }
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    public void onEvent(ApiEvent.SessionPauseToggled event) {
        boolean isUserHold = event.isSessionPaused();
        // Example: in HoldAgent, pausing the session gives HoldBoth; a toggle that matches the
        // current flag posts nothing.
        if (isUserHold != isUserHold()) {
            changeHoldState(isAgentHold(), isUserHold);
        }
    }
}
