/*
 * Maps lifecycle and reconnection events from the event bus into the public SosState, and posts a
 * SosStateEvent with the new and previous state whenever that value actually changes. setup
 * registers the tracker on the bus, so it must run before any events can arrive, and teardown
 * unregisters it. The tracker remembers whether the lifecycle has ever reached JOINING, so later
 * waiting phases are reported as Reconnecting rather than WaitingForAgent.
 */
package com.salesforce.android.sos.state;

import de.greenrobot.event.EventBus;

import com.salesforce.android.sos.api.SosState;
import com.salesforce.android.sos.av.AVConnectionEvent;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;

import javax.inject.Inject;


public class PublicStateTracker implements Component {

    @Inject EventBus mBus;

    /**
     * Becomes true once the lifecycle first reaches JOINING or later, and this class never clears
     * it.
     */
    private boolean mHasAgentJoined;
    private SosState mState = SosState.Idle;

    @Inject
    PublicStateTracker() {
        // Intentionally Blank
    }

    private void changeState(SosState newState) {
        // Repeated states are dropped, so listeners see one event per real transition.
        if (newState == mState) {
            return;
        }

        SosState previousState = mState;
        mState = newState;

        SosStateEvent event = new SosStateEvent(newState, previousState);
        mBus.post(event);
    }

    public SosState getState() {
        return mState;
    }

    @SuppressWarnings("unused")
    public void onEvent(final AVConnectionEvent.Reconnected event) {
        changeState(SosState.Reconnecting);
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEvent(final LifecycleEvent.NewState event) {
        LifecycleState newLifecycleState = event.getState();
        LifecycleState oldLifecycleState = event.getOldState();
        mHasAgentJoined = mHasAgentJoined || newLifecycleState.isAtLeast(LifecycleState.JOINING);
        switch (newLifecycleState) {
            case INITIALIZING:
                changeState(SosState.Initializing);
                break;
            case NETWORK_TEST:
                changeState(SosState.WaitingForAgent);
                break;
            case WAITING:
            case AV_CONNECTION:
            case LONG_POLLING:
                // WAITING seen before JOINING was ever reached gives WaitingForAgent; the same
                // state seen after it gives Reconnecting.
                changeState(mHasAgentJoined ? SosState.Reconnecting : SosState.WaitingForAgent);
                break;
            case JOINING:
                // Arriving at JOINING from a lifecycle state ordered after JOINING gives
                // PendingDisconnect; arriving from an earlier one gives AgentJoining.
                changeState(oldLifecycleState.isAfter(LifecycleState.JOINING) ?
                        SosState.PendingDisconnect :
                        SosState.AgentJoining);
                break;
            case CONNECTED:
            case PAUSED:
                changeState(SosState.Connected);
                break;
            case HOLD:
                changeState(SosState.Paused);
                break;
            case CLEANUP:
            case AV_CLEANUP:
            case ENDED:
                changeState(SosState.Disconnected);
                break;
            // Any other lifecycle state maps to Idle.
            default:
                changeState(SosState.Idle);
        }
    }

}
