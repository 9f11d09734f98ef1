package com.solletor.fragment.loans;

import static com.solletor.core.SignedInUser.await;
import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.fragment.checkingAccount.CheckingAccountFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 36: the customer opens her car loan from the account tab and repays part of it early. */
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
        LightActivity main = user.signIn();
        JsonObject loan = user.customer.getAsJsonArray("loans").get(0).getAsJsonObject();
        main.findViewById(R.id.navigate_account).performClick();
        View account = await(main, CheckingAccountFragment.class).getView();
        waitFor(() -> withText(account, "רכב") != null);
        View row = withText(account, "רכב");
        while (!row.isClickable() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();

        LightActivity flow = SignedInUser.reach(main, ExistingLoanFragment.class);
        View details = await(flow, ExistingLoanFragment.class).getView();
        TextView leftToPay = details.findViewById(R.id.existing_loan_left_to_pay_content);
        waitFor(() -> leftToPay.getText().length() > 0);
        System.out.println("LEFT " + leftToPay.getText() + " " + SignedInUser.texts(details));
        details.findViewById(R.id.existing_loan_pay_loan).performClick();

        flow = SignedInUser.reach(flow, PayLoanFragment.class);
        View pay = await(flow, PayLoanFragment.class).getView();
        View approve = pay.findViewById(R.id.pay_loan_approve_button);
        waitFor(approve::isEnabled);
        approve.performClick();
        waitFor(() -> loan.get("totalAmountLeftToReturn").getAsDouble() < 14250.0);
        // The smallest early repayment the bank takes (500) was paid off the balance.
        assertEquals(13750.0, loan.get("totalAmountLeftToReturn").getAsDouble(), 0.001);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
