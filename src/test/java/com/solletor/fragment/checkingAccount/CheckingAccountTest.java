package com.solletor.fragment.checkingAccount;

import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.util.PreferencesStore;
import com.solletor.fragment.loans.ExistingLoanFragment;
import com.solletor.widget.TransactionView;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        SignedInUser.tap(main.findViewById(R.id.navigate_account));
        RecyclerView list = main.findViewById(R.id.checking_account_transactions_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 38);

        // The five transactions of the seed (one of them a future debit) and the 33 added.
        assertEquals(38, list.getAdapter().getItemCount());
        // A sync of every page again (as at the next sign-in) stores each transaction once.
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        preferences.setCheckingAccountTransactionsFetchedSuccess(false);
        SignedInUser.component().getCheckingAccountSync().sync();
        waitFor(preferences::getCheckingAccountTransactionsFetchedSuccess);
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
        // Scrolled, the pinned headers (the room above the first row) hide the rows beneath them: the first row's icon goes under them.
        assertEquals(main.getResources().getColor(R.color.ldb_theme_window_background), SignedInUser.colourOverFirstIcon(list));
    }

    @Test
    public void loansAndSavingsRowsShowAndTheLoanOpens() throws Exception {
        // A second saving: three products, of which the tab shows two until the arrow expands them.
        user.bank.editState(state -> {
            JsonObject saving = state.getAsJsonArray("savings").get(0).getAsJsonObject().deepCopy();
            saving.addProperty("savingId", "S302");
            saving.addProperty("savingNumber", "99999999-302");
            saving.addProperty("savingName", "לימודים");
            state.getAsJsonArray("savings").add(saving);
        });
        LightActivity main = user.signIn();
        SignedInUser.tap(main.findViewById(R.id.navigate_account));
        RecyclerView rows = main.findViewById(R.id.checking_account_loans_savings_recycler_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);

        // The seed's car loan first, then the holiday saving, each with its amount.
        List<String> shown = SignedInUser.texts(rows);
        assertEquals(shown.toString(), 4, shown.size());
        assertTrue(shown.toString(), shown.get(0).endsWith("רכב") && shown.get(2).endsWith("חופשה"));
        assertTrue(shown.toString(), shown.get(1).contains("14,250") && shown.get(3).contains("2,400"));
        // The arrow sits under the rows, at the small screen's edge: she drags the header up to it.
        dragUp(rows, 100);
        SignedInUser.tap(main.findViewById(R.id.checking_account_loans_savings_arrow));
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(SignedInUser.texts(rows).toString(), SignedInUser.texts(rows).get(4).endsWith("לימודים"));
        // The transactions keep their room below the expanded rows.
        assertTrue(main.findViewById(R.id.checking_account_transactions_recycler_view).getHeight() > 0);
        // Once the expanded rows are laid out, the loan's opens it.
        SignedInUser.pause(300);
        SignedInUser.tap(rows.getChildAt(0));
        SignedInUser.reach(main, ExistingLoanFragment.class);
    }

    /** A finger drags the view up by this many pixels, from its middle. */
    private static void dragUp(View view, int by) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, MotionEvent.ACTION_MOVE, x, y - by * i / 10f, 0));
        }
        // Held still before the finger lifts, so the header stays where it was dragged (no fling).
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_MOVE, x, y - by, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 520, MotionEvent.ACTION_UP, x, y - by, 0));
        SignedInUser.idle();
    }
}
