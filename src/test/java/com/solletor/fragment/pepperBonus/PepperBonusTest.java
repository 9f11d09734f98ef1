package com.solletor.fragment.pepperBonus;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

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

/**
 * Job 46: the salary operation offers the bonus to an eligible customer, who can read its terms;
 * a customer who joined already is sent to the transfer explanation instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class PepperBonusTest {
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    @Test
    public void anEligibleCustomerReadsTheBonusTerms() throws Exception {
        LightActivity main = user.signIn();
        runOperation(main, R.string.operations_soldier_salary);
        LightActivity promo = waitForView(main, R.id.pepper_bonus_promo_section_two_button);
        promo.findViewById(R.id.pepper_bonus_promo_section_two_button).performClick();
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
}
