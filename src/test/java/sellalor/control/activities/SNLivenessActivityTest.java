/*
 * Runs the liveness activity against a LivenessServer started before each test and stopped after
 * it. startSession adds a gravity sensor, starts the activity with the server's URL and session
 * extras, waits until the camera is previewing (the test takes that as the server having started
 * the session), and then sends level gravity readings. Each showFrame pushes one synthetic or
 * empty frame through the preview callback and gives the server time to answer. The tests then
 * check the finished activity's result, or how many callback buffers were returned to the camera.
 */
package sellalor.control.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import lantabex.imaging.FrameText;
import sellalor.control.models.SNLiveness;
import sellalor.liveness.server.LivenessServer;
import sellalor.ocr.common.CameraPreview;
import sellalor.scanovateimaging.R;

@RunWith(RobolectricTestRunner.class)
public class SNLivenessActivityTest {

    private LivenessServer server;
    private SNLivenessActivity activity;
    private Camera camera;

    @Before
    public void setUp() throws Exception {
        // A new server for each test keeps sessions from different tests apart.
        server = LivenessServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void startSession() throws InterruptedException {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The gravity sensor is added before the activity starts, so the activity can find it and
        // getDefaultSensor below returns it.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SNLivenessActivity.class)
                .putExtra(SNLiveness.SN_KEY_WEB_SERVICE_URL, server.getUrl())
                .putExtra(SNLiveness.SN_KEY_WEB_TOKEN, "token")
                .putExtra(SNLiveness.SN_KEY_WEB_CASE_ID, "case")
                .putExtra(SNLiveness.SN_KEY_WEB_SERVICE_IS_SECURE, true);
        activity = Robolectric.buildActivity(SNLivenessActivity.class, intent).setup().get();
        FrameLayout holder = activity.findViewById(R.id.snLivenessCameraHolder);
        camera = ((CameraPreview) holder.getChildAt(0)).camera;
        // Previewing is the sign that the session has started; the loop waits up to about 5
        // seconds for it.
        for (int i = 0; i < 250 && !shadowOf(camera).isPreviewing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the server did not start the session", shadowOf(camera).isPreviewing());
        // The phone is held level long enough for frames to pass.
        SensorEvent level = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_GRAVITY),
                new float[]{0, 9.8f, 0}).build();
        // One hundred identical readings are sent so the device counts as held level for long
        // enough for frames to be accepted.
        for (int i = 0; i < 100; i++) {
            shadowOf(sensors).sendSensorEventToListeners(level);
        }
    }

    /**
     * Shows the frame to the camera and lets the server answer.
     */
    private void showFrame(String... lines) throws InterruptedException {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // With no lines the frame is an empty buffer of preview size with nothing drawn on it.
        byte[] frame = lines.length == 0 ? new byte[size.width * size.height * 3 / 2]
                : FrameText.frame(size.width, size.height, true, lines);
        shadowOf(camera).invokePreviewCallback(frame);
        // About 200 ms of sleeping and looper draining after each frame, so the server's answer is
        // processed before the next frame.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void awaitFinish() throws InterruptedException {
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void faceFollowingTheTargetsEndsWithTheFaceImage() throws Exception {
        startSession();

        // Five frames with the face box at x 0.3 and width 0.4.
        for (int i = 0; i < 5; i++) {
            showFrame("FACE=0.3,0.3,0.4,0.4");
        }
        // The face then moves left to x 0.05 and right to x 0.55, keeping the same size.
        showFrame("FACE=0.05,0.3,0.4,0.4");
        showFrame("FACE=0.55,0.3,0.4,0.4");
        awaitFinish();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        byte[] face = shadowOf(activity).getResultIntent().getByteArrayExtra(SNLivenessActivity.kSNLIVENESS_FACE_IMAGE_BYTE_ARRAY);
        // The returned face image is expected to decode to a bitmap 192 pixels wide.
        assertEquals(192, BitmapFactory.decodeByteArray(face, 0, face.length).getWidth());
    }

    @Test
    public void aFrameSkippedAtTheStartStillGoesBackToTheCamera() throws Exception {
        startSession();
        // The buffer count is taken after setup, so only buffers added by the next frame change
        // it.
        int buffers = shadowOf(camera).getAddedCallbackBuffers().size();

        showFrame("FACE=0.3,0.3,0.4,0.4");

        // Exactly one more buffer shows that the frame's buffer went back to the camera even
        // though the frame was not used.
        assertEquals(buffers + 1, shadowOf(camera).getAddedCallbackBuffers().size());
    }

    @Test
    public void aFrameTheServerCannotReadFailsTheSession() throws Exception {
        startSession();

        for (int i = 0; i < 5; i++) {
            // Five frames with no drawn content, which the test expects the server to be unable to
            // read.
            showFrame();
        }
        awaitFinish();

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(SNLivenessActivity.SNCancellationRationale.SNCancellationRationaleLivenessFailed,
                shadowOf(activity).getResultIntent().getSerializableExtra(SNLivenessActivity.kSNLIVENESS_CANCELLATION_RATIONALE));
    }
}
