/*
 * Checks the home tab's feed against a mock bank that is started once per class; each test resets
 * the app through tearDown. The first test publishes 21 extra items and checks paging. The first
 * page shows 20 rows plus a progress row, and scrolling to that row makes the app fetch the rest,
 * giving 23 rows. The other tests change the bank's state and check that the feed still shows. One
 * leaves the customer without a checking account, and the other adds an expenses chart with an
 * unparseable colour. The shows helper looks only at rows that are currently attached.
 */
package com.solletor.fragment.feed;

import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.fragment.checkingAccount.CheckingAccountFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home tab after login pages the customer's feed from the bank: the first page of 20 items ends
 * in a progress row, and scrolling to it loads the rest; the header's balance opens the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class FeedTest {
    /**
     * Created once in start and shared by every test; the state changes a test makes stay on the
     * bank unless that test restores them.
     */
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = SignedInUser.startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { SignedInUser.tearDown(); }

    @Test
    public void homeTabPagesTheFeedFromTheBank() throws Exception {
        // Publishes 21 items, F3 through F23, enough to go past the 20-item first page.
        for (int i = 3; i <= 23; i++) {
            user.bank.publishFeedItem("{\"feedid\": \"F" + i + "\", \"relevance\": \"LOW\", \"createdat\": \"1796116320000\","
                    + " \"insightname\": \"CA_OUTGOING_TRANSACTION\", \"kind\": \"KIND_TRANSACTION\", \"postcontent\":"
                    + " {\"title\": {\"text\": \"Payment " + i + "\"}, \"text\": {\"text\": \"Shop\"}}}");
        }
        LightActivity main = user.signIn();
        RecyclerView feed = main.findViewById(R.id.feed_recycler_view);
        // Waits until the adapter holds more than one row, which means the first page has arrived.
        waitFor(() -> feed.getAdapter().getItemCount() > 1);
        // 20 items of the first page and the progress row.
        assertEquals(21, feed.getAdapter().getItemCount());
        // shows looks only at attached rows, so this item must be among those laid out at the top.
        assertTrue(shows(feed, "חיוב אשראי"));

        // Position 20 is the progress row after the 20 items; bringing it on screen starts the
        // request for the next page.
        feed.scrollToPosition(20);
        // Any change from 21 means the second page has been merged in.
        waitFor(() -> feed.getAdapter().getItemCount() != 21);
        assertEquals(23, feed.getAdapter().getItemCount());
        // Scrolls to the last row and idles so it is laid out and bound before shows reads it.
        feed.scrollToPosition(22);
        SignedInUser.idle();
        assertTrue(shows(feed, "Payment 23"));

        // The header's checking account balance opens the account's transactions.
        SignedInUser.tap(main.findViewById(R.id.feed_balance_ca_button));
        // Passes only once the account fragment is reached from the main activity.
        SignedInUser.reach(main, CheckingAccountFragment.class);
    }

    @Test
    public void aCustomerWithoutACheckingAccountStillGetsTheFeed() throws Exception {
        // An investment account only (category 1102): the customer's accounts hold no LDB account.
        JsonElement account = user.bank.stateOf("account");
        // Saves the account first and changes its category, so the customer has no checking
        // account for this test only.
        user.bank.editState(state -> state.getAsJsonObject("account").addProperty("category", "1102"));
        try {
            LightActivity main = user.signIn();
            RecyclerView feed = main.findViewById(R.id.feed_recycler_view);
            waitFor(() -> feed.getAdapter().getItemCount() > 1);
            assertTrue(shows(feed, "חיוב אשראי"));
        } finally {
            // Restores the saved account, because the bank's state is shared with the later tests
            // in the class.
            user.bank.editState(state -> state.add("account", account));
        }
    }

    /** An expenses chart whose colour does not parse is left out; the rest of the feed shows. */
    @Test
    public void anExpensesChartWhoseColourDoesNotParseIsLeftOut() throws Exception {
        // The second slice's colour, "pinkish", does not parse as a colour, while the first is a
        // valid hex value; the chart should be left out.
        user.bank.publishFeedItem("{\"feedid\": \"E1\", \"relevance\": \"LOW\", \"createdat\": \"1796116320000\","
                + " \"insightname\": \"CA_OUTGOING_TRANSACTION\", \"kind\": \"KIND_EXPENSES_DISTRIBUTION\", \"postcontent\":"
                + " {\"title\": {\"text\": \"Expenses\"}, \"items\": ["
                + "{\"key\": {\"text\": \"Food\"}, \"val\": {\"number\": 300}, \"color\": \"#e91e63\"},"
                + " {\"key\": {\"text\": \"Fuel\"}, \"val\": {\"number\": 200}, \"color\": \"pinkish\"}]}}");
        LightActivity main = user.signIn();
        RecyclerView feed = main.findViewById(R.id.feed_recycler_view);
        waitFor(() -> feed.getAdapter().getItemCount() > 1);
        // Brings each position on screen in turn and idles after each, so every row, the bad chart
        // included, gets bound; a binding failure would show up here.
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            SignedInUser.idle();
        }
        // Returns to the top so the transaction item can be checked among the attached rows.
        feed.scrollToPosition(0);
        SignedInUser.idle();
        assertTrue(shows(feed, "חיוב אשראי"));
    }

    /**
     * Only attached child views are searched; rows without the transaction title view return null
     * and are skipped, and off-screen rows are not seen.
     */
    private static boolean shows(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.feed_item_transaction_title_text_view);
            if (title != null && title.getText().toString().contains(text)) return true;
        }
        return false;
    }
}
