/*
 * Drives the renewal of a single card from the operations screen against mock servers shared by
 * the class. The test trims the customer's JSON to one card and signs in. It confirms the delivery
 * address, answers the step-up request with RESULT_OK, and then checks that the card's status has
 * moved from CARD.ACTIVE to REPLACEMENT.ISSUED.
 */
package com.solletor.fragment.creditCard;

import static com.solletor.core.SignedInUser.await;
import static com.solletor.core.SignedInUser.tap;
import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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

/** Ordering a new plastic for the customer's one card, after confirming the address and the step-up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class CreditCardRenewalTest {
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
    public void renewingTheCardAsksForTheStepUpThenOrdersTheNewPlastic() throws Exception {
        JsonArray cards = user.customer.getAsJsonArray("creditCards");
        // Edits the customer's JSON in place so that the app sees only the first card; the array
        // must hold at least two entries.
        cards.remove(1);
        JsonObject card = cards.get(0).getAsJsonObject();
        LightActivity main = user.signIn();

        SignedInUser.openOperation(main, OperationType.RENEW_CARD);
        // The address the new card goes to is confirmed first.
        LightActivity flow = SignedInUser.reach(main, CreditCardReplacementConfirmAddressFragment.class);
        // Continuing from the address screen leads straight to the step-up request, not to the
        // order itself.
        tap(await(flow, CreditCardReplacementConfirmAddressFragment.class).getView().findViewById(R.id.cc_replacement_confirm_continue_button));

        // Robolectric only records the started activity; its intent is read here so the test can
        // check it and answer it.
        Intent stepUp = shadowOf(flow).getNextStartedActivityForResult().intent;
        assertEquals(SensitiveActionActivity.SensitiveActionType.CC_RENEWAL, stepUp.getSerializableExtra("sensitive_action_data"));
        // Checked before the result arrives, to show that nothing is ordered until the step-up
        // succeeds.
        assertEquals("CARD.ACTIVE", card.get("status").getAsString());
        // Delivers the step-up's success by hand, because Robolectric never runs the started
        // activity.
        shadowOf(flow).receiveResult(stepUp, Activity.RESULT_OK, null);

        SignedInUser.reach(flow, CreditCardActionSuccessFragment.class);
        // Read from the same JSON object as before, so this relies on the mock bank updating that
        // object in place.
        assertEquals("REPLACEMENT.ISSUED", card.get("status").getAsString());
    }
}
