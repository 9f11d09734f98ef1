/*
 * Drives a fresh onboarding through a female gender choice and a single account, then reads the
 * record that the server held by the steps keeps for the verified phone. The record must be an
 * adult process at phase 0. Each test gets its own OnboardingSteps, created before it and stopped
 * after it.
 */
package com.solletor.fragment.onboarding.type;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.solletor.R;
import com.solletor.fragment.onboarding.OnboardingSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After the phone check the new customer picks gender, age group and a single account. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingProfileTest {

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
    public void anAdultSingleAccountCreatesTheProcessAndOpensTheEligibilityQuestions() {
        steps.toEligibility(R.id.onboarding_gender_female_button, R.id.choose_onboarding_type_single);

        // The record is looked up by the phone number the steps verified, so it belongs to this
        // run's customer.
        JsonObject process = steps.server.onboardingProcess(OnboardingSteps.PHONE);
        assertEquals("adult", process.get("processType").getAsString());
        assertEquals(0, process.get("phase").getAsInt());
    }
}
