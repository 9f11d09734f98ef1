/*
 * Drives the soldier branch of the salary-transfer flow end to end: menu choice, three
 * single-field steps, the address step, the details confirmation and a drawn signature. It then
 * reads the PDF the app wrote into its files directory and checks that it holds answers typed into
 * the form. Each step lives in a child fragment of the shown screen, so the helper top picks the
 * newest child before every lookup, and type fills an input layout and flushes the looper. Servers
 * are shared across the class as in the other signed-in tests.
 */
package com.solletor.feature.soldiersalary;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.telreto.common.widget.BaseClearableTextInputLayout;

import java.io.File;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A soldier in mandatory service fills the salary-transfer form (military ID, role, unit,
 * address), confirms it, signs it, and the app writes the filled, signed PDF.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class SoldierSalaryTest {
    /**
     * Set once in start and shared by every test in the class.
     */
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    @Test
    public void theFilledFormIsSignedIntoAPdf() throws Exception {
        LightActivity main = user.signIn();
        runOperation(main, R.string.operations_soldier_salary);
        LightActivity promo = waitForView(main, R.id.pepper_bonus_promo_section_one_button);
        tap(promo.findViewById(R.id.pepper_bonus_promo_section_one_button));
        LightActivity intro = waitForView(promo, R.id.salary_transfer_intro_cta_button);
        tap(intro.findViewById(R.id.salary_transfer_intro_cta_button));
        LightActivity menu = waitForView(intro, R.id.transfer_salary_menu_soldier_button);
        tap(menu.findViewById(R.id.transfer_salary_menu_soldier_button));

        LightActivity form = waitForView(menu, R.id.mandatory_service_button);
        // The mandatory-service option is chosen by its visible text on the whole window, after
        // waiting for its button to exist.
        clickText(form.getWindow().getDecorView(), form.getString(R.string.soldier_salary_mandatory_service));
        // The three answers are entered in order, one per step; each step shows one input layout
        // and one CTA under the same ids, so the same lookups serve every step.
        for (String answer : new String[]{"7654321", "Driver", "8200"}) {
            // The next step replaces the previous one asynchronously, so the wait checks both that
            // the top fragment has a view and that its CTA is present before typing.
            waitFor(() -> top(form).getView() != null && top(form).getView().findViewById(R.id.soldier_salary_field_cta) != null);
            type(top(form), R.id.soldier_salary_field_input_layout, answer);
            tap(top(form).getView().findViewById(R.id.soldier_salary_field_cta));
            // Flushes the looper so the step the CTA opens is added before the next iteration
            // waits for it.
            idle();
        }
        // The address step is the first one with the address confirm button, which marks the end
        // of the single-field steps.
        waitFor(() -> top(form).getView().findViewById(R.id.soldier_address_confirm_button) != null);
        type(top(form), R.id.soldier_street_address, "Herzl");
        type(top(form), R.id.soldier_house_number, "12");
        type(top(form), R.id.soldier_city, "Tel Aviv");
        type(top(form), R.id.soldier_zip_code, "6100001");
        tap(top(form).getView().findViewById(R.id.soldier_address_confirm_button));
        waitFor(() -> top(form).getView().findViewById(R.id.soldier_details_confirm_button) != null);
        tap(top(form).getView().findViewById(R.id.soldier_details_confirm_button));
        waitFor(() -> top(form).getView().findViewById(R.id.soldier_signature_confirm_button) != null);

        // One stroke of three events sharing the same down time (down at 10,10, move to 60,30
        // after 50 ms, up at 120,20 after 100 ms) draws on the pad before its confirm button is
        // tapped.
        View pad = top(form).getView().findViewById(R.id.fragment_user_signature_signature_pad);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 60, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 120, 20, 0));
        // Lets the pad handle the stroke before confirming.
        idle();
        tap(top(form).getView().findViewById(R.id.soldier_signature_confirm_button));
        // The confirm leads to a started activity, the share of the form, which is awaited before
        // the file is read.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // The form is shared, and the signed PDF carries the soldier's answers.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The file name is fixed and sits in the app's files directory; try-with-resources closes
        // the loaded document even when the assertion fails.
        try (PDDocument pdf = PDDocument.load(new File(RuntimeEnvironment.getApplication().getFilesDir(), "SalarySigned.pdf"))) {
            String text = new PDFTextStripper().getText(pdf);
            // Checks the first typed answer and the typed zip code in the extracted text, and
            // passes the whole text as the failure message.
            assertTrue(text, text.contains("7654321") && text.contains("6100001"));
        }
    }

    /** The step the form shows now (the parent's newest child screen). */
    private static Fragment top(LightActivity form) {
        Fragment parent = shown(form);
        java.util.List<Fragment> children = parent.getChildFragmentManager().getFragments();
        return children.isEmpty() ? parent : children.get(children.size() - 1);
    }

    /**
     * The view under id must be a BaseClearableTextInputLayout, or the cast fails; idle afterwards
     * lets anything reacting to the new text run before the next tap.
     */
    private static void type(Fragment step, int id, String text) {
        ((BaseClearableTextInputLayout) step.getView().findViewById(id)).getEditText().setText(text);
        idle();
    }
}
