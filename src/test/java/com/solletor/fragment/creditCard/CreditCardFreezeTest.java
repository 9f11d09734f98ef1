/*
 * Drives one card through freeze and unfreeze from the operations screen, against mock servers
 * that are started once for the class and shared by its tests. The test trims the customer's JSON
 * to a single card and signs in. It walks the fragments to the step-up request and answers that
 * request itself with RESULT_OK. After each step it reads the card's "status" field, expecting
 * CARD.ACTIVE, then BLOCKED.TEMP, then CARD.ACTIVE again.
 */
package com.solletor.fragment.creditCard;

import static com.solletor.core.SignedInUser.await;
import static com.solletor.core.SignedInUser.tap;
import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.activity.SensitiveActionActivity;
import com.solletor.core.SignedInUser;
import com.solletor.fragment.operations.OperationType;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Freezing the customer's one card from the operations tab, after the step-up, and unfreezing it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class CreditCardFreezeTest {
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
    public void freezingTheCardAsksForTheStepUpThenFreezesIt() throws Exception {
        // A customer with the credit card only: the block/freeze flow acts on that one card.
        JsonArray cards = user.customer.getAsJsonArray("creditCards");
        // Removes the second card from the customer's JSON in place before sign-in, so the app
        // sees one card; this needs at least two entries, or JsonArray.remove throws.
        cards.remove(1);
        // The status checks below read this same object, so they depend on the mock bank writing
        // its changes into it rather than into a copy.
        JsonObject card = cards.get(0).getAsJsonObject();
        LightActivity main = user.signIn();

        SignedInUser.openOperation(main, OperationType.BLOCK_FREEZE_CARD);
        tap(await(main, CreditCardBlockOptionsFragment.class).getView().findViewById(R.id.cc_block_options_freeze_wrapper));
        LightActivity flow = SignedInUser.reach(main, CreditCardReplacementWarningFragment.class);
        tap(await(flow, CreditCardReplacementWarningFragment.class).getView().findViewById(R.id.cc_replacement_warning_continue_button));

        // The step-up is asked for; it answers RESULT_OK once the customer has confirmed herself.
        Intent stepUp = shadowOf(flow).getNextStartedActivityForResult().intent;
        assertEquals(SensitiveActionActivity.class.getName(), stepUp.getComponent().getClassName());
        assertEquals(SensitiveActionActivity.SensitiveActionType.CC_FREEZE, stepUp.getSerializableExtra("sensitive_action_data"));
        // Still active after the step-up was requested: the freeze waits for the step-up's result.
        assertEquals("CARD.ACTIVE", card.get("status").getAsString());
        // Robolectric does not run the started activity, so its result is delivered here by hand
        // to let the flow continue.
        shadowOf(flow).receiveResult(stepUp, Activity.RESULT_OK, null);

        // Waiting for the success fragment first means the status is read only after the freeze
        // request has been handled.
        SignedInUser.reach(flow, CreditCardActionSuccessFragment.class);
        assertEquals("BLOCKED.TEMP", card.get("status").getAsString());

        // The same operation shows the frozen card's summary, which unfreezes it after the step-up.
        LightActivity again = user.signIn();
        SignedInUser.openOperation(again, OperationType.BLOCK_FREEZE_CARD);
        LightActivity summary = SignedInUser.reach(again, CreditCardFreezeSummaryFragment.class);
        // It counts down, a second at a time, the 48 hours from the freeze until the card is cancelled.
        TextView timer = await(summary, CreditCardFreezeSummaryFragment.class).getView().findViewById(R.id.cc_freeze_summary_timer);
        // Right after the freeze, 48:00:00 minus a few seconds reads, for example, 47:59:57, which
        // this pattern accepts; it waits because the first tick may come later.
        waitFor(() -> timer.getText().toString().matches("47:5\\d:\\d\\d"));
        // Repeats the match so that a failure reports the timer's actual text.
        assertTrue(timer.getText().toString(), timer.getText().toString().matches("47:5\\d:\\d\\d"));
        tap(await(summary, CreditCardFreezeSummaryFragment.class).getView().findViewById(R.id.cc_freeze_summary_unfreeze_button));
        Intent unfreeze = shadowOf(summary).getNextStartedActivityForResult().intent;
        assertEquals(SensitiveActionActivity.SensitiveActionType.CC_UNFREEZE, unfreeze.getSerializableExtra("sensitive_action_data"));
        shadowOf(summary).receiveResult(unfreeze, Activity.RESULT_OK, null);

        SignedInUser.reach(summary, CreditCardActionSuccessFragment.class);
        // The unfreeze brings the same object back to the status it had before the freeze.
        assertEquals("CARD.ACTIVE", card.get("status").getAsString());
    }
}
