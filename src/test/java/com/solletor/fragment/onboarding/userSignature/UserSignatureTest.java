/*
 * Pushes the signature screen for a customer who has passed the gender choice, with ID-card
 * details planted in the app's onboarding data as a scan would leave them. It draws one stroke on
 * the pad with synthetic touch events and taps OK. The test server must then hold exactly one
 * upload. Its token must be recorded as the process's signature guid with the uploaded flag set.
 * The uploaded image, decoded from MIME Base64, must contain at least one dark pixel. Native
 * graphics mode makes the pad draw real pixels into that image.
 */
package com.solletor.fragment.onboarding.userSignature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.core.DigitalApplication;
import com.solletor.fragment.onboarding.OnboardingSteps;
import com.solletor.model.user.personaldetails.IdCardDetails;
import com.solletor.screen.onboarding.UserSignatureScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Base64;
import javax.imageio.ImageIO;

/**
 * The opener signs on the pad; the signature goes up through an upload token and
 * UploadFileFunc, the bank is told it arrived, and the next onboarding screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserSignatureTest {

    private OnboardingSteps steps;

    @Before
    public void start() throws Exception {
        steps = new OnboardingSteps();
    }

    @After
    public void stop() {
        steps.stop();
    }

    @Test
    public void theDrawnSignatureIsUploadedAndTheNextStepOpens() throws Exception {
        steps.toGenderChoice();
        // What the ID scan left.
        DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication()).getOnboardingData()
                .setIdCardDetails(new IdCardDetails("123456782", "1990-02-01T00:00:00.000Z", "2020-04-03T00:00:00.000Z", "", "IL"));
        steps.activity.getNavigator().pushScreen(new UserSignatureScreen(), false);
        steps.waitForScreen("UserSignatureFragment");

        View pad = steps.activity.findViewById(R.id.fragment_user_signature_signature_pad);
        // The OK button starts disabled while the pad is empty; the stroke below comes before the
        // tap on it.
        assertFalse("OK before anything is signed", steps.activity.findViewById(R.id.fragment_user_signature_ok_button).isEnabled());
        // All three events share the down time t, with event times 0, 20 and 40 ms after it, so
        // the pad sees one stroke from (10,40) through (60,10) to (110,45).
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 110, 45, 0));
        steps.click(R.id.fragment_user_signature_ok_button);
        // Waits for any other fragment, since which one follows depends on timing, as the last
        // assertion allows.
        steps.waitFor(() -> !steps.shown().getClass().getSimpleName().equals("UserSignatureFragment"));

        // With exactly one upload, the single key read next is this signature's token.
        assertEquals(1, steps.server.uploads().size());
        String token = steps.server.uploads().keySet().iterator().next();
        JsonObject signature = steps.server.onboardingProcess(OnboardingSteps.PHONE).getAsJsonObject("signature");
        assertEquals(token, signature.get("guid").getAsString());
        assertTrue(signature.get("isSignatureFileUploaded").getAsBoolean());
        // The uploaded image holds the stroke.
        String file = steps.server.uploads().getAsJsonObject(token).getAsJsonArray("files").get(0).getAsJsonObject().get("Base64").getAsString();
        // The MIME decoder accepts line breaks inside the Base64 text, which the basic decoder
        // rejects.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(file)));
        assertTrue("no ink in the " + image.getWidth() + "x" + image.getHeight() + " signature", hasInk(image));
        // The questionnaire when its import (started as the screen opened) has finished, else the
        // video call's scheduling.
        assertTrue(steps.shown().getClass().getSimpleName(),
                steps.shown().getClass().getSimpleName().matches("KycFragment|PreVideoSchedulingFragment"));
    }

    /**
     * Returns true at the first pixel whose lowest byte, the blue channel of the packed ARGB
     * value, is below 128. For example, 0xFF202020 gives 32 and counts as ink, while white
     * 0xFFFFFFFF gives 255 and does not.
     */
    private static boolean hasInk(BufferedImage image) {
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if ((image.getRGB(x, y) & 0xff) < 128) return true;
            }
        }
        return false;
    }
}
