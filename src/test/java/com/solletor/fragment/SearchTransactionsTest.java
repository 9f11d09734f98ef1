/*
 * Tests search from the Home feed's toolbar: typing a merchant's title lists its transaction under
 * a date section, and opening the row shows the transaction. The recent streets and businesses
 * offered before typing fill the search field and run a search when tapped, and they do so again
 * after a result was opened and closed. searchToolbar finds the toolbar that holds a Search action
 * by walking the feed's views, and texts gathers visible strings for failure messages. Servers
 * start once per class, and tearDown runs after each test.
 */
package com.solletor.fragment;

import static com.solletor.core.SignedInUser.await;
import static com.solletor.core.SignedInUser.idle;
import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.core.ToolbarAction;
import com.solletor.fragment.checkingAccount.CheckingAccountTransactionFragment;
import com.solletor.fragment.feed.FeedFragment;
import com.telreto.common.widget.PepperToolbar;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the Home toolbar the customer searches her stored transactions by a merchant's title and opens one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class SearchTransactionsTest {
    /**
     * Set once in startServers and shared by every test in the class.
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

    @After
    public void tearDown() {
        SignedInUser.tearDown();
    }

    @Test
    public void merchantTitleFindsTransactionThatOpens() throws Exception {
        LightActivity main = user.signIn();
        // searchToolbar returns null when no toolbar under the feed holds a Search action, which
        // the assert turns into a readable failure.
        PepperToolbar toolbar = searchToolbar(await(main, FeedFragment.class).getView());
        assertNotNull("the Home toolbar holds no search action", toolbar);
        // Every ImageButton child of that toolbar is tapped, not just the first.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Search takes the toolbar's navigation place.
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) SignedInUser.tap(toolbar.getChildAt(i));
        }
        LightActivity search = SignedInUser.reach(main, SearchFragment.class);
        View screen = await(search, SearchFragment.class).getView();

        ((TextView) screen.findViewById(R.id.search_fragment_search_view)).setText("סופרמרקט");
        ViewGroup results = screen.findViewById(R.id.search_section_container);
        // The results list replaces the recent-item sections, so the first child becoming a
        // RecyclerView marks that results arrived.
        waitFor(() -> results.getChildCount() > 0 && results.getChildAt(0) instanceof RecyclerView);
        RecyclerView list = (RecyclerView) results.getChildAt(0);
        // Lets the RecyclerView lay out its rows before their texts are read.
        idle();
        java.util.List<String> shown = new java.util.ArrayList<>();
        // Only laid-out rows are read; the collected texts serve the failure messages and the
        // title check.
        for (int i = 0; i < list.getChildCount(); i++) texts(list.getChildAt(i), shown);
        // A date section heads the one transaction of that merchant.
        assertEquals("results: " + shown, 2, list.getAdapter().getItemCount());
        assertTrue("results: " + shown, shown.contains("סופרמרקט"));

        // Child 1 is the transaction, since child 0 is the date section.
        SignedInUser.tap(list.getChildAt(1));
        // reach confirms the tap opened the transaction screen from the search activity.
        SignedInUser.reach(search, CheckingAccountTransactionFragment.class);
    }

    @Test
    public void recentStreetsAndBusinessesShowAndSearchWhenTapped() throws Exception {
        // The recent items are read when the search opens: it opens once the card's purchases are stored.
        LightActivity search = searchWithRecentItems();
        // The recent items and, later, the results are all shown inside this one container.
        ViewGroup sections = await(search, SearchFragment.class).getView().findViewById(R.id.search_section_container);
        // The street and the name of the business the customer paid at.
        waitFor(() -> SignedInUser.texts(sections).containsAll(java.util.Arrays.asList(
                search.getString(R.string.search_section_title_last_streets), "רוטשילד",
                search.getString(R.string.search_section_title_last_businesses), "קפה")));

        // A street offered finds the purchases made there (the cafe on it).
        SignedInUser.tap(SignedInUser.findText(sections, "רוטשילד"));
        // Tapping a recent street fills the search field with it and swaps the sections for a
        // results list.
        waitFor(() -> sections.getChildCount() > 0 && sections.getChildAt(0) instanceof RecyclerView);
        assertEquals("רוטשילד", ((TextView) search.findViewById(R.id.search_fragment_search_view)).getText().toString());
        assertTrue(sections.getChildAt(0) instanceof RecyclerView);
        assertTrue(SignedInUser.texts(sections).toString(), SignedInUser.texts(sections.getChildAt(0)).contains("קפה"));

        // Clearing brings the recent items back; a business offered searches its name.
        SignedInUser.tap(search.findViewById(R.id.search_fragment_clear_button));
        // After clearing, the recent items are awaited again before the business is tapped.
        waitFor(() -> SignedInUser.findText(sections, "קפה") != null);
        SignedInUser.tap(SignedInUser.findText(sections, "קפה"));
        waitFor(() -> sections.getChildCount() > 0 && sections.getChildAt(0) instanceof RecyclerView);
        assertEquals("קפה", ((TextView) search.findViewById(R.id.search_fragment_search_view)).getText().toString());
    }

    @Test
    public void recentItemsStillSearchAfterAnOpenedResultIsClosed() throws Exception {
        LightActivity search = searchWithRecentItems();
        ViewGroup sections = await(search, SearchFragment.class).getView().findViewById(R.id.search_section_container);
        waitFor(() -> SignedInUser.findText(sections, "רוטשילד") != null);
        SignedInUser.tap(SignedInUser.findText(sections, "רוטשילד"));
        waitFor(() -> sections.getChildCount() > 0 && sections.getChildAt(0) instanceof RecyclerView);
        SignedInUser.tap(SignedInUser.findText(sections.getChildAt(0), "קפה"));
        // The cafe found through the street is a card purchase, so its row opens the
        // card-transaction screen.
        SignedInUser.reach(search, com.solletor.fragment.checkingAccount.CreditCardTransactionFragment.class);

        // Back on the search, cleared, a recent street offered searches again.
        search.onBackPressed();
        // The container is looked up again after going back rather than reusing the earlier one,
        // and the results list is awaited before clearing.
        ViewGroup again = await(search, SearchFragment.class).getView().findViewById(R.id.search_section_container);
        waitFor(() -> again.getChildCount() > 0 && again.getChildAt(0) instanceof RecyclerView);
        SignedInUser.tap(search.findViewById(R.id.search_fragment_clear_button));
        waitFor(() -> SignedInUser.findText(again, "רוטשילד") != null);
        SignedInUser.tap(SignedInUser.findText(again, "רוטשילד"));
        waitFor(() -> again.getChildCount() > 0 && again.getChildAt(0) instanceof RecyclerView);
        assertTrue(SignedInUser.texts(again).toString(), again.getChildAt(0) instanceof RecyclerView);
    }

    /** Signs in, waits until the card's purchases are stored and opens the search from the feed. */
    private static LightActivity searchWithRecentItems() throws Exception {
        // The flag is set to false before sign-in, so the wait below ends only when this sign-in
        // stores the card's purchases, not on a value left from before.
        com.solletor.util.PreferencesStore preferences = new com.solletor.util.PreferencesStore(org.robolectric.RuntimeEnvironment.getApplication());
        preferences.setCreditCardTransactionsFetchedSuccess(false);
        LightActivity main = user.signIn();
        waitFor(preferences::getCreditCardTransactionsFetchedSuccess);
        PepperToolbar toolbar = searchToolbar(await(main, FeedFragment.class).getView());
        // The same tap on every ImageButton of the toolbar as in the first test.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) SignedInUser.tap(toolbar.getChildAt(i));
        }
        LightActivity search = SignedInUser.reach(main, SearchFragment.class);
        return search;
    }

    /**
     * Walks the view tree depth first and adds the text of each TextView whose own visibility is
     * VISIBLE; a row with a shown title and a gone subtitle adds only the title, in layout order.
     */
    private static void texts(View view, java.util.List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Returns the first PepperToolbar, depth first, whose findItemIndex for Search is non-null; a
     * toolbar without that action is searched into like any other group, and null means none
     * matched.
     */
    private static PepperToolbar searchToolbar(View root) {
        if (root instanceof PepperToolbar && ((PepperToolbar) root).findItemIndex(ToolbarAction.Search) != null) {
            return (PepperToolbar) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                PepperToolbar found = searchToolbar(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
