/*
 * Drives the Israeli ID scan activity under Robolectric and checks the two outcomes its observer
 * can report. startScan registers an observer with the shared SNScanObserversManager, starts the
 * activity with a timeout in seconds, and returns the camera behind its preview. The observer's
 * success and timeout callbacks store their arguments in fields, and awaitOutcome pumps the main
 * looper until one of them is set. tearDown unregisters the observer after each test.
 */
package lantabex.control.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lantabex.control.enums.SNAbortReason;
import lantabex.control.snscanresult.SNScanObserversManager;
import lantabex.control.snscanresult.SNScanResultCallback;
import lantabex.imaging.FrameText;
import lantabex.ocr.common.SNCameraPreview;
import lantabex.ocr.israelid.SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION;
import lantabex.ocr.israelid.SNIsraelIDOCRManager.ISRAEL_ID2_TYPE;
import lantabex.ocr.israelid.SNIsraelIDScanResult;
import lantabex.scanovateimaging.R;

@RunWith(RobolectricTestRunner.class)
public class SNIsraelIDScanActivityTest {

    /**
     * Set by the observer's callbacks, which run on the main looper as it is drained, and read by
     * awaitOutcome and the assertions.
     */
    private SNIsraelIDScanResult result;
    private Bitmap timeoutImage;

    @After
    public void tearDown() {
        // The observer manager is a singleton; unregistering stops one test's observer from
        // receiving the next test's results.
        SNScanObserversManager.getInstance().unregisterObserver();
    }

    private Camera startScan(int timeoutSeconds) {
        // Registered before the activity starts, so an observer is in place when the scan reports.
        SNScanObserversManager.getInstance().registerObserver(new SNScanResultCallback<SNIsraelIDScanResult>() {
            @Override
            public void onSuccess(SNIsraelIDScanResult scanResult) {
                result = scanResult;
            }

            @Override
            public void onTimeout(Bitmap taken, Bitmap frameBitmap) {
                timeoutImage = taken;
            }

            @Override
            public void onAbort(SNAbortReason abortReason) {
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SNIsraelIDScanActivity.class)
                .putExtra("SN_KEY_FADING_SCAN_INSTRUCTIONS", "Place the ID in the frame")
                .putExtra("SN_KEY_TIMEOUT", timeoutSeconds);
        SNIsraelIDScanActivity activity = Robolectric.buildActivity(SNIsraelIDScanActivity.class, intent).setup().get();
        FrameLayout frame = activity.findViewById(R.id.snCameraFrame);
        return ((SNCameraPreview) frame.getChildAt(0)).camera;
    }

    /**
     * The first frame makes the scanner focus the camera; once focused, the next one is read.
     */
    private void showFrame(Camera camera, boolean colourful, String... lines) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = FrameText.frame(size.width, size.height, colourful, lines);
        shadowOf(camera).invokePreviewCallback(frame);
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /**
     * Waits for the worker thread's result to reach the main thread.
     */
    private void awaitOutcome() throws InterruptedException {
        // Stops as soon as either field is set, or after about 5 seconds (250 × 20 ms).
        for (int i = 0; i < 250 && result == null && timeoutImage == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void frontOfABiometricIdGivesItsFieldsAndChecks() throws Exception {
        // A 20-second timeout is far longer than the test waits, so only a successful read can end
        // it.
        Camera camera = startScan(20);

        showFrame(camera, true, "TYPE=BIOMETRIC_FRONT", "ID_NUMBER=123456782", "FIRST_NAME=ישראל",
                "LAST_NAME=ישראלי", "DATE_OF_BIRTH=01.02.1990", "DATE_OF_ISSUE=03.04.2020",
                "DATE_OF_EXPIRY=03.04.2030", "GENDER=M", "FACE=0.1,0.2,0.25,0.5");
        awaitOutcome();

        assertNotNull(result);
        assertEquals(ISRAEL_ID2_TYPE.ISRAEL_ID2_TYPE_BIOMETRIC_FRONT, result.getType());
        assertEquals("123456782", result.getIdNumber().getString());
        assertEquals("01.02.1990", result.getDateOfBirth().getString());
        assertEquals("03.04.2020", result.getDateOfIssue().getString());
        assertEquals("03.04.2030", result.getDateOfExpiry().getString());
        // The ID number checks are expected to pass for "123456782".
        assertEquals(ISRAEL_ID2_AUTHENTICATION.ISRAEL_ID2_AUTHENTICATION_PASS, result.getIdNumberCheckSumValid());
        assertEquals(ISRAEL_ID2_AUTHENTICATION.ISRAEL_ID2_AUTHENTICATION_PASS, result.getIdNumberSizeValid());
        assertEquals(ISRAEL_ID2_AUTHENTICATION.ISRAEL_ID2_AUTHENTICATION_PASS, result.getDateOfIssueValid());
        assertEquals(ISRAEL_ID2_AUTHENTICATION.ISRAEL_ID2_AUTHENTICATION_PASS, result.getTemplateMatchingValid());
        assertEquals(ISRAEL_ID2_AUTHENTICATION.ISRAEL_ID2_AUTHENTICATION_PASS, result.getFaceSizeValid());
        assertEquals(ISRAEL_ID2_AUTHENTICATION.ISRAEL_ID2_AUTHENTICATION_PASS, result.getFacePositionValid());
        assertNotNull(result.getCardImage());
        // The assertions expect the face crop to be half the card image's height, give or take one
        // pixel, which matches the 0.5 at the end of the FACE line.
        assertEquals(result.getCardImage().getHeight() / 2.0, result.getFaceImage().getHeight(), 1.0);
    }

    @Test
    public void framesWithoutADocumentEndInTheTimeout() throws Exception {
        // A one-second timeout, so the sleep below runs past it.
        Camera camera = startScan(1);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Width × height × 3 / 2 is the size of a preview frame at 12 bits per pixel; for example,
        // 640 × 480 gives 460800 bytes. No text is drawn on it.
        byte[] blank = new byte[size.width * size.height * 3 / 2];

        shadowOf(camera).invokePreviewCallback(blank);
        Thread.sleep(1200);
        // Running the main looper after the sleep lets timeout work that became due be executed.
        shadowOf(Looper.getMainLooper()).idle();
        // A second frame after the timeout has passed; the assertions expect the scan to end in
        // the timeout with a captured image, not in a success.
        shadowOf(camera).invokePreviewCallback(blank);
        awaitOutcome();

        assertNull(result);
        assertNotNull(timeoutImage);
    }
}
