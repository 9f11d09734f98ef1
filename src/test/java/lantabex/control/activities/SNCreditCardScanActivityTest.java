/*
 * Starts the credit card scan activity, feeds its camera a synthetic frame drawn by FrameText, and
 * checks the result the activity finishes with. The camera comes from the preview view that is the
 * first child of the camera frame layout. Scanning runs off the main thread, so the test sleeps
 * and drains the main looper until the activity is finishing.
 */
package lantabex.control.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lantabex.imaging.FrameText;
import lantabex.ocr.common.SNCameraPreview;
import lantabex.scanovateimaging.R;

@RunWith(RobolectricTestRunner.class)
public class SNCreditCardScanActivityTest {

    @Test
    public void cardInTheFrameEndsTheScreenWithItsNumber() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SNCreditCardScanActivity.class);
        SNCreditCardScanActivity activity = Robolectric.buildActivity(SNCreditCardScanActivity.class, intent).setup().get();
        FrameLayout frameLayout = activity.findViewById(R.id.snCameraFrame);
        Camera camera = ((SNCameraPreview) frameLayout.getChildAt(0)).camera;
        // The frame is drawn at the camera's own preview size, so its byte length matches what the
        // preview callback expects.
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = FrameText.frame(size.width, size.height, true,
                "DOCUMENT=CREDIT_CARD", "CARD_NUMBER=4111 1111 1111 1111", "EXPIRY=12/29");

        // The first frame makes the scanner focus the camera; once focused, the next one is read.
        shadowOf(camera).invokePreviewCallback(frame);
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        shadowOf(camera).invokePreviewCallback(frame);
        // Polls for at most 250 × 20 ms, about 5 seconds; each sleep lets the worker thread
        // progress and each idle runs what it posted to the main thread.
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(-1001, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The spaces in "4111 1111 1111 1111" are expected to be stripped from the returned
        // number.
        assertEquals("4111111111111111", result.getStringExtra("CREDIT_CARD_SCAN_RESULT_NUMBER"));
        // The month comes from the "12" in "EXPIRY=12/29".
        assertEquals(12, result.getIntExtra("CREDIT_CARD_SCAN_RESULT_EXPIRATION_DATE_MONTH", 0));
    }
}
