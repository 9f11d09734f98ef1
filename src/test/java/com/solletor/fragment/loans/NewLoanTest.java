/*
 * Drives the new-loan flow end to end from the operations tab: a purpose is typed, the term and
 * charge day are picked in the calculator, the loan is created as pending and then approved from
 * the summary. The assertions read the customer's JSON held by the shared `SignedInUser` directly,
 * so they check what reached the server rather than only what the screens show.
 */
package com.solletor.fragment.loans;

import static com.solletor.core.SignedInUser.await;
import static com.solletor.core.SignedInUser.tap;
import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.fragment.operations.OperationType;
import com.telreto.common.widget.PepperEditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A new all-purpose loan is taken from the operations tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class NewLoanTest {
    /**
     * Shared by every test in the class; the servers start once before all tests and stop once
     * after them.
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
    public void loanIsCreatedAndApprovedWithTheChosenTermAndDay() throws Exception {
        LightActivity main = user.signIn();
        JsonArray loans = user.customer.getAsJsonArray("loans");

        SignedInUser.openOperation(main, OperationType.TAKE_LOAN);
        // The customer is eligible for one loan type only, so the menu goes straight to its purpose.
        LightActivity flow = SignedInUser.reach(main, NewLoanPurposeFragment.class);
        View purpose = await(flow, NewLoanPurposeFragment.class).getView();
        ((PepperEditText) purpose.findViewById(R.id.fragment_new_loan_purpose_edit_text)).setText("Car");
        tap(purpose.findViewById(R.id.fragment_new_loan_purpose_button));

        flow = SignedInUser.reach(flow, NewLoanContentFragment.class);
        View content = await(flow, NewLoanContentFragment.class).getView();
        RecyclerView periods = content.findViewById(R.id.new_loan_periods_recycler_view);
        // The offer loads asynchronously, so the list is read only once its adapter exists and
        // holds at least one period.
        waitFor(() -> periods.getAdapter() != null && periods.getAdapter().getItemCount() > 0);
        // The calculator starts at the offer's minimum (2000 at 7.9%): one, two or three years, each
        // paying the principal off evenly with the average monthly interest on what is still owed.
        List<LoanPeriodAdapter.LoanPeriodItem> options = ((LoanPeriodAdapter) periods.getAdapter()).getItems();
        // Expected values follow from the 2000 amount: principal is 2000/12 = 166.67, 2000/24 =
        // 83.33 and 2000/36 = 55.56. For 12 months the balances run from 2000 down to 166.67,
        // averaging 6.5 × 166.67 = 1083.33, and 1083.33 × 7.9% / 12 = 7.13.
        assertEquals(3, options.size());
        int[] months = {12, 24, 36};
        float[] principal = {166.67f, 83.33f, 55.56f};
        float[] interest = {7.13f, 6.86f, 6.77f};
        for (int i = 0; i < 3; i++) {
            assertEquals(months[i], options.get(i).getLoanPeriod());
            assertEquals(principal[i], options.get(i).getLoanMonthlyReturn(), 0.01f);
            assertEquals(interest[i], options.get(i).getLoanEstimatedInterest(), 0.01f);
        }
        // Two years, by the second period's check.
        tap(periods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.loan_period_check_button));
        RadioGroup days = content.findViewById(R.id.new_loan_charge_day_radio_group);
        // The second charge-day button is the one that yields the day "10" asserted at the end.
        tap(days.getChildAt(1));
        View next = content.findViewById(R.id.new_loan_continue_button);
        waitFor(next::isEnabled);
        tap(next);

        flow = SignedInUser.reach(flow, NewLoanSummaryFragment.class);
        View summary = await(flow, NewLoanSummaryFragment.class).getView();
        // Reaching the summary has already stored the loan on the server as pending; only the
        // continue tap below turns it into a loan.
        JsonObject pending = user.customer.getAsJsonObject("pendingLoans");
        assertEquals(1, pending.size());
        tap(summary.findViewById(R.id.new_loan_details_continue_button));
        // The customer starts with one loan, so a second entry means the approval landed; the new
        // loan is then read at index 1.
        waitFor(() -> loans.size() == 2);

        JsonObject loan = loans.get(1).getAsJsonObject();
        assertEquals("Car", loan.get("loanName").getAsString());
        assertEquals("10", loan.get("monthlyChargeDay").getAsString());
        assertEquals(2000.0, loan.get("amount").getAsDouble(), 0.001);
        // The 24 payments confirm that the two-year period tapped above reached the server.
        assertEquals(loan.toString(), 24, loan.get("totalPayments").getAsInt());
    }
}
