package com.solletor.fragment.checkingAccount;

import static com.solletor.core.SignedInUser.texts;
import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.activity.PreviousTransactionsActivity;
import com.solletor.core.SignedInUser;
import com.solletor.core.ToolbarAction;
import com.telreto.common.widget.PepperToolbar;
import com.solletor.fragment.SearchFragment;
import com.solletor.fragment.feed.FeedFragment;
import com.solletor.features.previoustransactions.PreviousTransactionsFragment;
import com.solletor.util.PreferencesStore;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A card transaction opens from the search with its merchant's place (looked up
 * by the merchant's place id on the places host), the place on a map, and a way to the customer's
 * other transactions there, which open in their own activity (PreviousTransactionsActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class CreditCardTransactionTest {
    private static SignedInUser user;

    @BeforeClass
    public static void startServers() throws Exception {
        user = SignedInUser.startServers();
        System.setProperty("mock.places.url", user.bank.url());
    }

    @AfterClass
    public static void stopServers() {
        System.clearProperty("mock.places.url");
        user.stopServers();
    }

    @Test
    public void cardTransactionShowsItsPlaceMapAndOtherVisits() throws Exception {
        // An earlier visit to the same cafe.
        user.bank.editState(state -> {
            JsonArray transactions = state.getAsJsonObject("cardTransactions").getAsJsonArray("4580112233445566");
            JsonObject earlier = transactions.get(0).getAsJsonObject().deepCopy();
            earlier.addProperty("transactionId", "C1990");
            earlier.addProperty("transactionDatetime", "2026-11-02T08:15:00");
            earlier.addProperty("bookingDate", "02.11.26");
            earlier.addProperty("pgnUniqueId", "P0");
            transactions.add(earlier);
        });
        // A fresh device has fetched no card transactions yet; the app fetches them after sign-in.
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        preferences.setCreditCardTransactionsFetchedSuccess(false);
        LightActivity main = user.signIn();
        waitFor(preferences::getCreditCardTransactionsFetchedSuccess);
        // A sync of every page again (as at the next sign-in) stores each purchase once.
        preferences.setCreditCardTransactionsFetchedSuccess(false);
        SignedInUser.component().getCreditCardTransactionRepository().syncTransactions();
        waitFor(preferences::getCreditCardTransactionsFetchedSuccess);
        // She looks the cafe up from the Home toolbar's search and opens her last visit there.
        PepperToolbar toolbar = searchToolbar(SignedInUser.await(main, FeedFragment.class).getView());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) SignedInUser.tap(toolbar.getChildAt(i));
        }
        LightActivity search = SignedInUser.reach(main, SearchFragment.class);
        View found = SignedInUser.await(search, SearchFragment.class).getView();
        ((TextView) found.findViewById(R.id.search_fragment_search_view)).setText("קפה");
        ViewGroup results = found.findViewById(R.id.search_section_container);
        waitFor(() -> results.getChildCount() > 0 && results.getChildAt(0) instanceof RecyclerView && cafeRow((RecyclerView) results.getChildAt(0)) != null);
        SignedInUser.tap(cafeRow((RecyclerView) results.getChildAt(0)));

        LightActivity details = SignedInUser.reach(search, CreditCardTransactionFragment.class);
        View screen = SignedInUser.await(details, CreditCardTransactionFragment.class).getView();
        // The place's Hebrew name (the app asks in "iw") replaces the merchant's title.
        waitFor(() -> texts(screen).contains("קפה רוטשילד"));
        List<String> shown = texts(screen);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("קפה רוטשילד",
                "שדרות רוטשילד 12, תל אביב-יפו", "03-555-0123", "http://rothschild-coffee.example/",
                details.getString(R.string.transaction_open))));
        // The place's location shows on the map, and the earlier visit behind "other transactions".
        waitFor(() -> screen.findViewById(R.id.transaction_map_wrapper) != null
                && screen.findViewById(R.id.transaction_map_wrapper).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.transaction_map_wrapper).getVisibility());
        waitFor(() -> screen.findViewById(R.id.credit_card_transaction_other_transactions_wrapper).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.credit_card_transaction_other_transactions_wrapper).getVisibility());

        // "Other transactions" lists both visits, each under its day, below their sum.
        SignedInUser.tap(screen.findViewById(R.id.credit_card_transaction_other_transactions));
        Intent other = shadowOf(details).getNextStartedActivity();
        assertEquals(PreviousTransactionsActivity.class.getName(), other.getComponent().getClassName());
        ActivityController<PreviousTransactionsActivity> history = Robolectric.buildActivity(PreviousTransactionsActivity.class, other).setup();
        SignedInUser.idle();
        // Its first screen comes as a screen stack in a fresh activity of its own.
        Intent stack = shadowOf(history.get()).getNextStartedActivity();
        assertEquals(PreviousTransactionsActivity.class.getName(), stack.getComponent().getClassName());
        ActivityController<PreviousTransactionsActivity> visitsShown = Robolectric.buildActivity(PreviousTransactionsActivity.class, stack).setup();
        RecyclerView visits = SignedInUser.await(visitsShown.get(), PreviousTransactionsFragment.class).getView().findViewById(R.id.previous_transactions_recycler);
        waitFor(() -> visits.getAdapter() != null && visits.getAdapter().getItemCount() == 5);
        assertEquals(5, visits.getAdapter().getItemCount());
        // Their sum under the cafe's name, then each day over its visit.
        SignedInUser.idle();
        List<String> rows = texts(visits);
        assertEquals(rows.toString(), "קפה", rows.get(0));
        assertTrue(rows.toString(), rows.get(1).contains("76") && rows.get(6).endsWith("02.11.26") && rows.get(8).equals("רכישה"));
        visitsShown.pause().stop().destroy();
        history.pause().stop().destroy();
        details.finish();
        search.finish();
        main.finish();
    }

    /** The first row of a cafe purchase the list shows. */
    private static View cafeRow(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("קפה")) return list.getChildAt(i);
        }
        return null;
    }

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
