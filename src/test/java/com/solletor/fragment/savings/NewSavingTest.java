/*
 * Runs the new-saving flow from the operations tab, with one shared signed-in user and its servers
 * running for the class. The steps are opening the store, choosing a product card, naming the
 * saving, entering an amount (and a deposit day for monthly) and approving the summary. Two tests
 * check the success screen and then confirm the saving at the bank by its name. Another test adds
 * an analytics tracker to see which event the continue tap logs. The last publishes a feed item
 * whose savings slider leads into the same purpose screen.
 */
package com.solletor.fragment.savings;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.analytics.NewSavingsEvent;
import com.solletor.core.SignedInUser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AnalyticsManager;
import unnamed.AnalyticsTracker;
import unnamed.FlatJsonModel;

/** The signed-in customer opens a monthly, a flexible and a one-time saving from the operations tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class NewSavingTest {
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    @Test
    public void monthlySavingIsOpenedAndApproved() throws Exception {
        LightActivity main = user.signIn();
        // The open-account operation brings up the savings store, where chooseProduct looks for
        // the monthly card by its title resource.
        runOperation(main, R.string.operations_open_account);
        chooseProduct(main, main.getString(R.string.savings_store_item_monthly_title));

        // Each step opens in a new activity, so the next screen is taken from the one before it.
        LightActivity purpose = next(main);
        assertEquals("NewSavingPurposeFragment", shown(purpose).getClass().getSimpleName());
        ((EditText) purpose.findViewById(R.id.fragment_saving_open_edit_text)).setText("Trip");
        tap(purpose.findViewById(R.id.fragment_saving_open_purpose_continue_button));

        LightActivity content = next(purpose);
        assertEquals("NewSavingContentFragment", shown(content).getClass().getSimpleName());
        ((EditText) content.findViewById(R.id.payments_seek_bar_amount)).setText("300");
        tap(content.findViewById(R.id.saving_open_deposit_day_radio10th));
        tap(content.findViewById(R.id.saving_open_button_continue));
        // The summary appears inside the same activity as the content step, so the wait is for its
        // approve button to exist there.
        waitFor(() -> content.findViewById(R.id.fragment_saving_open_summary_approve_button) != null);
        // The summary ends the saving after the product's 36 months.
        assertEquals(content.getString(R.string.saving_summary_monthly_end_date_title, java.time.LocalDate.now().plusMonths(36).toString()),
                ((TextView) content.findViewById(R.id.saving_open_summary_item_content_ending_date_title)).getText().toString());
        tap(content.findViewById(R.id.fragment_saving_open_summary_approve_button));
        // Approving finishes the content activity, and the success screen is the activity it
        // started.
        waitFor(content::isFinishing);

        LightActivity success = next(content);
        assertEquals("SuccessFragment", shown(success).getClass().getSimpleName());
        // The title names the saving's type and its name, with no format argument left raw.
        assertTrue(texts(success.getWindow().getDecorView()).toString(), texts(success.getWindow().getDecorView())
                .contains("Fragment saving open summary approval title Fragment saving open summary approval saving type monthly Trip"));
        // The bank's user data is read only after the flow ends, and the check matches the saving
        // by name alone.
        assertTrue("the bank holds no saving named Trip", savingNames().contains("Trip"));
    }

    @Test
    public void flexibleAndOneTimeSavingsOpenWithoutADepositDay() throws Exception {
        // Index 0 pairs the flexible title with "Flex" and index 1 the one-time title with "Once";
        // both arrays must keep two entries to match the loop bound.
        int[] titles = {R.string.savings_store_item_flexible_title, R.string.savings_store_item_one_time_title};
        String[] names = {"Flex", "Once"};
        for (int i = 0; i < 2; i++) {
            // Each pass signs in again and starts from a fresh main screen, so the two products
            // don't share screens.
            LightActivity main = user.signIn();
            runOperation(main, R.string.operations_open_account);
            String product = main.getString(titles[i]);
            chooseProduct(main, product);
            LightActivity purpose = next(main);
            // The product label is used as the assertion message, so a failure names the pass that
            // broke.
            assertEquals(product, "NewSavingPurposeFragment", shown(purpose).getClass().getSimpleName());
            ((EditText) purpose.findViewById(R.id.fragment_saving_open_edit_text)).setText(names[i]);
            tap(purpose.findViewById(R.id.fragment_saving_open_purpose_continue_button));

            // A single deposit, so no day of the month is asked for.
            LightActivity content = next(purpose);
            ((EditText) content.findViewById(R.id.payments_seek_bar_amount)).setText("1000");
            // isShown is false if the radio group or any of its ancestors is hidden, so either one
            // satisfies the check.
            assertFalse(product, content.findViewById(R.id.saving_open_deposit_radio_group).isShown());
            tap(content.findViewById(R.id.saving_open_button_continue));
            waitFor(() -> content.findViewById(R.id.fragment_saving_open_summary_approve_button) != null);
            tap(content.findViewById(R.id.fragment_saving_open_summary_approve_button));
            waitFor(content::isFinishing);
            assertEquals(product, "SuccessFragment", shown(next(content)).getClass().getSimpleName());
            assertTrue("the bank holds no saving named " + names[i], savingNames().contains(names[i]));
        }
    }

    /** Continuing from the amount and the deposit day is tracked as the continue step, not as a look at the terms. */
    @Test
    public void continueIsTrackedAsTheContinueStep() throws Exception {
        // CopyOnWriteArrayList lets logEvent add entries from any thread while the assertion
        // streams over the list.
        java.util.List<String> tracked = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The extra endpoint records only NewSavingsEvent instances, keeping each as its toString
        // text for the match below.
        AnalyticsManager.addEndpoint(new AnalyticsTracker() {
            @Override public void initialize(android.content.Context context) { }
            @Override public void logEvent(FlatJsonModel event) {
                if (event instanceof NewSavingsEvent) tracked.add(event.toString());
            }
        });
        LightActivity main = user.signIn();
        runOperation(main, R.string.operations_open_account);
        chooseProduct(main, main.getString(R.string.savings_store_item_monthly_title));
        LightActivity purpose = next(main);
        ((EditText) purpose.findViewById(R.id.fragment_saving_open_edit_text)).setText("Car");
        tap(purpose.findViewById(R.id.fragment_saving_open_purpose_continue_button));
        LightActivity content = next(purpose);
        ((EditText) content.findViewById(R.id.payments_seek_bar_amount)).setText("200");
        tap(content.findViewById(R.id.saving_open_deposit_day_radio10th));
        // Events from the earlier steps are dropped here, so only those logged by the continue tap
        // can satisfy the assertion.
        tracked.clear();
        tap(content.findViewById(R.id.saving_open_button_continue));

        // The match depends on the event's toString holding eventName='…' with the continue step's
        // enum name inside the quotes.
        assertTrue(tracked.toString(), tracked.stream().anyMatch(e ->
                e.contains("eventName='" + NewSavingsEvent.EventName.SAVINGS_NEW_SAVING_CONTINUE + "'")));
    }

    /** The feed's saving slider offers a new saving: its circle opens the flexible saving's purpose screen. */
    @Test
    public void theFeedsNewSavingCircleOpensAFlexibleSaving() throws Exception {
        // A combined feed item holding one savings-slider post whose action text is "Save it"; it
        // is published before signing in.
        user.bank.publishFeedItem("{\"feedid\": \"SL1\", \"relevance\": \"HIGH\", \"createdat\": \"1796116320000\","
                + " \"insightname\": \"SAVINGS\", \"kind\": \"KIND_COMBINED\", \"postcontent\": {\"posts\": [{\"kind\":"
                + " \"KIND_SAVINGS_SLIDER\", \"postcontent\": {\"action\": {\"text\": \"Save it\"}}}], \"separators\": []}}");
        LightActivity main = user.signIn();
        waitFor(() -> main.findViewById(R.id.feed_item_savings_slider_action_button) != null);
        tap(main.findViewById(R.id.feed_item_savings_slider_action_button));
        // The slider's action button opens a dialog, and its recycler view lists the circles; the
        // one at position 0 is tapped.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView circles = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_recycler_view);
        expect(() -> circles.findViewHolderForAdapterPosition(0) != null);
        tap(circles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.circle_item_container));

        LightActivity purpose = next(main);
        assertEquals("NewSavingPurposeFragment", shown(purpose).getClass().getSimpleName());
    }

    /** Scrolls the store's list to the product's card, as the customer does, and taps the card. */
    private static void chooseProduct(LightActivity main, String product) throws Exception {
        // The product's title showing anywhere in the window means the store has loaded its items.
        waitFor(() -> findText(main.getWindow().getDecorView(), product) != null);
        RecyclerView store = main.findViewById(R.id.fragment_savings_store_recycler_view);
        for (int i = 0; i < store.getAdapter().getItemCount(); i++) {
            // RecyclerView binds holders only for rows on screen, so each position is scrolled to
            // and layout is allowed to run before findViewHolderForAdapterPosition reads it.
            store.scrollToPosition(i);
            idle();
            View card = store.findViewHolderForAdapterPosition(i).itemView;
            // contentEquals compares the card's CharSequence title directly with the product
            // label, so the match is exact and case-sensitive.
            if (product.contentEquals(((TextView) card.findViewById(R.id.savings_store_item_title)).getText())) {
                tap(card.findViewById(R.id.savings_store_item_wrapper));
                return;
            }
        }
        // Reached only when no card in the whole adapter carried the title.
        fail("the store offers no " + product);
    }

    private static java.util.List<String> savingNames() throws Exception {
        java.util.List<String> names = new java.util.ArrayList<>();
        // Collects each savingName from the bank's user data in the bank's order, keeping
        // duplicates, and gives an empty list when the customer has no savings.
        for (JsonElement saving : user.bankGet("/user/getUserData").getAsJsonObject().getAsJsonArray("savings")) {
            names.add(saving.getAsJsonObject().get("savingName").getAsString());
        }
        return names;
    }
}
