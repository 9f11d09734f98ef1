/*
 * Activates a mailed card by feeding a made-up camera frame to the OCR SDK's scan activity. The
 * test trims the customer to one card in SENT.TO.CUSTOMER status, grants camera permission and
 * signs in. It taps through the intro and activation fragments, builds the scan activity from the
 * intent the flow started, and streams frames to it until it finishes. The scanner's result is
 * passed back to the flow by hand, which fills the number field, enables the confirm button and,
 * once tapped, leaves the card CARD.ACTIVE.
 */
package com.solletor.fragment.creditCard.cardActivation;

import static com.solletor.core.SignedInUser.await;
import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.FrameLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.fragment.operations.OperationType;

import lantabex.control.activities.SNCreditCardScanActivity;
import lantabex.imaging.FrameText;
import lantabex.ocr.common.SNCameraPreview;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The new card that came by mail is activated by scanning it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class CreditCardActivationTest {
    /**
     * Shared by all tests in the class and set once in startServers.
     */
    private static SignedInUser user;

    @BeforeClass
    public static void startServers() throws Exception {
        user = SignedInUser.startServers();
    }

    @AfterClass
    public static void stopServers() {
        user.stopServers();
    }

    @Test
    public void scanningTheNewCardActivatesIt() throws Exception {
        JsonArray cards = user.customer.getAsJsonArray("creditCards");
        // Leaves a single card, so the activation flow works on that card.
        cards.remove(1);
        JsonObject card = cards.get(0).getAsJsonObject();
        // Her new card (a number that passes the check digit) came by mail and waits for activation.
        card.addProperty("id", "4580112233445561");
        // This status marks the card as mailed and waiting, which the activation flow expects.
        card.addProperty("status", "SENT.TO.CUSTOMER");
        // Granted before sign-in so the scan screen can open the camera when it is launched.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LightActivity main = user.signIn();

        SignedInUser.openOperation(main, OperationType.ACTIVATE_CREDIT_CARD);
        LightActivity intro = SignedInUser.reach(main, CreditCardActivationIntroFragment.class);
        SignedInUser.tap(await(intro, CreditCardActivationIntroFragment.class).getView().findViewById(R.id.credit_card_activation_intro_proceed_button));
        LightActivity flow = SignedInUser.reach(intro, CreditCardActivationFragment.class);
        SignedInUser.tap(await(flow, CreditCardActivationFragment.class).getView().findViewById(R.id.credit_card_activation_scan_btn));

        // The card goes under the camera of the OCR SDK's scan screen.
        Intent scan = shadowOf(flow).getNextStartedActivityForResult().intent;
        assertEquals(SNCreditCardScanActivity.class.getName(), scan.getComponent().getClassName());
        // Robolectric does not start activities on its own, so the scanner is built and set up
        // from the exact intent the flow fired.
        SNCreditCardScanActivity scanner = Robolectric.buildActivity(SNCreditCardScanActivity.class, scan).setup().get();
        // The camera is taken from the preview view, which sits as the first child of the SDK's
        // camera frame; the frame callbacks below are fired on this camera.
        Camera camera = ((SNCameraPreview) ((FrameLayout) scanner.findViewById(lantabex.scanovateimaging.R.id.snCameraFrame)).getChildAt(0)).camera;
        // The preview size is read so that the made-up frame matches the dimensions the scanner
        // expects.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Builds a frame of that size carrying the card's fields; the number given must equal the
        // card's id set above.
        byte[] frame = FrameText.frame(size.width, size.height, true,
                "DOCUMENT=CREDIT_CARD", "CARD_NUMBER=4580 1122 3344 5561", "EXPIRY=12/29");
        // The camera streams the card's frames; the scanner focuses once, then reads one.
        shadowOf(camera).invokePreviewCallback(frame);
        // Reports a successful autofocus, after which the scanner starts reading frames.
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        // Each poll sends one more frame, so frames keep arriving until the scanner finishes.
        waitFor(() -> {
            shadowOf(camera).invokePreviewCallback(frame);
            return scanner.isFinishing();
        });
        // The scanner's result code and intent are passed to the flow as if the scan activity had
        // returned them.
        shadowOf(flow).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        // The scanned number fills the field; once it checks out, the customer confirms it.
        android.view.View confirm = flow.findViewById(R.id.credit_card_activation_button);
        // The button is enabled only after the scanned number passes validation, so waiting on it
        // also waits for that check.
        waitFor(confirm::isEnabled);
        // Strips every non-digit, so a spaced display such as "4580 1122 3344 5561" compares as
        // the 16 digits.
        assertEquals("4580112233445561", ((com.telreto.common.widget.PinkClearableTextInputLayout) flow.findViewById(R.id.credit_card_activation_text_input)).getText().toString().replaceAll("\\D", ""));
        SignedInUser.tap(confirm);

        SignedInUser.reach(flow, CreditCardActivationSuccessFragment.class);
        // The status changes on the same JSON object, which is possible only if the mock bank
        // edits it in place.
        assertEquals("CARD.ACTIVE", card.get("status").getAsString());
    }
}
