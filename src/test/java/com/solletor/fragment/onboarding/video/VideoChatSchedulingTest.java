package com.solletor.fragment.onboarding.video;

import static com.solletor.core.SignedInUser.tap;
import static com.solletor.fragment.onboarding.OnboardingSteps.click;
import static com.solletor.fragment.onboarding.OnboardingSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.salesforce.android.sos.availability.AvailabilityPoller;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.DigitalApplication;
import com.solletor.model.OnboardingData;
import com.solletor.fragment.onboarding.OnboardingSteps;

import java.lang.reflect.Field;
import java.time.Duration;

import bankserver.BankServer;
import bankserver.OnboardingDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import androidx.test.platform.app.InstrumentationRegistry;

/**
 * Without the call itself: a customer at the video-call phase books a time slot with a
 * banker, books another, and waits at the call until the banker's decision.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoChatSchedulingTest {

    private static final String PHONE = "972541234567";

    private BankServer server;

    @Before
    public void startServer() throws Exception {
        freshPoller();
        server = OnboardingSteps.startServer();
    }

    @After
    public void stopServer() throws Exception {
        OnboardingSteps.stopServer(server);
        freshPoller();
    }

    /**
     * The support SDK keeps its availability poller, started by the video-call screen, in a static
     * singleton tied to the main looper of the test that started it (another class's too); each
     * test starts from a fresh one, as a new app process would.
     */
    private static void freshPoller() throws Exception {
        Field poller = AvailabilityPoller.class.getDeclaredField("INSTANCE");
        poller.setAccessible(true);
        poller.set(null, null);
    }

    @Test
    public void theChosenTimeSlotIsBookedWithTheBank() throws Exception {
        OnboardingDriver driver = new OnboardingDriver(server, PHONE).start("adult").advanceTo("APP.VIDEO.CALL");
        String first = server.stateOf("onboarding").getAsJsonObject().getAsJsonArray("timeSlots").get(0).getAsString();
        // The customer lets the app use the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LightActivity activity = OnboardingSteps.verifyPhone(server, "0541234567");

        click(activity, R.id.video_chat_waiting_schedule);
        RecyclerView slots = activity.findViewById(R.id.time_slots_recycler_view);
        waitFor(() -> slots.getChildCount() > 0);
        tap(slots.getChildAt(0).findViewById(R.id.time_span_wrapper));
        click(activity, R.id.schedule_call_cta);
        // A reminder an hour before the call, yes.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_reminder_button));
        waitFor(() -> server.onboardingProcess(PHONE).has("videoChat"));

        // The bank holds the call at the first slot of the first day, and offers that slot no more.
        assertEquals(first, server.onboardingProcess(PHONE).get("videoChat").getAsString());
        waitFor(() -> activity.findViewById(R.id.summary_scheduled_call_time) != null
                && activity.findViewById(R.id.summary_scheduled_call_time).isShown());
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        // Another time: the second slot is booked and the first one is offered again.
        String second = server.stateOf("onboarding").getAsJsonObject().getAsJsonArray("timeSlots").get(0).getAsString();
        click(activity, R.id.summary_future_schedule_button);
        waitFor(() -> slots.getChildCount() > 1);
        tap(slots.getChildAt(1).findViewById(R.id.time_span_wrapper));
        click(activity, R.id.schedule_call_cta);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_reminder_button));
        waitFor(() -> second.equals(server.onboardingProcess(PHONE).get("videoChat").getAsString()));
        assertEquals(first, server.stateOf("onboarding").getAsJsonObject().getAsJsonArray("timeSlots").get(0).getAsString());

        // The app waits at the call until the banker approves the customer; then it gives up the
        // booked slot and goes on to the first login.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        waitFor(() -> activity.findViewById(R.id.summary_scheduled_call_time) != null
                && activity.findViewById(R.id.summary_scheduled_call_time).isShown());
        assertEquals("APP.VIDEO.CALL", server.onboardingProcess(PHONE).get("currentPhase").getAsString());
        driver.bankerDecides(true);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        waitFor(() -> shown(activity).equals("FirstLoginFragment"));
        waitFor(() -> !server.onboardingProcess(PHONE).has("videoChat"));
        assertTrue(server.stateOf("onboarding").getAsJsonObject().getAsJsonArray("timeSlots").contains(new JsonPrimitive(second)));
    }

    /** The first version: the banker refuses the customer at the end of the call, and the video screen shows the blocked screen. */
    @Test
    public void aRefusedCustomerIsShownTheBlockedScreen() throws Exception {
        OnboardingDriver driver = new OnboardingDriver(server, PHONE);
        OnboardingData onboarding = DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication()).getOnboardingData();
        onboarding.setOnboardingVersion(OnboardingData.OnboardingVersion.V1);
        onboarding.setPhoneNumber("0541234567");
        onboarding.setToken(driver.verifyV1());
        onboarding.setState(OnboardingData.State.VideoChat);
        LightActivity activity = OnboardingSteps.next(Robolectric.buildActivity(LightActivity.class).setup().get());
        waitFor(() -> shown(activity).equals("VideoChatFragment") && activity.findViewById(R.id.video_chat_waiting_schedule).isShown());

        driver.bankerDecides(false);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        waitFor(() -> shown(activity).equals("OnboardingBlockedFragment"));
    }

    /** The explainer video plays to its end, which enables its continue; continue leads on towards the call's scheduling. */
    @Test
    public void theExplainerVideoPlaysToItsEndAndItsContinueLeadsOn() throws Exception {
        OnboardingData onboarding = DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication()).getOnboardingData();
        onboarding.setOnboardingVersion(OnboardingData.OnboardingVersion.V1);
        onboarding.setPhoneNumber("0541234567");
        onboarding.setToken(new OnboardingDriver(server, PHONE).verifyV1());
        onboarding.setState(OnboardingData.State.ExplainerVideo);
        LightActivity activity = OnboardingSteps.next(Robolectric.buildActivity(LightActivity.class).setup().get());
        waitFor(() -> shown(activity).equals("ExplainerVideoFragment"));
        assertFalse(activity.findViewById(R.id.explainer_video_continue_btn).isEnabled());

        click(activity, R.id.explainer_video_play_pause_button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(activity.findViewById(R.id.explainer_video_continue_btn).isEnabled());
        click(activity, R.id.explainer_video_continue_btn);
        // The KYC questions the app imported come next, before the call's scheduling.
        waitFor(() -> shown(activity).equals("KycFragment"));
    }

    private static String shown(LightActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        return fragment == null ? "" : fragment.getClass().getSimpleName();
    }
}
