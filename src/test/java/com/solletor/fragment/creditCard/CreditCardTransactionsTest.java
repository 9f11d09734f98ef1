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

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.util.PreferencesStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/** Job 29: the credit-card tab shows the customer's card, its usage header and its transactions. */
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

    @Test
    public void creditCardTabShowsTheCardItsUsageAndTransactions() throws Exception {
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
        View icon = first.findViewById(R.id.transaction_icon);
        int[] iconAt = new int[2], listAt = new int[2];
        icon.getLocationInWindow(iconAt);
        list.getLocationInWindow(listAt);
        int x = iconAt[0] - listAt[0] + icon.getWidth() / 2, y = first.getTop() / 2;
        list.scrollBy(0, iconAt[1] - listAt[1] + icon.getHeight() / 2 - y);
        Bitmap drawn = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(drawn));
        assertEquals(main.getResources().getColor(R.color.ldb_theme_window_background), drawn.getPixel(x, y));
        // The whole list, laid out on a tall screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        List<String> shown = texts(tab);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("טיסה", "ספרים", "קפה")));

        // The cards drawer lists both cards; picking the debit card shows it.
        assertEquals(Arrays.asList("Credit card title 5566", "Credit card title 5544"), pickCard(tab, -1));
        pickCard(tab, 1);
        waitFor(() -> texts(tab).contains("Credit card number prefix 5544"));
        assertTrue(texts(tab).toString(), texts(tab).contains("Credit card number prefix 5544"));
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
