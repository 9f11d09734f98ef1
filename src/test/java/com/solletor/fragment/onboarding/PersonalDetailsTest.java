package com.solletor.fragment.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.core.SignedInUser;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The opener confirms the personal details the scan filled in; the scanned ID goes up to
 * the file-upload host (upload token, then UploadFileFunc) and the details to the bank, and the
 * liveness check opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsTest {

    private OnboardingSteps steps;

    @Before
    public void start() throws Exception {
        steps = new OnboardingSteps();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void stop() {
        steps.stop();
    }

    @Test
    public void theConfirmedDetailsAndTheScannedIdReachTheBankAndTheLivenessCheckOpens() {
        // This takes the joint-account path with the default card, whose scanned ID number is
        // 123456782.
        steps.toPersonalDetails();

        // The card fields carry no English name, so it is typed here; this local input returns the
        // layout itself, not its EditText.
        input(R.id.personal_details_2_english_full_name_input).setText("Dana Levi");
        steps.click(R.id.personal_details_2_agree_button);
        steps.waitForScreen("YoungLivenessFragment");

        JsonObject upload = steps.server.uploads().entrySet().iterator().next().getValue().getAsJsonObject();
        assertEquals(1, steps.server.uploads().size());
        assertEquals(1, upload.getAsJsonArray("files").size());
        JsonObject process = steps.server.onboardingProcess(OnboardingSteps.PHONE);
        assertEquals(4, process.get("phase").getAsInt());
        // personalDetails is read as JSON text and must hold the card's ID number and both halves
        // of the typed name.
        String details = process.get("personalDetails").toString();
        assertTrue(details, details.contains("123456782") && details.contains("Dana") && details.contains("Levi"));
    }

    @Test
    public void anOpenerUnderEighteenIsStoppedBeforeAnythingIsSent() {
        steps.toPersonalDetails();

        input(R.id.personal_details_2_english_full_name_input).setText("Dana Levi");
        // Replaces the scanned birth date with one a day short of eighteen years, so the opener
        // turns eighteen tomorrow; the text is in dd-MM-yyyy form.
        input(R.id.personal_details_2_birth_date_input).setText(
                LocalDate.now().minusYears(18).plusDays(1).toString("dd-MM-yyyy"));
        steps.click(R.id.personal_details_2_agree_button);
        steps.waitForScreen("OnboardingAgeErrorFragment");

        assertEquals(0, steps.server.uploads().size());
        assertFalse(steps.server.onboardingProcess(OnboardingSteps.PHONE).has("personalDetails"));
    }

    @Test
    public void aSingleAccountsOpenerGivesTheBankDetailsAndTheDetailsReachTheBankBeforeTheSignature() throws Exception {
        bankDetailsWithAccount("100000002");
        steps.waitForScreen("UserSignatureFragment");

        JsonObject process = steps.server.onboardingProcess(OnboardingSteps.PHONE);
        // adult follows from the normal age choice in toEligibility, and the two uploads are the
        // licence picture and the ID scan.
        assertEquals("adult", process.get("processType").getAsString());
        assertEquals(2, process.get("phase").getAsInt());
        String details = process.get("personalDetails").toString();
        assertTrue(details, details.contains("123456782") && details.contains("Dana Levi"));
        assertEquals("the licence and the ID, one upload each", 2, steps.server.uploads().size());
    }

    @Test
    public void anAccountNumberTypedWithAHyphenIsTakenAsAMismatchedAccount() throws Exception {
        bankDetailsWithAccount("10-0000002");
        // Runs the main looper so the validation dialog has been added before it is looked up by
        // its tag.
        OnboardingSteps.idle();

        assertTrue(steps.shown().requireFragmentManager().findFragmentByTag("personal_details_1_validate_dialog") != null);
        assertFalse(steps.server.onboardingProcess(OnboardingSteps.PHONE).has("personalDetails"));
    }

    /** Fills the personal details and then the bank details of a single account with this account number, and agrees. */
    private void bankDetailsWithAccount(String account) throws Exception {
        // A 40 by 25 PNG written to the cache directory is the licence;
        // toSingleAccountPersonalDetails hands its file URI back as the gallery result.
        File licence = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(licence)) {
            Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        steps.toSingleAccountPersonalDetails(licence);

        input(R.id.personal_details_2_english_full_name_input).setText("Dana Levi");
        steps.click(R.id.personal_details_2_agree_button);
        steps.waitForScreen("OnboardingBankDetailsFragment");

        steps.input(R.id.personal_details_1_credit_card_number_input).setText("4580458045804580");
        // The expiry picker is opened and cancelled, then reopened and confirmed, so both of its
        // buttons pass the layout checks of expiryPickerButton before each tap.
        tap(R.id.personal_details_1_credit_card_date_input);
        SignedInUser.tap(expiryPickerButton(DialogInterface.BUTTON_NEGATIVE));
        tap(R.id.personal_details_1_credit_card_date_input);
        SignedInUser.tap(expiryPickerButton(DialogInterface.BUTTON_POSITIVE));
        tap(R.id.personal_details_1_bank_number_input);
        pick("Second bank");
        tap(R.id.personal_details_1_branch_number_input);
        pick("City branch");
        steps.input(R.id.personal_details_1_account_number_input).setText(account);
        steps.click(R.id.personal_details_1_agree_button);
    }

    /** A tap on a field's text (the field's layout hears the clicks of its text). */
    private void tap(int id) {
        SignedInUser.tap(steps.input(id));
    }

    /** A button of the open expiry picker, whose wheels stand side by side and whose button lies whole within its window. */
    private View expiryPickerButton(int which) {
        // The picker is a DialogFragment on the activity's own fragment manager; if no fragment
        // has this tag, this line throws a NullPointerException.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) steps.activity.getSupportFragmentManager()
                .findFragmentByTag("YearMonthPickerDialog")).getDialog();
        View button = dialog.getButton(which);
        View window = button.getRootView();
        int[] at = new int[2], month = new int[2], year = new int[2];
        button.getLocationInWindow(at);
        window.findViewById(R.id.picker_month).getLocationInWindow(month);
        window.findViewById(R.id.picker_year).getLocationInWindow(year);
        // Index 1 is the top edge in window coordinates; equal tops mean the month and year wheels
        // sit side by side, not stacked.
        assertEquals("the wheels' tops", month[1], year[1]);
        // The whole button must lie inside its window and the window within the display height:
        // with a window 800 high, a 48-high button at 760 ends at 808 and fails.
        assertTrue(button + " at " + at[1], button.isShown() && at[1] >= 0 && at[1] + button.getHeight() <= window.getHeight()
                && window.getHeight() <= window.getResources().getDisplayMetrics().heightPixels);
        return button;
    }

    /** Picks the item of the open selection list that shows this text: a tap at the row's middle closes the list. */
    private void pick(String text) {
        RecyclerView list = (RecyclerView) steps.shown().getChildFragmentManager().findFragmentById(R.id.content)
                .getView().findViewById(R.id.choose_filtered_item_recycler_view);
        OnboardingSteps.idle();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling then idling binds row i, because RecyclerView holds no view holder for a
            // position it has not laid out.
            list.scrollToPosition(i);
            OnboardingSteps.idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // This is a substring match through the local find, unlike OnboardingSteps.find, which
            // needs the exact text on a shown view.
            if (find(row, text) != null) {
                SignedInUser.tap(row);
                // A detached list shows that the tap closed the selection.
                assertFalse(list.isAttachedToWindow());
                return;
            }
        }
        // Reached only when no row's text contains the string.
        throw new AssertionError("no item " + text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private PinkClearableTextInputLayout input(int id) {
        return (PinkClearableTextInputLayout) steps.activity.findViewById(id);
    }
}
