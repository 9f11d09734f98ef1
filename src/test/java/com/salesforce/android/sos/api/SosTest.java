/*
 * Drives the Sos entry point through one session's life with the service bound inside Robolectric,
 * and checks one configuration that start refuses. The SosBinder is built by hand on a private
 * EventBus, so the test can post state events onto the bus the session listens on. A listener
 * records each callback as a string so their order can be checked. Tear-down clears the active
 * session, the listeners and activity tracking, because these are held by Sos and the
 * ActivityTracker instance and would otherwise carry over into the next test.
 */
package com.salesforce.android.sos.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Looper;

import com.salesforce.android.sos.capturer.Extras;
import com.salesforce.android.sos.capturer.KeyboardOverlay;
import com.salesforce.android.sos.capturer.KeyboardOverlay_Factory;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.internal.SosInternalEndReason;
import com.salesforce.android.sos.service.ShutdownEvent;
import com.salesforce.android.sos.service.SosBinder;
import com.salesforce.android.sos.service.SosService;
import com.salesforce.android.sos.state.HoldStateTracker;
import com.salesforce.android.sos.state.SosStateEvent;
import com.salesforce.android.sos.tracker.ActivityTracker;

import dagger.internal.MembersInjectors;
import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SosTest {

    /**
     * Shared by both tests; getOptions must hand back this same instance.
     */
    private final SosOptions options = new SosOptions(new HashMap<String, Object>(), "localhost", "org-1", "deployment-1");

    @After
    public void clearSession() {
        Sos.clearActiveSession();
        Sos.clearListeners();
        ActivityTracker.getInstance().stopTracking();
    }

    @Test
    public void sessionFollowsTheServiceUntilItShutsDown() {
        EventBus bus = new EventBus();
        // The overlay comes from its generated factory with a no-op members injector, so nothing
        // is injected into it.
        KeyboardOverlay overlay = KeyboardOverlay_Factory.create(MembersInjectors.<KeyboardOverlay>noOp()).get();
        // This share type always reports screen sharing, which the session then reports as its
        // initial share type.
        SosBinder binder = new SosBinder(bus, overlay, new Extras(), new HoldStateTracker(), new ShareType() {
            @Override
            public SosShareType getCurrentShareType() {
                return SosShareType.ScreenSharing;
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // Binding SosService from this application now hands back the binder built above, so the
        // session's start connects to it.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(activity.getApplication(), SosService.class), binder);
        final List<String> calls = new ArrayList<>();
        Sos.addListener(new SosListener() {
            @Override
            public void onSessionCreated() {
                calls.add("created");
            }

            @Override
            public void onSessionStateChange(SosState newState, SosState oldState) {
                calls.add(oldState + "->" + newState);
            }

            @Override
            public void onSessionEnded(SosEndReason reason) {
                calls.add("ended " + reason);
            }
        });

        Sos.session(options).start(activity);
        // Idling runs the queued service-connection work; only after that does the session count
        // as active.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(Sos.isSessionActive());
        assertSame(options, Sos.getOptions());
        assertEquals(SosShareType.ScreenSharing, Sos.getInitialShareType());
        // A second start while a session is active must throw SessionExistsException.
        try {
            Sos.session(options).start(activity);
            fail("a second session started");
        } catch (Sos.SessionExistsException expected) {
        }

        // Posting a state event on the binder's bus is enough for Sos.getState to report
        // WaitingForAgent, with no server involved.
        bus.post(new SosStateEvent(SosState.WaitingForAgent, SosState.Initializing));
        assertEquals(SosState.WaitingForAgent, Sos.getState());

        // Ending without the transaction goes straight to the service's shutdown.
        Sos.endSession(false);
        assertFalse(Sos.isSessionActive());
        // Only the first and last callbacks are checked: creation first, and the end with reason
        // Local last.
        assertEquals("created", calls.get(0));
        assertEquals("ended Local", calls.get(calls.size() - 1));
    }

    @Test
    public void cameraShareTypeNeedsTwoWayVideo() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        try {
            // Only the default share type is set, to the back camera, and start must throw
            // IllegalArgumentException before any session exists.
            Sos.session(options)
                    .configuration(SosConfiguration.builder().defaultShareType(SosShareType.BackFacingCamera).build())
                    .start(activity);
            fail("a camera session started without two-way video");
        } catch (IllegalArgumentException expected) {
        }
        // The refused start leaves no active session behind.
        assertFalse(Sos.isSessionActive());
    }
}
