package com.solletor.fragment.pepperBonus;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The salary operation offers the bonus to an eligible customer, who can read its terms;
 * a customer who joined already is sent to the transfer explanation instead. The bonus's feed item
 * lets a customer join it, unless the bank no longer takes her into the plan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class PepperBonusTest {
    private static SignedInUser user;
    private static JsonObject seededBonus;
    private static com.google.gson.JsonElement seededFeed;

    @BeforeClass public static void start() throws Exception {
        user = startServers();
        seededBonus = user.bank.stateOf("bonus").getAsJsonObject();
        seededFeed = user.bank.stateOf("feed");
    }
    @AfterClass public static void stop() { user.stopServers(); }
    /** Each test starts from the customer as seeded: eligible, not joined, her feed without the bonus's item. */
    @Before public void seed() {
        user.bank.editState(state -> {
            state.add("bonus", seededBonus.deepCopy());
            state.add("feed", seededFeed.deepCopy());
        });
    }
    @After public void after() { tearDown(); }

    @Test
    public void anEligibleCustomerReadsTheBonusTerms() throws Exception {
        LightActivity main = user.signIn();
        runOperation(main, R.string.operations_soldier_salary);
        LightActivity promo = waitForView(main, R.id.pepper_bonus_promo_section_two_button);
        tap(promo.findViewById(R.id.pepper_bonus_promo_section_two_button));
        LightActivity terms = waitForView(promo, R.id.pepper_bonus_terms_and_registration_recycler_view);

        // Read from the promo, the terms are shown without the join button.
        assertFalse(terms.findViewById(R.id.pepper_bonus_terms_and_registration_join_button).isShown());
    }

    @Test
    public void aJoinedCustomerIsSentToTheTransferExplanation() throws Exception {
        LightActivity main = user.signIn();
        user.bankPost("/api/v1/user/pepperBonus/signIn", "{}");
        runOperation(main, R.string.operations_soldier_salary);
        LightActivity intro = waitForView(main, R.id.salary_transfer_intro_cta_button);
        assertNull(intro.findViewById(R.id.pepper_bonus_promo_section_two_button));
    }

    @Test
    public void joiningFromTheFeedEnrolsTheCustomer() throws Exception {
        LightActivity terms = openJoinFromFeed();
        tap(terms.findViewById(R.id.pepper_bonus_terms_and_registration_join_button));
        waitFor(() -> follow(terms) != terms);

        assertTrue(user.bank.stateOf("bonus").getAsJsonObject().get("joined").getAsBoolean());
    }

    @Test
    public void aCustomerThePlanNoLongerTakesIsToldSo() throws Exception {
        user.bank.editState(state -> state.getAsJsonObject("bonus").addProperty("eligible", false));
        LightActivity terms = openJoinFromFeed();
        terms = waitForView(terms, R.id.pepper_bonus_error_title);

        assertEquals(terms.getString(R.string.pepper_bonus_error_deal_is_over_title),
                ((android.widget.TextView) terms.findViewById(R.id.pepper_bonus_error_title)).getText().toString());
        assertFalse(user.bank.stateOf("bonus").getAsJsonObject().get("joined").getAsBoolean());
    }

    /** Signs in with the bonus's item on the feed and taps its join action; returns the terms screen. */
    private static LightActivity openJoinFromFeed() throws Exception {
        user.bank.publishFeedItem("{\"feedid\": \"FB1\", \"relevance\": \"HIGH\", \"createdat\": \"1796868000000\","
                + " \"insightname\": \"PEPPER_BONUS\", \"kind\": \"KIND_BASIC\", \"postcontent\": {\"title\": {\"text\": \"Salary bonus\"},"
                + " \"text\": {\"text\": \"Bring your salary\"}, \"imageUrl\": \"\","
                + " \"action\": {\"text\": \"Join the bonus\", \"targetType\": \"IN_APP\", \"target\": \"JOIN_PEPPER_BONUS\", \"color\": \"PINK\"}}}");
        LightActivity main = user.signIn();
        waitFor(() -> findText(main.getWindow().getDecorView(), "Join the bonus") != null);
        clickText(main.getWindow().getDecorView(), "Join the bonus");
        LightActivity terms = waitForView(main, R.id.pepper_bonus_terms_and_registration_join_button);
        // The terms load behind a loader; the customer taps join once they show.
        waitFor(() -> !terms.findViewById(R.id.pepper_bonus_terms_and_registration_progress_view).isShown());
        return terms;
    }
}
