package com.solletor.adapter.transactions;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.solletor.model.transaction.AccountTransaction;
import com.solletor.model.transaction.CheckingAccountTransaction;
import com.solletor.model.transaction.TransactionType;
import com.telreto.common.util.PriceFormatter;

import java.util.Arrays;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The checking account list groups transactions (newest first, as the sync sorts them) by booking
 * day under a future or a past section, and heads each day with the balance after its latest
 * transaction.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckingAccountTransactionsGroupingTest {

    @Test
    public void transactionsAreGroupedByDayUnderFutureAndPastSections() {
        LocalDate today = new LocalDate();
        CheckingAccountTransactionsListAdapter adapter = new CheckingAccountTransactionsListAdapter(transaction -> { });
        adapter.setTransactions(Arrays.asList(
                transaction("1", today.plusDays(5), -318.0, 8032.75),
                transaction("2", today.minusDays(8), -500.0, 12207.65),
                transaction("3", today.minusDays(8), -412.35, 12707.65),
                transaction("4", today.minusDays(12), 12400.0, 13120.0)));

        // Each row's day group is named by the position of the day's first row.
        assertEquals(0, adapter.a(0));
        assertEquals(1, adapter.a(1));
        assertEquals(1, adapter.a(2));
        assertEquals(3, adapter.a(3));
        // Section 3 holds the future rows, 2 the booked ones.
        assertEquals(3, adapter.b(0));
        assertEquals(2, adapter.b(1));
        assertEquals(2, adapter.b(3));

        // The day of rows 1 and 2 ends at the balance after its latest transaction.
        CheckingAccountTransactionsListAdapter.CheckingAccountTransactionDayViewHolder day =
                adapter.a(new FrameLayout(RuntimeEnvironment.getApplication()));
        adapter.a(day, 2);
        assertEquals(PriceFormatter.formatPrice(12207.65, 0.9f).toString(), day.balance.getText().toString());
        // A future day hides its projected balance.
        adapter.a(day, 0);
        assertEquals(0f, day.balance.getAlpha(), 0f);
    }

    private static CheckingAccountTransaction transaction(String id, LocalDate booked, double amount, Double balanceAfter) {
        String date = booked.toString("dd.MM.yy");
        AccountTransaction detail = new AccountTransaction(String.valueOf(Math.abs(amount)), amount, balanceAfter,
                null, null, null, null, null, null, null, null, "DONE", null, null, null);
        return new CheckingAccountTransaction(detail, id, TransactionType.DEBIT_CARD_CHARGE, booked + "T10:00:00",
                "title " + id, "subtitle", null, null, null, null, date, null, date, null);
    }
}
