/*
 * Tests the onboarding eligibility screen through OnboardingSteps, which is built fresh before
 * each test and stopped after it, and which brings the app to that screen for a chosen gender and
 * account type. A joint opener continues to the party declaration and then to the partner invite,
 * and the bank's process is checked as type joint1n in phase 1. A single opener goes straight to
 * the document scan intro. The wrong-age button leads back to the intro with the saved onboarding
 * data emptied.
 */
package com.solletor.fragment.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import android.content.Context;

import com.solletor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A joint account's opener confirms eligibility and signs the party declaration. */
@RunWith(RobolectricTestRunner.class)
public class EligibilityDeclarationTest {

    private OnboardingSteps steps;

    @Before
    public void start() throws Exception {
        steps = new OnboardingSteps();
    }

    @After
    public void stop() {
        steps.stop();
    }

    @Test
    public void theSignedDeclarationCompletesTheInitialQuestionsAndAsksForThePartner() {
        steps.toEligibility(R.id.onboarding_gender_male_button, R.id.choose_onboarding_type_joint);

        steps.click(R.id.legible_for_account_continue_button);
        steps.waitForScreen("AccountDeclarationFragment");
        steps.click(R.id.accountDeclarationCta);
        steps.waitForScreen("JointAccountInviteeFragment");

        // The process is looked up on the server by OnboardingSteps.PHONE, the number the steps
        // onboard with.
        JsonObject process = steps.server.onboardingProcess(OnboardingSteps.PHONE);
        assertEquals("joint1n", process.get("processType").getAsString());
        assertEquals(1, process.get("phase").getAsInt());
    }

    @Test
    public void aSingleAccountsOpenerGoesOnToTheDocumentsWithoutAPartysDeclaration() {
        steps.toEligibility(R.id.onboarding_gender_female_button, R.id.choose_onboarding_type_single);

        steps.click(R.id.legible_for_account_continue_button);
        steps.waitForScreen("OcrIntroFragment");
        // The step the app saved is read from the onboarding_data preferences under current_state.
        assertEquals("DocumentsScan", steps.activity.getSharedPreferences("onboarding_data", Context.MODE_PRIVATE)
                .getString("current_state", null));
    }

    @Test
    public void someoneNotOfAgeLeavesForTheIntroWithTheOnboardingDataCleared() {
        steps.toEligibility(R.id.onboarding_gender_female_button, R.id.choose_onboarding_type_single);

        steps.click(R.id.legible_for_account_wrong_age);
        steps.waitForScreen("IntroFragment");

        // An empty map means every key in onboarding_data was removed, not only the saved state.
        assertTrue(steps.activity.getSharedPreferences("onboarding_data", Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
