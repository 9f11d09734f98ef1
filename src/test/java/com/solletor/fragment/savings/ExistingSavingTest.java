package com.solletor.fragment.savings;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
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

/** Job 38: the customer opens a saving from its link (deposits/<id>), deposits to it, and previews an early withdrawal's penalty. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class ExistingSavingTest {
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    @Test
    public void depositRaisesTheFlexibleSaving() throws Exception {
        LightActivity saving = openSaving(user.signIn(), "S301");
        saving.findViewById(R.id.existing_saving_flexible_deposit_to_button).performClick();
        LightActivity deposit = waitForView(saving, R.id.fragment_editing_saving_deposit_to_continue_button);
        typeAmount(deposit, R.id.fragment_editing_saving_deposit_to_amount_seekbar, "600");
        deposit.findViewById(R.id.fragment_editing_saving_deposit_to_continue_button).performClick();
        waitFor(() -> follow(deposit) != deposit);

        assertEquals(3000.0, balance("S301"), 0.001);
    }

    @Test
    public void withdrawalFromAOneTimeSavingGoesToTheBanker() throws Exception {
        LightActivity main = user.signIn();
        // A one-time saving the customer opened before (job 37 opens one through the screens).
        String approveId = user.bankPost("/api/v1/customer/savings/create", "{\"savingName\":\"Car\",\"savingProductId\":\"SV-ONCE\","
                + "\"amountToDeposit\":\"2000\",\"accountId\":\"99999999\",\"frequency\":\"NONE\",\"scheduleDepositAmount\":\"0\"}")
                .getAsJsonObject().get("approveId").getAsString();
        String savingId = user.bankPost("/api/v1/customer/savings/create/" + approveId + "/approve", "{}")
                .getAsJsonObject().get("savingId").getAsString();
        LightActivity saving = openSaving(main, savingId);

        // A one-time saving is locked until its end: the app warns, and continuing opens the chat.
        saving.findViewById(R.id.existing_saving_one_time_sub_header_card).performClick();
        LightActivity warning = waitForView(saving, R.id.fragment_existing_saving_withdrawal_continue_button);
        warning.findViewById(R.id.fragment_existing_saving_withdrawal_continue_button).performClick();
        idle();
        android.content.Intent chat = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(chat), chat != null && unnamed.Screen.isScreenIntent(chat)
                && chat.getExtras().toString().contains("EDIT_SAVING_WITHDRAW_WARNING"));
        assertEquals(2000.0, balance(savingId), 0.001);
    }

    /** Opens the saving through its link, which the app shows on the account tab. */
    private static LightActivity openSaving(LightActivity main, String savingId) throws Exception {
        openLink(main, "pepperBank://deposits/" + savingId);
        LightActivity saving = waitForView(main, R.id.existing_saving_header_amount);
        waitFor(() -> ((android.widget.TextView) saving.findViewById(R.id.existing_saving_header_amount)).length() > 0);
        return saving;
    }

    private static double balance(String savingId) throws Exception {
        for (JsonElement saving : user.bankGet("/user/getUserData").getAsJsonObject().getAsJsonArray("savings")) {
            if (savingId.equals(saving.getAsJsonObject().get("savingId").getAsString())) {
                return saving.getAsJsonObject().get("savingBalance").getAsDouble();
            }
        }
        return -1;
    }
}
