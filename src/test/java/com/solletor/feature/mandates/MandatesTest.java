/*
 * Covers direct-debit mandates on the operations tab: editing a mandate's maximum amount,
 * cancelling it, and creating one through a chain of single-field screens. Every check reads the
 * result back from the bank server through user.bankGet, so it sees what the app actually sent
 * rather than what the screen shows. The last test swaps RxJava's IO scheduler for a TestScheduler
 * to hold the institutes request while a code is typed. It restores the scheduler in a finally
 * block so later tests are unaffected.
 */
package com.solletor.feature.mandates;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.telreto.common.widget.BaseClearableTextInputLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** The customer opens a direct-debit mandate from the operations tab, changes its maximum amount, or cancels it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class MandatesTest {
    /**
     * Started once for the class. Each test signs in again through it, and tearDown runs after
     * each test.
     */
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    @Test
    public void maxAmountOfAMandateIsChanged() throws Exception {
        LightActivity details = openMandate();
        String amountRow = details.getString(R.string.direct_debit_mandate_detail_amount);
        waitFor(() -> findText(details.getWindow().getDecorView(), amountRow) != null);
        // The header shows the day the mandate was asked for.
        String asked = mandate("M501").get("requestDate").getAsString().replace("-", "");
        String createdAt = details.getString(R.string.direct_debit_mandate_details_created_at,
                asked.substring(6) + "." + asked.substring(4, 6) + "." + asked.substring(0, 4));
        assertNotNull(texts(details.getWindow().getDecorView()).toString(), findText(details.getWindow().getDecorView(), createdAt));
        // Each payment row shows its charge day.
        String day = user.bankGet("/api/v1/customer/directDebit/M501/mandatePayments").getAsJsonArray().get(0).getAsJsonObject().get("debitValueDate").getAsString();
        // The same cut is applied, but with no dashes removed, so debitValueDate must already be
        // the eight digits YYYYMMDD.
        String charged = day.substring(6) + "." + day.substring(4, 6) + "." + day.substring(0, 4);
        waitFor(() -> findText(details.getWindow().getDecorView(), charged) != null);
        assertNotNull(texts(details.getWindow().getDecorView()).toString(), findText(details.getWindow().getDecorView(), charged));
        // Tapping the amount row opens the single-field edit screen for the maximum amount.
        clickText(details.getWindow().getDecorView(), amountRow);

        LightActivity edit = waitForView(details, R.id.mandate_edit_field_continue_button);
        ((BaseClearableTextInputLayout) edit.findViewById(R.id.mandate_edit_field_input)).getEditText().setText("1500");
        tap(edit.findViewById(R.id.mandate_edit_field_continue_button));
        // Waits until the app has moved past the edit screen, so the request has completed before
        // the bank's state is read.
        waitFor(() -> follow(edit) != edit);

        // A fresh read from the bank, looked up by mandateId, so it reflects the saved change and
        // not the screen.
        assertEquals(1500.0, mandate("M501").get("maxAmount").getAsDouble(), 0.001);
    }

    @Test
    public void aMandateIsCancelled() throws Exception {
        LightActivity details = openMandate();
        tap(details.findViewById(R.id.cancel_mandate_button));
        // The confirmation is added asynchronously under the tag "cancel_dialog". It is polled for
        // before being cast and used.
        waitFor(() -> details.getSupportFragmentManager().findFragmentByTag("cancel_dialog") != null);
        // The confirmation names the institute; its main action cancels.
        android.support.v4.app.DialogFragment confirm =
                (android.support.v4.app.DialogFragment) details.getSupportFragmentManager().findFragmentByTag("cancel_dialog");
        // The main action lives in the dialog's own window, so it is looked up there and not in
        // the activity.
        tap(confirm.getDialog().findViewById(R.id.pepper_dialog_main_action));
        waitFor(() -> follow(details) != details);

        assertEquals("AUTH.CANCELLED", mandate("M501").get("mandateStatus").getAsString());
    }

    @Test
    public void aMandateIsCreated() throws Exception {
        LightActivity main = user.signIn();
        runOperation(main, R.string.operations_dd_mandates);
        LightActivity list = waitForView(main, R.id.dd_menu_create_mandate_button);
        tap(list.findViewById(R.id.dd_menu_create_mandate_button));
        LightActivity code = waitForView(list, R.id.new_mandate_approve_button);
        // The institutes load in the background (the code input takes text before): the code is
        // looked up among them, so it is typed once they are in.
        NewMandatePresenter presenter = ((NewMandateFragment) shown(code)).presenter;
        waitFor(() -> !presenter.getInstitutes().isEmpty());
        // The institute is found by its code (the Water Works, 20).
        type(code, R.id.new_mandate_code_input, "20");
        tap(code.findViewById(R.id.new_mandate_approve_button));

        // Each answer screen is reached from the previous one, and step carries the latest
        // activity forward for waitForView. The answers must follow the order the app asks for
        // them. The first is later matched as referenceNum and the second as maxAmount.
        LightActivity step = code;
        for (String answer : new String[]{"55667788", "700", "31.12.2030"}) {
            LightActivity shown = waitForView(step, R.id.mandate_edit_field_continue_button);
            type(shown, R.id.mandate_edit_field_input, answer);
            tap(shown.findViewById(R.id.mandate_edit_field_continue_button));
            step = shown;
        }
        // A final copy, because the lambda below needs an effectively final variable and step is
        // reassigned.
        LightActivity last = step;
        waitFor(() -> follow(last) != last);

        JsonObject created = null;
        // Scans all of the account's mandates. If several carry the reference number, the last
        // match wins.
        for (JsonElement m : user.bankGet("/api/v1/customer/directDebit/99999999/allMandates").getAsJsonArray()) {
            if ("55667788".equals(m.getAsJsonObject().get("referenceNum").getAsString())) created = m.getAsJsonObject();
        }
        assertEquals("20", created.get("instituteCode").getAsString());
        assertEquals(700.0, created.get("maxAmount").getAsDouble(), 0.001);
        // The list names it by its institute.
        list("20", "Water Works");
    }

    @Test
    public void aCodeTypedWhileTheInstitutesLoadFindsNoneYet() throws Exception {
        LightActivity main = user.signIn();
        runOperation(main, R.string.operations_dd_mandates);
        LightActivity list = waitForView(main, R.id.dd_menu_create_mandate_button);
        // The institutes' request is held, as on a slow line, while the customer types a code.
        TestScheduler held = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(s -> held);
        try {
            tap(list.findViewById(R.id.dd_menu_create_mandate_button));
            LightActivity code = waitForView(list, R.id.new_mandate_approve_button);
            type(code, R.id.new_mandate_code_input, "20");
            // With the institutes not yet loaded, the code matches nothing and the suggestion
            // stays empty.
            assertEquals("", ((TextView) code.findViewById(R.id.new_mandate_institute_suggestion)).getText().toString());

            // Runs the queued IO work, letting the institutes request complete.
            held.triggerActions();
            NewMandatePresenter presenter = ((NewMandateFragment) shown(code)).presenter;
            waitFor(() -> !presenter.getInstitutes().isEmpty());
            // The same code is typed again so the lookup runs against the list that is now loaded.
            type(code, R.id.new_mandate_code_input, "20");
            assertEquals("Water Works", ((TextView) code.findViewById(R.id.new_mandate_institute_suggestion)).getText().toString());
        } finally {
            // Clears the hook even when an assertion fails, so later tests get the real IO
            // scheduler back.
            RxJavaHooks.setOnIOScheduler(null);
        }
    }

    /**
     * Sets the field's text and then drains the main looper, so the screen's reaction to the text
     * has run before the caller checks it.
     */
    private static void type(LightActivity activity, int id, String text) {
        ((BaseClearableTextInputLayout) activity.findViewById(id)).getEditText().setText(text);
        idle();
    }

    /** Opens the electricity company's mandate from the operations tab. */
    private static LightActivity openMandate() throws Exception {
        // list signs in, opens the mandates and waits for this institute's row to show.
        LightActivity list = list("27011", "חברת החשמל");
        // The row is clicked by its title, built from the same resource list waited for.
        clickText(list.getWindow().getDecorView(), String.format(list.getString(R.string.direct_debit_mandate_title), "27011", "חברת החשמל"));
        return waitForView(list, R.id.cancel_mandate_button);
    }

    /** Opens the mandates from the operations tab and waits for the row of the institute's mandate. */
    private static LightActivity list(String code, String institute) throws Exception {
        LightActivity main = user.signIn();
        runOperation(main, R.string.operations_dd_mandates);
        LightActivity list = waitForView(main, R.id.dd_mandates_recycler);
        // The title is built from the app's own string resource, so the match does not depend on
        // its wording.
        String row = String.format(list.getString(R.string.direct_debit_mandate_title), code, institute);
        waitFor(() -> findText(list.getWindow().getDecorView(), row) != null);
        assertNotNull(texts(list.getWindow().getDecorView()).toString(), findText(list.getWindow().getDecorView(), row));
        return list;
    }

    /**
     * Fetches the account's mandates afresh on each call and returns the one whose mandateId
     * matches. It returns null when none does.
     */
    private static JsonObject mandate(String id) throws Exception {
        for (JsonElement m : user.bankGet("/api/v1/customer/directDebit/99999999/allMandates").getAsJsonArray()) {
            if (id.equals(m.getAsJsonObject().get("mandateId").getAsString())) return m.getAsJsonObject();
        }
        return null;
    }
}
