/*
 * Drives the cheque deposit flow end to end against mock servers: an amount is typed, each side is
 * scanned by feeding synthetic camera frames to a scan screen, and the confirmation sends the
 * deposit. The mock customer's chequeDeposits and uploads objects are then read to check the
 * amount, the fields taken from the number line and both uploaded photos, and the new account
 * transaction is opened to show the cheque image. A second test checks the amount limits. The
 * preview search finds the scan screen's camera, and the scan helper pushes frames into that
 * camera until the screen accepts the scan.
 */
package com.solletor.fragment.checks.deposit;

import static com.solletor.core.SignedInUser.await;
import static com.solletor.core.SignedInUser.tap;
import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.fragment.checks.ChequeImageFragmentDialog;
import com.solletor.fragment.operations.OperationType;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import lantabex.imaging.FrameText;
import lantabex.ocr.common.SNCameraPreview;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A cheque is deposited by its amount and photos of both sides. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class DepositCheckTest {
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
    public void chequeScannedOnBothSidesIsDepositedWithItsImages() throws Exception {
        // Camera permission is granted up front so the scan screens can open the camera without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LightActivity main = user.signIn();
        SignedInUser.openOperation(main, OperationType.CHECK_DEPOSIT);
        LightActivity flow = SignedInUser.reach(main, DepositCheckInsertAmountFragment.class);
        View amountScreen = await(flow, DepositCheckInsertAmountFragment.class).getView();
        ((PinkClearableTextInputLayout) amountScreen.findViewById(R.id.deposit_check_insert_amount_input_layout)).getEditText().setText("1250");
        tap(amountScreen.findViewById(R.id.deposit_check_insert_amount_continue_button));

        // Front: the cheque's MICR line is read.
        flow = SignedInUser.reach(flow, DepositCheckOCRFragment.class);
        DepositCheckOCRFragment front = await(flow, DepositCheckOCRFragment.class);
        // The front carries a number line; the assertions below expect its first field as the
        // cheque number and its last as the account number.
        scan(front, "DOCUMENT=CHEQUE_FRONT", "NUMBER_LINE=<0001234 :12-345: 123456<");
        tap(front.getView().findViewById(R.id.deposit_check_ocr_cta_button));

        // Back: a second scan screen for the endorsed side.
        LightActivity stack = flow;
        // Both sides use the same fragment class, so the back screen is told from the front by
        // instance, not by type.
        waitFor(() -> shownOcr(stack) != null && shownOcr(stack) != front);
        DepositCheckOCRFragment back = shownOcr(stack);
        scan(back, "DOCUMENT=CHEQUE_BACK");
        tap(back.getView().findViewById(R.id.deposit_check_ocr_cta_button));

        View confirm = await(flow, DepositCheckConfirmationFragment.class).getView();
        tap(confirm.findViewById(R.id.deposit_check_confirm_continue_button));
        JsonObject deposits = user.customer.getAsJsonObject("chequeDeposits");
        JsonObject uploads = user.customer.getAsJsonObject("uploads");
        // Both objects are polled, as they fill only once the app's deposit and upload requests
        // reach the mock.
        waitFor(() -> deposits.size() > 0 && uploads.size() > 0);

        // One deposit is expected, so the first entry is taken.
        JsonObject deposit = deposits.entrySet().iterator().next().getValue().getAsJsonObject();
        assertEquals(1250.0, Double.parseDouble(deposit.get("amount").getAsString()), 0.001);
        assertEquals("0001234", deposit.get("chequeNumber").getAsString());
        assertEquals("123456", deposit.get("chequeAccountNumber").getAsString());
        // Both sides' photos were uploaded as the cheque's images.
        JsonObject upload = uploads.entrySet().iterator().next().getValue().getAsJsonObject();
        // One file for each scanned side.
        assertEquals(2, upload.getAsJsonArray("files").size());

        // Its account transaction shows the cheque's scanned images.
        LightActivity account = user.signIn();
        tap(account.findViewById(R.id.navigate_account));
        RecyclerView list = account.findViewById(R.id.checking_account_transactions_recycler_view);
        waitFor(() -> SignedInUser.findText(list, "הפקדת שיק") != null);
        // The list is scrolled on until the deposit's row shows.
        View row = null;
        // Only laid-out children can be searched, so the list is scrolled one position at a time,
        // idled so it lays out, and its visible children checked until the deposit's row appears.
        for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            SignedInUser.idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (SignedInUser.texts(list.getChildAt(c)).contains("הפקדת שיק")) row = list.getChildAt(c);
            }
        }
        tap(row.findViewById(R.id.transaction_item_container));
        FragmentActivity details = SignedInUser.follow(account);
        waitFor(() -> details.findViewById(R.id.checking_transaction_details_button) != null);
        tap(details.findViewById(R.id.checking_transaction_details_button));
        ChequeImageFragmentDialog shown = await(details, ChequeImageFragmentDialog.class);
        // The dialog's image is read as a bitmap; a width over 100 pixels shows that a real
        // picture was set rather than a tiny or empty one.
        Bitmap image = ((BitmapDrawable) ((ImageView) shown.getView().findViewById(R.id.cheque_image_image)).getDrawable()).getBitmap();
        assertTrue(image.getWidth() > 100);
    }

    @Test
    public void amountMustLieBetweenTwoAndTwentyThousandShekels() throws Exception {
        LightActivity main = user.signIn();
        SignedInUser.openOperation(main, OperationType.CHECK_DEPOSIT);
        LightActivity flow = SignedInUser.reach(main, DepositCheckInsertAmountFragment.class);
        View screen = await(flow, DepositCheckInsertAmountFragment.class).getView();
        PinkClearableTextInputLayout amount = screen.findViewById(R.id.deposit_check_insert_amount_input_layout);
        View next = screen.findViewById(R.id.deposit_check_insert_amount_continue_button);

        // Read by index: 1.99 and 20000.01 fall outside the range and show an error, 2 and 20000
        // are the accepted bounds, and 0 is refused with no error message.
        String[] typed = {"1.99", "2", "20000", "20000.01", "0"};
        boolean[] accepted = {false, true, true, false, false};
        boolean[] error = {true, false, false, true, false};
        for (int i = 0; i < typed.length; i++) {
            amount.getEditText().setText(typed[i]);
            assertEquals(typed[i], accepted[i], next.isEnabled());
            assertEquals(typed[i], error[i], amount.getError() != null && amount.getError().length() > 0);
        }
    }

    /**
     * Gives the shown fragment only when it is a scan screen, otherwise null, so the waits keep
     * polling.
     */
    private static DepositCheckOCRFragment shownOcr(LightActivity activity) {
        Fragment shown = SignedInUser.shown(activity);
        return shown instanceof DepositCheckOCRFragment ? (DepositCheckOCRFragment) shown : null;
    }

    /** Holds the cheque under the scan screen's camera until the scan succeeds. */
    private static void scan(DepositCheckOCRFragment screen, String... lines) throws InterruptedException {
        View cta = screen.getView().findViewById(R.id.deposit_check_ocr_cta_button);
        waitFor(() -> preview(screen.getView()) != null);
        Camera camera = preview(screen.getView()).camera;
        Camera.Size size = camera.getParameters().getPreviewSize();
        // A frame of the camera's preview size carrying the given text lines; the focus callback
        // then reports success so the screen goes on to read frames.
        byte[] frame = FrameText.frame(size.width, size.height, true, lines);
        shadowOf(camera).invokePreviewCallback(frame);
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        // The same frame is fed again on each poll, as one frame may not be enough, until the
        // continue button enables.
        waitFor(() -> {
            shadowOf(camera).invokePreviewCallback(frame);
            return cta.isEnabled();
        });
        assertTrue(cta.isEnabled());
    }

    /**
     * Depth-first search for the first camera preview in the view tree; it gives null until the
     * preview has been added, which the scan helper waits out.
     */
    private static SNCameraPreview preview(View view) {
        if (view instanceof SNCameraPreview) return (SNCameraPreview) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SNCameraPreview p = preview(((ViewGroup) view).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
