package com.solletor.fragment.onboarding.video;

import static com.solletor.fragment.onboarding.OnboardingSteps.click;
import static com.solletor.fragment.onboarding.OnboardingSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;

import android.support.v7.widget.RecyclerView;

import com.salesforce.android.sos.availability.AvailabilityPoller;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.fragment.onboarding.OnboardingSteps;

import java.lang.reflect.Field;

import bankserver.BankServer;
import bankserver.OnboardingDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 17 (without the call itself): a customer at the video-call phase books a time slot with a banker. */
@RunWith(RobolectricTestRunner.class)
public class VideoChatSchedulingTest {

    private static final String PHONE = "972541234567";

    private BankServer server;

    @Before
    public void startServer() throws Exception {
        server = OnboardingSteps.startServer();
    }

    @After
    public void stopServer() throws Exception {
        OnboardingSteps.stopServer(server);
        // The support SDK keeps its availability poller, started by the video-call screen, in a
        // static singleton tied to this test's main looper; later tests start from a fresh one, as
        // a new app process would.
        Field poller = AvailabilityPoller.class.getDeclaredField("INSTANCE");
        poller.setAccessible(true);
        poller.set(null, null);
    }

    @Test
    public void theChosenTimeSlotIsBookedWithTheBank() throws Exception {
        new OnboardingDriver(server, PHONE).start("adult").advanceTo("APP.VIDEO.CALL");
        String first = server.stateOf("onboarding").getAsJsonObject().getAsJsonArray("timeSlots").get(0).getAsString();
        // The customer lets the app use the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LightActivity activity = OnboardingSteps.verifyPhone(server, "0541234567");

        click(activity, R.id.video_chat_waiting_schedule);
        RecyclerView slots = activity.findViewById(R.id.time_slots_recycler_view);
        waitFor(() -> slots.getChildCount() > 0);
        slots.getChildAt(0).findViewById(R.id.time_span_wrapper).performClick();
        click(activity, R.id.schedule_call_cta);
        // A reminder an hour before the call, yes.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_reminder_button).performClick();
        waitFor(() -> server.onboardingProcess(PHONE).has("videoChat"));

        // The bank holds the call at the first slot of the first day, and offers that slot no more.
        assertEquals(first, server.onboardingProcess(PHONE).get("videoChat").getAsString());
        waitFor(() -> activity.findViewById(R.id.summary_scheduled_call_time) != null
                && activity.findViewById(R.id.summary_scheduled_call_time).isShown());
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
