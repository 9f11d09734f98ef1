package com.solletor.fragment.creditCard;

import static com.solletor.core.SignedInUser.texts;
import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import ca.barrenechea.widget.recyclerview.decoration.a;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.util.PreferencesStore;
import com.solletor.widget.TransactionView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/** The credit-card tab shows the customer's card, its usage header and its transactions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditCardTransactionsTest {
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
    public void creditCardTabShowsTheCardItsUsageAndTransactions() throws Exception {
        // The second card as a credit card too: the app fetches the charges of credit cards only.
        user.bank.editState(state -> state.getAsJsonArray("creditCards").get(1).getAsJsonObject().addProperty("cardType", "CREDIT"));
        LightActivity main = user.signIn();
        View tab = SignedInUser.await(main, CreditCardTransactionsFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.transactions_recycler_view);
        PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication());
        // The hidden tab shows the card's charges once the app has fetched and stored them; a while later it opens.
        waitFor(() -> preferences.getCreditCardTransactionsFetchedSuccess() && list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        SignedInUser.pause(1000);
        SignedInUser.tap(main.findViewById(R.id.navigate_credit_card));
        assertTrue(texts(main.findViewById(R.id.main_tabs_bottom_navigation)).toString(), texts(main.findViewById(R.id.main_tabs_bottom_navigation)).contains("Cards"));
        // The fetched flag may stand from an earlier sign-in: the usage header tells this fetch is shown.
        waitFor(() -> preferences.getCreditCardTransactionsFetchedSuccess() && texts(tab).contains("Credit card number prefix 5566")
                && texts(tab).contains("Credit limit ₪15,000"));
        // The active credit card is chosen first, with its usage header: charges still to come
        // (1,038 + 226.20) are the usage, the rest of the limit is free.
        assertTrue(texts(tab).toString(), texts(tab).contains("Credit limit ₪15,000"));
        assertTrue(texts(tab).toString(), texts(tab).contains("\u200E₪13,735.80 Credit limit free"));

        // They show under their headers as the tab opens: the first starts within the list's bounds.
        SignedInUser.pause(100);
        View first = list.getChildAt(0);
        assertEquals("טיסה", texts(first).get(0));
        assertTrue(first.getTop() + " of " + list.getHeight(), first.getTop() >= 0 && first.getTop() < list.getHeight());
        // Scrolled, the pinned date headers (the room above the first row) hide the rows beneath them: the first row's icon goes under them.
        assertEquals(main.getResources().getColor(R.color.ldb_theme_window_background), SignedInUser.colourOverFirstIcon(list));
        Bitmap drawn = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(drawn));
        // As the next day's header pushes the pinned day header up, both go beneath the pinned
        // charge-date header (the band above the day header's room), which stays whole.
        int band = list.getLayoutManager().getTopDecorationHeight(first) - list.getLayoutManager().getTopDecorationHeight(list.getChildAt(1));
        list.scrollBy(0, first.getBottom() - band / 2);
        Bitmap pushed = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(pushed));
        int[] whole = new int[list.getWidth() * band], seen = new int[list.getWidth() * band];
        drawn.getPixels(whole, 0, list.getWidth(), 0, 0, list.getWidth(), band);
        pushed.getPixels(seen, 0, list.getWidth(), 0, 0, list.getWidth(), band);
        assertTrue("the pinned charge-date header is drawn over", Arrays.equals(whole, seen));
        // The whole list, laid out on a tall screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        List<String> shown = texts(tab);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("טיסה", "ספרים", "קפה")));

        // The cards drawer lists both cards; picking the second card shows it.
        assertEquals(Arrays.asList("Credit card title 5566", "Credit card title 5544"), pickCard(tab, -1));
        pickCard(tab, 1);
        waitFor(() -> texts(tab).contains("Credit card number prefix 5544"));
        assertTrue(texts(tab).toString(), texts(tab).contains("Credit card number prefix 5544"));
        // Its own charges, bought on two days and all charged on one, under its own headers: one
        // charge-date header with their sum and two day headers, none left from the first card's groups.
        waitFor(() -> texts(list).containsAll(Arrays.asList("חניה", "מאפייה", "קולנוע")));
        String charged = user.customer.getAsJsonObject("cardTransactions").getAsJsonArray("5326998877665544").get(0).getAsJsonObject().get("valueDate").getAsString();
        List<String> headers = headers(list);
        assertEquals(headers.toString(), 3, headers.size());
        assertEquals("\u200E₪132.50 Transaction charge date " + charged, headers.get(0));
    }

    @Test
    public void aChargeNotFinalYetShowsItsDescriptionInPink() throws Exception {
        user.bank.editState(state -> state.getAsJsonObject("cardTransactions").getAsJsonArray("4580112233445566").get(2).getAsJsonObject()
                .addProperty("transactionType", "CREDIT_CARD_NOT_FINAL"));
        try {
            LightActivity main = user.signIn();
            View tab = SignedInUser.await(main, CreditCardTransactionsFragment.class).getView();
            RecyclerView list = tab.findViewById(R.id.transactions_recycler_view);
            SignedInUser.tap(main.findViewById(R.id.navigate_credit_card));
            waitFor(() -> list.getAdapter() != null && SignedInUser.findText(list, "טיסה") != null);
            View row = SignedInUser.findText(list, "טיסה");
            while (!(row instanceof TransactionView)) row = (View) row.getParent();
            TextView description = row.findViewById(R.id.transaction_description);
            assertEquals(main.getResources().getColor(R.color.warm_pink), description.getCurrentTextColor());
        } finally {
            user.bank.editState(state -> state.getAsJsonObject("cardTransactions").getAsJsonArray("4580112233445566").get(2).getAsJsonObject()
                    .addProperty("transactionType", "CREDIT_CARD_ABROAD_DEBIT"));
        }
    }

    @Test
    public void aCustomerWithoutCardsIsOfferedACreditCard() throws Exception {
        com.google.gson.JsonElement cards = user.bank.stateOf("creditCards");
        user.bank.editState(state -> state.add("creditCards", new com.google.gson.JsonArray()));
        try {
            LightActivity main = user.signIn();
            View tab = SignedInUser.await(main, CreditCardTransactionsFragment.class).getView();
            waitFor(() -> tab.findViewById(R.id.debit_to_credit_view).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, tab.findViewById(R.id.debit_to_credit_view).getVisibility());
        } finally {
            user.bank.editState(state -> state.add("creditCards", cards));
        }
    }

    /** The date headers the list's decoration draws, in row order: a charge-date header where a charge-date group starts, a day header where a day starts. */
    @SuppressWarnings("unchecked")
    private static List<String> headers(RecyclerView list) {
        a<RecyclerView.ViewHolder, RecyclerView.ViewHolder> adapter = (a<RecyclerView.ViewHolder, RecyclerView.ViewHolder>) list.getAdapter();
        List<String> headers = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            boolean charge = p == 0 || adapter.b(p) != adapter.b(p - 1);
            if (charge) {
                RecyclerView.ViewHolder header = adapter.b(list);
                adapter.b(header, p);
                headers.add(((TextView) header.itemView.findViewById(R.id.credit_card_list_header_balance)).getText() + " "
                        + ((TextView) header.itemView.findViewById(R.id.credit_card_list_header_date)).getText());
            }
            if (charge || adapter.a(p) != adapter.a(p - 1)) {
                RecyclerView.ViewHolder day = adapter.a(list);
                adapter.a(day, p);
                headers.add(((TextView) day.itemView.findViewById(R.id.header_title)).getText().toString());
            }
        }
        return headers;
    }

    /** Opens the cards drawer and taps the row at the given place (none when negative); returns the rows' titles. */
    private static List<String> pickCard(View tab, int row) {
        SignedInUser.tap(tab.findViewById(R.id.transaction_header_entity_number));
        SignedInUser.idle();
        PopupWindow drawer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView cards = (RecyclerView) drawer.getContentView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) titles.add(texts(cards.getChildAt(i)).get(0));
        if (row >= 0) {
            SignedInUser.tap(cards.getChildAt(row));
            assertFalse(drawer.isShowing());
        } else {
            drawer.dismiss();
        }
        return titles;
    }
}
