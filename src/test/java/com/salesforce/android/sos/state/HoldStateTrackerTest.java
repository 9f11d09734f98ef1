/*
 * Feeds meta changes to a HoldStateTracker through its own EventBus and reads the hold state after
 * each post; EventBus delivers to default handlers on the posting thread, so the state is already
 * current on the next line.
 */
package com.salesforce.android.sos.state;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.Meta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.greenrobot.event.EventBus;

/**
 * The agent's hold comes from the session's meta; the session's first update (before the agent
 * answers) carries none.
 */
@RunWith(RobolectricTestRunner.class)
public class HoldStateTrackerTest {

    @Test
    public void anUpdateWithNoMetaHoldsNothingAndTheAgentsHoldHoldsTheSession() {
        HoldStateTracker tracker = new HoldStateTracker();
        // Subscriber exceptions are rethrown so a failing handler fails the test, and posts that
        // no one hears are not logged.
        tracker.mBus = EventBus.builder().throwSubscriberException(true).logNoSubscriberMessages(false).build();
        tracker.setup();

        // A meta change with no meta leaves the state at NoHold.
        tracker.mBus.post(new ClientEvent.MetaChanged(null, null));
        assertEquals(SosHoldState.NoHold, tracker.getHoldState());

        // Meta whose agentHold is true moves the state to HoldAgent.
        tracker.mBus.post(new ClientEvent.MetaChanged(new Gson().fromJson("{\"agentHold\":true}", Meta.class), null));
        assertEquals(SosHoldState.HoldAgent, tracker.getHoldState());
        tracker.teardown();
    }
}
