package com.solletor.fragment.loans;

import static com.solletor.core.SignedInUser.await;
import static com.solletor.core.SignedInUser.tap;
import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The customer opens her car loan and repays part of it early. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class ExistingLoanTest {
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
    public void loanDetailsShownAndPartOfItRepaid() throws Exception {
        JsonObject loan = user.customer.getAsJsonArray("loans").get(0).getAsJsonObject();
        // A charge day other than today's, so the payments' day tells the loan's from today's.
        int day = LocalDate.now().getDayOfMonth() == 2 ? 10 : 2;
        loan.addProperty("monthlyChargeDay", String.valueOf(day));
        // The customer taps a link to her car loan; the app opens it once she has signed in.
        LightActivity main = user.signIn(Uri.parse("pepperBank://loans/L401"));

        LightActivity flow = SignedInUser.reach(main, ExistingLoanFragment.class);
        View details = await(flow, ExistingLoanFragment.class).getView();
        TextView leftToPay = details.findViewById(R.id.existing_loan_left_to_pay_content);
        waitFor(() -> leftToPay.getText().length() > 0);
        // What is left, the payments made of all, and the next two monthly payments.
        List<String> shown = SignedInUser.texts(details);
        assertEquals("\u200E₪14,250", leftToPay.getText().toString());
        assertTrue(shown.toString(), shown.contains("18/36"));
        assertEquals(shown.toString(), 2, Collections.frequency(shown, "745.20"));
        // Both fall on the loan's charge day, a month apart from the first after today; the billing day says it.
        LocalDate first = LocalDate.parse(((TextView) details.findViewById(R.id.existing_loan_future_payment_first)
                .findViewById(R.id.existing_loan_future_payment_date)).getText());
        LocalDate second = LocalDate.parse(((TextView) details.findViewById(R.id.existing_loan_future_payment_second)
                .findViewById(R.id.existing_loan_future_payment_date)).getText());
        assertEquals(day, first.getDayOfMonth());
        assertTrue(first + " is not the next charge", first.isAfter(LocalDate.now()) && !first.minusMonths(1).isAfter(LocalDate.now()));
        assertEquals(first.plusMonths(1), second);
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.new_loan_summary_day_of_billing_text, String.valueOf(day))));
        tap(details.findViewById(R.id.existing_loan_pay_loan));

        flow = SignedInUser.reach(flow, PayLoanFragment.class);
        View pay = await(flow, PayLoanFragment.class).getView();
        View approve = pay.findViewById(R.id.pay_loan_approve_button);
        waitFor(approve::isEnabled);
        tap(approve);
        waitFor(() -> loan.get("totalAmountLeftToReturn").getAsDouble() < 14250.0);
        // The smallest early repayment the bank takes (500) was paid off the balance.
        assertEquals(13750.0, loan.get("totalAmountLeftToReturn").getAsDouble(), 0.001);
    }
}
