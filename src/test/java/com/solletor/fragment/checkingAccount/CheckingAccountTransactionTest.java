/*
 * Signs in against mock servers, opens the checking account tab, waits until its list holds the
 * five seeded transactions, taps the second row and checks that the details screen that follows
 * shows the expected title. The servers start once for the class and stop after all its tests,
 * while tearDown runs after each test. The fragment search walks nested fragment managers, so the
 * details fragment is found even when it sits inside another fragment rather than at the top of
 * the activity.
 */
package com.solletor.fragment.checkingAccount;

import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

/** Tapping a transaction on the checking account tab opens its details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class CheckingAccountTransactionTest {
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = SignedInUser.startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { SignedInUser.tearDown(); }

    @Test
    public void tappingATransactionOpensItsDetails() throws Exception {
        LightActivity main = user.signIn();
        SignedInUser.tap(main.findViewById(R.id.navigate_account));
        RecyclerView list = main.findViewById(R.id.checking_account_transactions_recycler_view);
        // Five is the seed's transaction count, so the rows are all in place before one is tapped.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        // The newest booked transaction (the future debit comes first).
        SignedInUser.tap(list.getChildAt(1).findViewById(R.id.transaction_item_container));

        // The activity the tap started is polled until the details fragment has a view, since its
        // title can only be read from that view.
        FragmentActivity details = SignedInUser.follow(main);
        waitFor(() -> find(details.getSupportFragmentManager()) != null);
        Fragment fragment = find(details.getSupportFragmentManager());
        assertNotNull(fragment);
        assertEquals("חיוב אשראי", ((TextView) fragment.getView().findViewById(R.id.transaction_header_title)).getText().toString());
    }

    /**
     * Depth-first over each fragment and then its child manager; a match must already have its
     * view created, and null is returned while none does, which keeps the caller's wait polling.
     */
    private static Fragment find(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof CheckingAccountTransactionFragment && f.getView() != null) return f;
            Fragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
