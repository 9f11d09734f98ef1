/*
 * Signs a user in against servers started once for the class and walks the soldier-salary
 * operation through the promo, intro and menu screens to the citizen option. It then checks that
 * an activity was started with a send intent. The intent's text must end with the account's
 * details. The servers start before the first test and stop after the last, and the per-test
 * tearDown runs after each test.
 */
package com.solletor.feature.soldiersalary;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The customer, eligible for the salary bonus, asks to move the salary from the operations
 * tab, reads how, and shares the employer's e-mail with the account's bank, branch and number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class SalaryTransferTest {
    /**
     * Set once in start and shared by every test in the class, so each test signs in the same user
     * against the same servers.
     */
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    @Test
    public void theEmployerMailCarriesTheAccount() throws Exception {
        LightActivity main = user.signIn();
        runOperation(main, R.string.operations_soldier_salary);
        LightActivity promo = waitForView(main, R.id.pepper_bonus_promo_section_one_button);
        tap(promo.findViewById(R.id.pepper_bonus_promo_section_one_button));
        LightActivity intro = waitForView(promo, R.id.salary_transfer_intro_cta_button);
        tap(intro.findViewById(R.id.salary_transfer_intro_cta_button));
        LightActivity menu = waitForView(intro, R.id.transfer_salary_menu_citizen_button);
        tap(menu.findViewById(R.id.transfer_salary_menu_citizen_button));
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below still returns the same intent after this wait.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The full mail text is the failure message, so a wrong suffix shows the whole text; the
        // expected suffix is three space-separated groups preceded by a space.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT).endsWith(" 10 601 99999999"));
    }
}
