package com.solletor.fragment.fedex;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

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
import org.robolectric.shadows.ShadowDialog;

/** From the delivery link, the customer books a courier's time slot of the card delivery's second day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class FedexDeliveryTest {
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    @Test
    public void aTimeSlotIsBooked() throws Exception {
        LightActivity main = user.signIn();
        openLink(main, "pepperBank://fedexschedule");
        LightActivity scheduling = waitForView(main, R.id.fedex_initial_scheduling_adult_continue_button);
        tap(scheduling.findViewById(R.id.fedex_initial_scheduling_adult_continue_button));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog slots = ShadowDialog.getLatestDialog();
        assertNotNull(slots);
        // The second day's slot, 08:00 to 12:00, reached by the day's forward arrow.
        String from = user.bank.stateOf("timeOptions").getAsJsonArray().get(2).getAsJsonObject().get("From").getAsString();
        tap(slots.findViewById(R.id.select_time_start_button));
        System.gc(); // memory is reclaimed while the customer reads the slots, as on a phone
        clickText(slots.getWindow().getDecorView(), "08:00 - 12:00");
        tap(slots.findViewById(R.id.select_time_button));
        LightActivity[] done = {scheduling};
        waitFor(() -> (done[0] = follow(done[0])) != scheduling);

        // The confirmation names the slot's day and both its ends.
        String confirmation = texts(done[0].getWindow().getDecorView()).toString();
        assertTrue(confirmation, confirmation.contains(from.substring(8, 10) + "." + from.substring(5, 7) + " 12.00 08.00"));

        JsonObject booked = user.bankGet("/user/coordination").getAsJsonObject().getAsJsonObject("TimeOption");
        assertEquals(from, booked.get("From").getAsString());
    }
}
