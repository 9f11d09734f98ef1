package com.solletor.fragment.checkingAccount;

import static com.solletor.activity.SignedInUser.waitFor;
import static com.solletor.core.SignedInUser.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.activity.SignedInUser;
import com.solletor.fragment.creditCard.TransactionHeaderBalanceView;
import com.solletor.fragment.creditCard.TransactionHeaderUsageView;
import com.solletor.fragment.login.LoginPasswordTest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The checking account tab lists every transaction, fetched from the bank page by page (30 a page)
 * into the local store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginPasswordTest.MockEnvironmentApplication.class)
public class CheckingAccountTest {
    @ClassRule public static final SignedInUser user = new SignedInUser();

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
    }

    @Test
    public void overdrawnAccountHeaderPagesFromItsBalanceToTheCreditLeft() throws Exception {
        // 1,200 overdrawn on a 5,000 limit.
        user.bank.editState(state -> state.getAsJsonObject("account").addProperty("workingBalance", -1200.0));
        LightActivity main = user.signIn();
        main.findViewById(R.id.navigate_account).performClick();
        SignedInUser.idle();
        ViewPager header = main.findViewById(R.id.checking_account_header_view_pager);
        waitFor(() -> header.getAdapter() != null && header.getAdapter().getCount() == 2 && header.getCurrentItem() == 1);

        // The balance page shows first; the page before it holds the credit line's usage.
        assertEquals(1, header.getCurrentItem());
        List<String> balance = texts(page(header, TransactionHeaderBalanceView.class));
        // (the Hebrew minus sign carries its own left-to-right mark)
        assertEquals("\u200E₪\u200E-1,200", balance.get(0));
        header.setCurrentItem(0, false);
        SignedInUser.idle();
        List<String> usage = texts(page(header, TransactionHeaderUsageView.class));
        assertTrue(usage.toString(), usage.contains("Account limit ₪5,000"));
        assertTrue(usage.toString(), usage.contains("\u200E₪3,800 Credit limit free"));
        assertTrue(usage.toString(), usage.contains("\u200E₪1,200 Credit limit usage"));
    }

    private static View page(ViewGroup pager, Class<?> type) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (type.isInstance(pager.getChildAt(i))) return pager.getChildAt(i);
        }
        throw new AssertionError("No " + type.getSimpleName() + " page");
    }
}
