package com.solletor.feature.limit;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.fragment.operations.OperationType;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The customer raises the credit-card limit from the operations tab. The card's new limit
 * is what was chosen, and the account's limit, which the request leaves out, stays as it was.
 * When the approved frame is used up, the card's limit grows only by what the account's gives up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class LimitIncreaseTest {
    private static SignedInUser user;
    private static JsonObject seededLimits;

    @BeforeClass public static void start() throws Exception { user = startServers(); seededLimits = user.bank.stateOf("limits").getAsJsonObject(); }
    @AfterClass public static void stop() { user.stopServers(); }
    /** Each test starts from the limits the customer was seeded with (a change blocks the next one for a month). */
    @Before public void limits() { user.bank.editState(state -> state.add("limits", seededLimits.deepCopy())); }
    @After public void after() { tearDown(); }

    @Test
    public void raisingTheCardLimitKeepsTheAccountLimit() throws Exception {
        LightActivity main = user.signIn();
        openOperation(main, OperationType.CC_LIMIT_INCREASE);
        LightActivity increase = waitForView(main, R.id.limit_increase_seek_bar);
        // The screen's title names the card's limit, with no format argument left raw.
        assertTrue(texts(increase.getWindow().getDecorView()).toString(), texts(increase.getWindow().getDecorView()).contains("Limit increase toolbar title Cc increase title"));
        typeAmount(increase, R.id.limit_increase_seek_bar, "18000");
        tap(increase.findViewById(R.id.limit_increase_summary_continue_button));
        LightActivity summary = waitForView(increase, R.id.limit_increase_summary_title);
        // Fair-credit terms are the account limit's: the card's summary offers no tip to them.
        assertFalse(shown(summary).getView().findViewById(R.id.limit_increase_summary_tip_icon).isShown());
        // The summary is added above the increase screen; both name their button alike.
        tap(shown(summary).getView().findViewById(R.id.limit_increase_summary_continue_button));
        waitFor(() -> follow(summary) != summary);

        JsonObject limits = user.bankGet("/api/v1/customer/account/limitDistribution").getAsJsonObject();
        assertEquals(18000.0, limits.get("creditCardLimit").getAsDouble(), 0.001);
        assertEquals(5000.0, limits.get("currentAccountLimit").getAsDouble(), 0.001);
    }

    /**
     * The account-limit summary's tip opens the fair-credit terms of the raised limit: the terms
     * list the amount chosen, with the account limit's expiry that the bank gives.
     */
    @Test
    public void theAccountLimitSummaryOpensTheFairCreditTermsOfTheNewLimit() throws Exception {
        LightActivity main = user.signIn();
        openOperation(main, OperationType.CA_LIMIT_INCREASE);
        LightActivity increase = waitForView(main, R.id.limit_increase_seek_bar);
        typeAmount(increase, R.id.limit_increase_seek_bar, "7000");
        tap(increase.findViewById(R.id.limit_increase_summary_continue_button));
        LightActivity summary = waitForView(increase, R.id.limit_increase_summary_title);
        tap(shown(summary).getView().findViewById(R.id.limit_increase_summary_tip_icon));

        LightActivity terms = waitForView(summary, R.id.fair_credit_recycler_view);
        android.view.View list = terms.findViewById(R.id.fair_credit_recycler_view);
        waitFor(() -> findText(list, terms.getString(R.string.fair_credit_ca_limit_amount)) != null);
        assertNotNull(texts(list).toString(), findText(list, terms.getString(R.string.fair_credit_ca_limit_amount)));
        String expiry = user.bankGet("/api/v1/customer/account/limitDistribution").getAsJsonObject().get("limitExpDateCurrentAccount").getAsString();
        assertNotNull(texts(list).toString(), findText(list, expiry));
        assertNotNull(texts(list).toString(), findText(list, com.telreto.common.util.PriceFormatter.formatPrice(7000.0, terms.getString(R.string.currency_symbol), 0.9f).toString()));
    }

    @Test
    public void aFullFrameMovesTheAccountLimitToTheCard() throws Exception {
        // The approved frame is used up: the card can only take what the account limit gives.
        user.bank.editState(state -> state.getAsJsonObject("limits").addProperty("riskFrame", "20000"));
        LightActivity main = user.signIn();
        openOperation(main, OperationType.CC_LIMIT_INCREASE);
        LightActivity distribution = waitForView(main, R.id.limit_distribution_seek_bar);
        typeAmount(distribution, R.id.limit_distribution_seek_bar, "18000");
        // What the card gains, the account loses: its limit goes from 5,000 to 2,000.
        assertTrue(texts(distribution.findViewById(R.id.limit_distribution_note_text)).toString().endsWith("5,000 \u200e₪2,000]"));
        tap(distribution.findViewById(R.id.limit_distribution_continue_button));
        LightActivity popup = waitForView(distribution, R.id.limit_popup_button);
        tap(shown(popup).getView().findViewById(R.id.limit_popup_button));
        LightActivity summary = waitForView(popup, R.id.limit_distribution_summary_continue_button);
        tap(shown(summary).getView().findViewById(R.id.limit_distribution_summary_continue_button));
        waitFor(() -> follow(summary) != summary);

        JsonObject limits = user.bankGet("/api/v1/customer/account/limitDistribution").getAsJsonObject();
        assertEquals(18000.0, limits.get("creditCardLimit").getAsDouble(), 0.001);
        assertEquals(2000.0, limits.get("currentAccountLimit").getAsDouble(), 0.001);
    }
}
