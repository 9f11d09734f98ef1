package com.solletor.fragment.checkingAccount;

import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.fragment.loans.ExistingLoanFragment;
import com.solletor.widget.TransactionView;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The checking account tab lists every transaction, fetched from the bank page by page (30 a page)
 * into the local store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class CheckingAccountTest {
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = SignedInUser.startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { SignedInUser.tearDown(); }

    @Test
    public void accountTabListsAllPagesOfTransactions() throws Exception {
        user.bank.editState(state -> {
            JsonArray transactions = state.getAsJsonArray("accountTransactions");
            for (int i = 1; i <= 33; i++) {
                String day = String.format("%02d.11.26", (i % 28) + 1);
                JsonObject tx = transactions.get(1).getAsJsonObject().deepCopy();
                tx.addProperty("transactionId", "P" + i);
                tx.addProperty("transactionDatetime", String.format("2026-11-%02dT10:%02d:00", (i % 28) + 1, i));
                tx.addProperty("bookingDate", day);
                tx.addProperty("valueDate", day);
                transactions.add(tx);
            }
        });
        LightActivity main = user.signIn();
        main.findViewById(R.id.navigate_account).performClick();
        SignedInUser.idle();
        RecyclerView list = main.findViewById(R.id.checking_account_transactions_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 38);

        // The five transactions of the seed (one of them a future debit) and the 33 added.
        assertEquals(38, list.getAdapter().getItemCount());
        // A row shows its title beside its amount, not over it.
        View title = SignedInUser.findText(list, "סופרמרקט");
        ViewGroup row = (ViewGroup) title.getParent();
        while (!(row instanceof TransactionView)) row = (ViewGroup) row.getParent();
        View amount = row.findViewById(R.id.transaction_amount);
        Rect titleArea = new Rect(0, 0, title.getWidth(), title.getHeight());
        Rect amountArea = new Rect(0, 0, amount.getWidth(), amount.getHeight());
        row.offsetDescendantRectToMyCoords(title, titleArea);
        row.offsetDescendantRectToMyCoords(amount, amountArea);
        assertFalse(titleArea + " over " + amountArea, Rect.intersects(titleArea, amountArea));
    }

    @Test
    public void loansAndSavingsRowsShowAndTheLoanOpens() throws Exception {
        LightActivity main = user.signIn();
        main.findViewById(R.id.navigate_account).performClick();
        SignedInUser.idle();
        RecyclerView rows = main.findViewById(R.id.checking_account_loans_savings_recycler_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Both rows laid out, however little of the tab the screen leaves them.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);

        // The seed's car loan first, then the holiday saving, each with its amount.
        List<String> shown = SignedInUser.texts(rows);
        assertEquals(shown.toString(), 4, shown.size());
        assertTrue(shown.toString(), shown.get(0).endsWith("רכב") && shown.get(2).endsWith("חופשה"));
        assertTrue(shown.toString(), shown.get(1).contains("14,250") && shown.get(3).contains("2,400"));
        rows.getChildAt(0).performClick();
        SignedInUser.reach(main, ExistingLoanFragment.class);
    }
}
