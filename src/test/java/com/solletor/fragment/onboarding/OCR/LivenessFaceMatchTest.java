/*
 * Takes onboarding from the personal details through the liveness check. A LivenessServer is
 * started for each test, and its URL reaches the app through the mock.liveness.url system
 * property. After the agree button, the test catches the request that starts SNLivenessActivity
 * and drives that activity itself in followTargets, using a gravity sensor and scripted camera
 * frames. It then hands the session's result back to the onboarding activity. Finally it checks
 * three things: RESULT_OK, a pass recorded in the bank process, and an upload of two files whose
 * second is named Face liveness.jpg.
 */
package com.solletor.fragment.onboarding.OCR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.FrameLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.fragment.onboarding.OnboardingSteps;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import java.util.Map;

import lantabex.imaging.FrameText;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import sellalor.control.activities.SNLivenessActivity;
import sellalor.liveness.server.LivenessServer;
import sellalor.ocr.common.CameraPreview;

/**
 * The liveness SDK films the opener following the targets; the selfie and the ID photo's
 * face are matched on the file-upload host, the bank records the pass, and the next phase opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LivenessFaceMatchTest {

    private LivenessServer liveness;
    private OnboardingSteps steps;

    @Before
    public void start() throws Exception {
        liveness = LivenessServer.start();
        // The property is set before OnboardingSteps is built and is cleared in stop, so the URL
        // of one test's server doesn't leak into later tests.
        System.setProperty("mock.liveness.url", liveness.getUrl() + "/");
        steps = new OnboardingSteps();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A phone has its own ANDROID_ID, which the liveness token is asked for.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    @After
    public void stop() {
        steps.stop();
        liveness.stop();
        System.clearProperty("mock.liveness.url");
    }

    @Test
    public void aLiveSelfieMatchingTheIdPassesAndTheEmailPhaseOpens() throws Exception {
        steps.toPersonalDetails();
        ((PinkClearableTextInputLayout) steps.activity.findViewById(R.id.personal_details_2_english_full_name_input))
                .setText("Dana Levi");
        steps.click(R.id.personal_details_2_agree_button);
        steps.waitForScreen("YoungLivenessFragment");

        steps.click(R.id.young_liveness_start);
        // A one-element array lets the lambda keep the intent it finds.
        // getNextStartedActivityForResult removes each request it returns, so any other started
        // activities are used up while waiting.
        Intent[] started = new Intent[1];
        steps.waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(steps.activity).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent().getClassName().equals(SNLivenessActivity.class.getName())) {
                started[0] = next.intent;
            }
            return started[0] != null;
        });
        SNLivenessActivity session = followTargets(started[0]);
        // The session's result code and intent are delivered to the onboarding activity as the
        // answer to the very intent that started it.
        shadowOf(steps.activity).receiveResult(started[0], shadowOf(session).getResultCode(), shadowOf(session).getResultIntent());
        steps.waitForScreen("OnboardingTermsEmailFragment");

        assertEquals(Activity.RESULT_OK, shadowOf(session).getResultCode());
        assertEquals("pass", steps.server.onboardingProcess(OnboardingSteps.PHONE).get("liveness").getAsString());
        boolean faceMatched = false;
        // faceMatched becomes true if any upload body has exactly two files and the second one's
        // fileName is Face liveness.jpg.
        for (Map.Entry<String, JsonElement> upload : steps.server.uploads().entrySet()) {
            JsonObject body = upload.getValue().getAsJsonObject();
            faceMatched |= body.getAsJsonArray("files").size() == 2
                    && body.getAsJsonArray("files").get(1).getAsJsonObject().get("fileName").getAsString().equals("Face liveness.jpg");
        }
        assertTrue(faceMatched);
    }

    /** The SDK's session: the phone held level, the face centred, then turned to either side. */
    private static SNLivenessActivity followTargets(Intent intent) throws InterruptedException {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // A gravity sensor is registered before the session is built, so the session can read the
        // phone's tilt from it.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY));
        SNLivenessActivity session = Robolectric.buildActivity(SNLivenessActivity.class, intent).setup().get();
        // The camera is taken from the CameraPreview, the first child of the session's camera
        // holder, so that frames can be fed to its preview callback.
        Camera camera = ((CameraPreview) ((FrameLayout) session.findViewById(sellalor.scanovateimaging.R.id.snLivenessCameraHolder)).getChildAt(0)).camera;
        // Waits up to 250 rounds of 20 ms, about 5 s, for the preview to start, running
        // main-looper tasks between sleeps.
        for (int i = 0; i < 250 && !shadowOf(camera).isPreviewing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A reading of 9.8 on the y axis alone, with 0 on x and z, is sent 100 times before any
        // frame, holding the phone upright and level.
        SensorEvent level = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_GRAVITY), new float[]{0, 9.8f, 0}).build();
        for (int i = 0; i < 100; i++) {
            shadowOf(sensors).sendSensorEventToListeners(level);
        }
        // The first five frames keep the same face box; in the last two only the first value
        // changes, to 0.05 and then to 0.55.
        String[] faces = {"FACE=0.3,0.3,0.4,0.4", "FACE=0.3,0.3,0.4,0.4", "FACE=0.3,0.3,0.4,0.4", "FACE=0.3,0.3,0.4,0.4",
                "FACE=0.3,0.3,0.4,0.4", "FACE=0.05,0.3,0.4,0.4", "FACE=0.55,0.3,0.4,0.4"};
        Camera.Size size = camera.getParameters().getPreviewSize();
        // After each frame, 10 rounds of 20 ms sleep and looper idling give the session time to
        // handle it before the next frame arrives.
        for (String face : faces) {
            shadowOf(camera).invokePreviewCallback(FrameText.frame(size.width, size.height, true, face));
            for (int i = 0; i < 10; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // After the last frame, the test waits up to about 5 s more for the session to finish by
        // itself.
        for (int i = 0; i < 250 && !session.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return session;
    }
}
