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

/**
 * The customer opens a saving from its link (deposits/<id>), deposits to it, withdraws early
 * from a monthly saving at the bank's penalty (none on its exit point), changes a monthly saving's amount and day, and closes
 * a saving by withdrawing all of it.
 */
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
        tap(saving.findViewById(R.id.existing_saving_flexible_deposit_to_button));
        LightActivity deposit = waitForView(saving, R.id.fragment_editing_saving_deposit_to_continue_button);
        typeAmount(deposit, R.id.fragment_editing_saving_deposit_to_amount_seekbar, "600");
        tap(deposit.findViewById(R.id.fragment_editing_saving_deposit_to_continue_button));
        waitFor(() -> follow(deposit) != deposit);

        assertEquals(3000.0, balance("S301"), 0.001);
    }

    @Test
    public void withdrawalFromAOneTimeSavingGoesToTheBanker() throws Exception {
        LightActivity main = user.signIn();
        // A one-time saving the customer opened before (NewSavingTest opens one through the screens).
        String savingId = newSaving("SV-ONCE", "2000", "NONE", "0");
        LightActivity saving = openSaving(main, savingId);

        // A one-time saving is locked until its end: the app warns, and continuing opens the chat.
        tap(saving.findViewById(R.id.existing_saving_one_time_sub_header_card));
        LightActivity warning = waitForView(saving, R.id.fragment_existing_saving_withdrawal_continue_button);
        tap(warning.findViewById(R.id.fragment_existing_saving_withdrawal_continue_button));
        idle();
        android.content.Intent chat = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(chat), chat != null && unnamed.Screen.isScreenIntent(chat)
                && chat.getExtras().toString().contains("EDIT_SAVING_WITHDRAW_WARNING"));
        assertEquals(2000.0, balance(savingId), 0.001);
    }

    @Test
    public void earlyWithdrawalFromAMonthlySavingPaysLessTheBanksPenalty() throws Exception {
        LightActivity main = user.signIn();
        String savingId = newSaving("SV-MONTH", "0", "10", "500");
        // Opened today, with 2000 in it: its first yearly exit point is a year away, not today.
        find(savingId).addProperty("savingBalance", 2000.0);
        double account = user.bank.stateOf("account").getAsJsonObject().get("workingBalance").getAsDouble();
        withdrawFromMonthlySaving(main, savingId, "500");

        // The bank keeps 2.1% of an early withdrawal from this monthly saving.
        assertEquals(1500.0, balance(savingId), 0.001);
        assertEquals(account + 489.5, user.bank.stateOf("account").getAsJsonObject().get("workingBalance").getAsDouble(), 0.001);
    }

    @Test
    public void withdrawalOnTheExitPointOfAMonthlySavingIsFree() throws Exception {
        LightActivity main = user.signIn();
        String savingId = newSaving("SV-MONTH", "0", "10", "500");
        // A year of monthly deposits: its yearly exit point is today.
        find(savingId).addProperty("savingBalance", 6000.0);
        find(savingId).addProperty("savingStartDate", java.time.LocalDate.now().minusYears(1).toString());
        double account = user.bank.stateOf("account").getAsJsonObject().get("workingBalance").getAsDouble();
        withdrawFromMonthlySaving(main, savingId, "455");

        assertEquals(5545.0, balance(savingId), 0.001);
        assertEquals(account + 455, user.bank.stateOf("account").getAsJsonObject().get("workingBalance").getAsDouble(), 0.001);
    }

    @Test
    public void monthlyAmountAndDayChangeAtTheBank() throws Exception {
        LightActivity main = user.signIn();
        String savingId = newSaving("SV-MONTH", "0", "10", "300");
        LightActivity saving = openSaving(main, savingId);
        tap(saving.findViewById(R.id.existing_saving_monthly_edit_deposit));
        LightActivity modify = waitForView(saving, R.id.fragment_editing_saving_modify_monthly_continue_button);
        typeAmount(modify, R.id.fragment_editing_saving_modify_monthly_amount_seekbar, "450");
        tap(modify.findViewById(R.id.fragment_editing_saving_modify_monthly_radio25th));
        tap(modify.findViewById(R.id.fragment_editing_saving_modify_monthly_continue_button));
        waitFor(() -> follow(modify) != modify);

        com.google.gson.JsonObject details = user.bankGet("/api/v1/customer/savings/" + savingId + "/account/99999999/details").getAsJsonObject();
        assertEquals(450.0, details.get("recurringAmount").getAsDouble(), 0.001);
        assertEquals("25", details.get("depositFrequency").getAsString());
    }

    @Test
    public void withdrawingTheWholeBalanceClosesTheSaving() throws Exception {
        LightActivity main = user.signIn();
        String savingId = newSaving("SV-FLEX", "1000", "NONE", "0");
        LightActivity saving = openSaving(main, savingId);
        double account = user.bank.stateOf("account").getAsJsonObject().get("workingBalance").getAsDouble();
        tap(saving.findViewById(R.id.existing_saving_flexible_withdraw_from_button));
        LightActivity withdraw = waitForView(saving, R.id.fragment_editing_saving_withdraw_continue_button);
        typeAmount(withdraw, R.id.fragment_editing_saving_withdraw_amount_seekbar, "1000");
        // The whole balance: the app tells what closing gives up, then the customer goes on.
        assertTrue(follow(withdraw) != withdraw);
        tap(withdraw.findViewById(R.id.fragment_editing_saving_withdraw_continue_button));
        waitFor(() -> follow(withdraw) != withdraw);

        assertEquals(-1, balance(savingId), 0.001);
        assertEquals(account + 1000, user.bank.stateOf("account").getAsJsonObject().get("workingBalance").getAsDouble(), 0.001);
    }

    /** A saving the customer opened before (NewSavingTest opens one through the screens); its id. */
    private static String newSaving(String product, String amount, String frequency, String monthly) throws Exception {
        String approveId = user.bankPost("/api/v1/customer/savings/create", "{\"savingName\":\"Car\",\"savingProductId\":\"" + product + "\","
                + "\"amountToDeposit\":\"" + amount + "\",\"accountId\":\"99999999\",\"frequency\":\"" + frequency
                + "\",\"scheduleDepositAmount\":\"" + monthly + "\"}").getAsJsonObject().get("approveId").getAsString();
        return user.bankPost("/api/v1/customer/savings/create/" + approveId + "/approve", "{}").getAsJsonObject().get("savingId").getAsString();
    }

    /** Withdraws this amount from a monthly saving through its withdraw screen, until the app moves on. */
    private static void withdrawFromMonthlySaving(LightActivity main, String savingId, String amount) throws Exception {
        LightActivity saving = openSaving(main, savingId);
        tap(saving.findViewById(R.id.existing_saving_monthly_withdraw_button));
        LightActivity withdraw = waitForView(saving, R.id.fragment_editing_saving_withdraw_continue_button);
        typeAmount(withdraw, R.id.fragment_editing_saving_withdraw_amount_seekbar, amount);
        tap(withdraw.findViewById(R.id.fragment_editing_saving_withdraw_continue_button));
        waitFor(() -> follow(withdraw) != withdraw);
    }

    /** Opens the saving through its link, which the app shows on the account tab. */
    private static LightActivity openSaving(LightActivity main, String savingId) throws Exception {
        openLink(main, "pepperBank://deposits/" + savingId);
        LightActivity saving = waitForView(main, R.id.existing_saving_header_amount);
        waitFor(() -> ((android.widget.TextView) saving.findViewById(R.id.existing_saving_header_amount)).length() > 0);
        return saving;
    }

    /** The saving as the bank holds it. */
    private static com.google.gson.JsonObject find(String savingId) {
        for (JsonElement saving : user.customer.getAsJsonArray("savings")) {
            if (savingId.equals(saving.getAsJsonObject().get("savingId").getAsString())) return saving.getAsJsonObject();
        }
        throw new AssertionError("the bank holds no saving " + savingId);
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
