package com.solletor.fragment.videoAuthentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;

import com.google.firebase.database.FirebaseDatabase;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosAvailability;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.capturer.Extras;
import com.salesforce.android.sos.capturer.KeyboardOverlay;
import com.salesforce.android.sos.capturer.KeyboardOverlay_Factory;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.service.SosBinder;
import com.salesforce.android.sos.service.SosService;
import com.salesforce.android.sos.state.HoldStateTracker;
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

import java.util.function.BooleanSupplier;

import dagger.internal.MembersInjectors;
import de.greenrobot.event.EventBus;
import standin.liveagent.LiveAgentPod;

/**
 * Job 7: a video identification link opens the video authentication screen, which polls the agents
 * and starts the SOS session; the session's end takes the customer back into the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.OnThisMachine.class)
public class VideoAuthenticationTest {

    private LiveAgentPod pod;

    @Before
    public void startPod() throws Exception {
        pod = new LiveAgentPod().start();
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
        SosAvailability.stopPolling();
        pod.stop();
        SosAvailability.startPolling(RuntimeEnvironment.getApplication(), "org-1", "VERIFICATION-1", pod.getHost());
        waitFor(() -> SosAvailability.getStatus() == SosAvailability.Status.UNKNOWN);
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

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
        waitFor(start::isEnabled);
        assertTrue(pod.getRequests().contains("POST SosClient/AgentAvailability"));

        // The service's own component is not built yet (DaggerServiceComponent is left out), so
        // the binder it hands out comes from here, on a bus of its own.
        SosBinder binder = new SosBinder(new EventBus(), KeyboardOverlay_Factory.create(MembersInjectors.<KeyboardOverlay>noOp()).get(),
                new Extras(), new HoldStateTracker(), new ShareType() {
                    @Override
                    public SosShareType getCurrentShareType() {
                        return SosShareType.FrontFacingCamera;
                    }
                });
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(activity.getApplication(), SosService.class), binder);

        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(Sos.isSessionActive());
        assertEquals("VERIFICATION-1", Sos.getOptions().getDeploymentId());
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(SosService.class.getName(), service.getComponent().getClassName());

        // Ending the session through Sos takes the customer back into the app.
        Sos.endSession(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Sos.isSessionActive());
        assertEquals(LightActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    /** The poll answers on a background thread; the main looper runs its result. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
