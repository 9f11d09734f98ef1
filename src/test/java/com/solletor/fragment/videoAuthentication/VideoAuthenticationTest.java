package com.solletor.fragment.videoAuthentication;

import static com.solletor.core.SignedInUser.expect;
import static com.solletor.core.SignedInUser.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.google.firebase.database.FirebaseDatabase;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosAvailability;
import com.salesforce.android.sos.api.SosEndReason;
import com.salesforce.android.sos.api.SosHoldListener;
import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.api.SosListener;
import com.salesforce.android.sos.api.SosState;
import com.salesforce.android.sos.container.Container;
import com.salesforce.android.sos.onboarding.SosOnboardingDialog;
import com.salesforce.android.sos.service.SosService;
import com.salesforce.android.sos.video.views.AgentVideoSurface;
import com.solletor.R;
import com.solletor.activity.AppStartTest;
import com.solletor.activity.LightActivity;
import com.solletor.activity.VideoAuthenticationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.liveagent.LiveAgentPod;
import standin.opentok.MediaServer;

/**
 * A video identification link opens the video authentication screen, which polls the agents
 * and starts the SOS session; the agent joins the video call (on the device's video engine
 * stand-in), holds the call and takes it back, and the session's end takes the customer back
 * into the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.OnThisMachine.class, shadows = ShadowDeviceAudioManager.class)
public class VideoAuthenticationTest {

    private LiveAgentPod pod;

    /** The session's public states, in the order the SDK's listeners hear them. */
    private final List<SosState> states = new ArrayList<>();
    private final SosListener stateListener = new SosListener() {
        @Override
        public void onSessionCreated() {
        }

        @Override
        public void onSessionStateChange(SosState oldState, SosState newState) {
            states.add(newState);
        }

        @Override
        public void onSessionEnded(SosEndReason reason) {
        }
    };

    @Before
    public void startPod() throws Exception {
        // Robolectric binds the service the manifest declares: SosService is created and its own
        // binder reaches the session.
        System.setProperty("robolectric.bindRealServices", "true");
        pod = new LiveAgentPod().start();
        // The device's notification sound, which the session plays when the agent joins.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Settings.System.DEFAULT_NOTIFICATION_URI),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        System.setProperty("javax.net.ssl.trustStore", pod.getKeyStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", pod.getKeyStorePassword());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /**
     * The availability poller is the SDK's singleton and keeps its last status after polling stops;
     * a poll that fails (the pod is gone) puts it back to UNKNOWN, as a new process has it.
     */
    @After
    public void stopPod() {
        Sos.removeListener(stateListener);
        System.clearProperty("robolectric.bindRealServices");
        SosAvailability.stopPolling();
        pod.stop();
        SosAvailability.startPolling(RuntimeEnvironment.getApplication(), "org-1", "VERIFICATION-1", pod.getHost());
        expect(() -> SosAvailability.getStatus() == SosAvailability.Status.UNKNOWN);
        SosAvailability.stopPolling();
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
    }

    @Test
    public void theLinkPollsTheVerificationAgentsStartsTheSessionAndItsEndReturnsToTheApp() {
        // The real-time config names the verification pod and deployment, as the bank sets them.
        pod.setAgentAvailable("VERIFICATION-1", true);
        FirebaseDatabase.getInstance().getReference("config/sos/verificationLiveAgentPod").setValue(pod.getHost());
        FirebaseDatabase.getInstance().getReference("config/sos/verificationOrgId").setValue("org-1");
        FirebaseDatabase.getInstance().getReference("config/sos/verificationDeploymentId").setValue("VERIFICATION-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        Uri link = Uri.parse("https://app.example/?link=https://app.example/videoIdentification/N-42");
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent video = shadowOf(launcher).getNextStartedActivity();
        assertEquals(VideoAuthenticationActivity.class.getName(), video.getComponent().getClassName());
        ActivityController<VideoAuthenticationActivity> controller = Robolectric.buildActivity(VideoAuthenticationActivity.class, video).setup();
        VideoAuthenticationActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // The link's notification id is the screen's verification token.
        VideoAuthenticationFragment screen = (VideoAuthenticationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals("N-42", screen.getPresenter().getToken());

        final Button start = (Button) activity.findViewById(R.id.video_authentication_cta);
        expect(start::isEnabled);
        assertTrue(pod.getRequests().contains("POST SosClient/AgentAvailability"));

        Sos.addListener(stateListener);

        tap(start);

        shadowOf(Looper.getMainLooper()).idle();
        Intent serviceIntent = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(SosService.class.getName(), serviceIntent.getComponent().getClassName());

        assertTrue(Sos.isSessionActive());
        assertEquals("VERIFICATION-1", Sos.getOptions().getDeploymentId());

        // The customer confirms the call on the session's prompt, then accepts the onboarding.
        expect(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(activity.getString(R.string.sos_connect_prompt), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        Intent onboardingIntent = nextStartedActivity(SosOnboardingDialog.class);
        controller.pause();
        ActivityController<SosOnboardingDialog> onboarding = Robolectric.buildActivity(SosOnboardingDialog.class, onboardingIntent).setup();
        ViewGroup onboardingLayout = (ViewGroup) ((ViewGroup) onboarding.get().findViewById(android.R.id.content)).getChildAt(0);
        tap(onboardingLayout.getChildAt(onboardingLayout.getChildCount() - 1));
        onboarding.pause();
        controller.resume();
        onboarding.stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        // The session is created on the pod, and the agent takes it.
        expect(() -> pod.findSosSession() != null);
        LiveAgentPod.Session podSession = pod.findSosSession();
        assertTrue(states.contains(SosState.Initializing));
        pod.agentAccepts(podSession, "Dana");

        // The agent's console joins the video session: the customer sees the agent joining, then
        // the call connected.
        expect(() -> states.contains(SosState.Connected));
        assertEquals(SosState.AgentJoining, states.get(states.indexOf(SosState.Connected) - 1));

        // The agent's video shows over the video screen: the session's container is on a panel of
        // its window and holds the agent's video view.
        expect(() -> sessionContainer(activity) != null && sessionContainer(activity).getChildCount() > 0);
        Container container = sessionContainer(activity);
        assertTrue(container.isAttachedToWindow());
        assertEquals(activity.getWindow().getDecorView().getWindowToken(), ((WindowManager.LayoutParams) container.getLayoutParams()).token);
        assertTrue(container.getChildAt(0) instanceof AgentVideoSurface);

        // Robolectric's device has no camera, so it shares its screen: as time passes, frames of
        // its window, cropped and scaled to the agent's view, reach its stream beside the agent's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        List<String> sizes = new ArrayList<>();
        for (MediaServer.PublishedStream stream : MediaServer.streams("ot-" + podSession.getSosSessionId())) {
            sizes.add(stream.getWidth() + "x" + stream.getHeight());
        }
        assertEquals(2, sizes.size());
        assertFalse(sizes.toString(), sizes.contains("0x0"));

        // The agent puts the call on hold and takes it back: the SDK tells the app's hold listeners.
        List<SosHoldState> holds = new ArrayList<>();
        SosHoldListener holdListener = (oldState, newState) -> holds.add(newState);
        Sos.addHoldListener(holdListener);
        // A toast tells the customer each.
        pod.agentHolds(podSession);
        expect(() -> Sos.getHoldState() == SosHoldState.HoldAgent);
        expect(() -> ShadowToast.showedToast(activity.getString(R.string.sos_session_on_hold)));
        pod.agentResumes(podSession);
        expect(() -> Sos.getHoldState() == SosHoldState.NoHold);
        expect(() -> ShadowToast.showedToast(activity.getString(R.string.sos_session_off_hold)));
        Sos.removeHoldListener(holdListener);
        assertEquals(Arrays.asList(SosHoldState.HoldAgent, SosHoldState.NoHold), holds);

        // The agent's end of the session takes the customer back into the app.
        pod.agentEnds(podSession);
        expect(() -> !Sos.isSessionActive());
        expect(podSession::isEnded);
        expect(() -> sessionContainer(activity) == null);
        assertFalse(container.isAttachedToWindow());
        assertEquals(SosState.Disconnected, states.get(states.size() - 1));
        expect(activity::isFinishing);
        assertEquals(LightActivity.class.getName(), nextStartedActivity(LightActivity.class).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    private static Intent nextStartedActivity(Class<?> type) {
        for (Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); intent != null;
             intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    /** The session's container among the views added to the window manager, if it is there. */
    private static Container sessionContainer(VideoAuthenticationActivity activity) {
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (view instanceof Container) return (Container) view;
        }
        return null;
    }
}
