package com.solletor.fragment.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.gson.JsonObject;
import com.solletor.R;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 13: the opener confirms the personal details the scan filled in; the scanned ID goes up to
 * the file-upload host (upload token, then UploadFileFunc) and the details to the bank, and the
 * liveness check opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsTest {

    private OnboardingSteps steps;

    @Before
    public void start() throws Exception {
        steps = new OnboardingSteps();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void stop() {
        steps.stop();
    }

    @Test
    public void theConfirmedDetailsAndTheScannedIdReachTheBankAndTheLivenessCheckOpens() {
        steps.toPersonalDetails();

        input(R.id.personal_details_2_english_full_name_input).setText("Dana Levi");
        steps.click(R.id.personal_details_2_agree_button);
        steps.waitForScreen("YoungLivenessFragment");

        JsonObject upload = steps.server.uploads().entrySet().iterator().next().getValue().getAsJsonObject();
        assertEquals(1, steps.server.uploads().size());
        assertEquals(1, upload.getAsJsonArray("files").size());
        JsonObject process = steps.server.onboardingProcess(OnboardingSteps.PHONE);
        assertEquals(4, process.get("phase").getAsInt());
        String details = process.get("personalDetails").toString();
        assertTrue(details, details.contains("123456782") && details.contains("Dana") && details.contains("Levi"));
    }

    @Test
    public void anOpenerUnderEighteenIsStoppedBeforeAnythingIsSent() {
        steps.toPersonalDetails();

        input(R.id.personal_details_2_english_full_name_input).setText("Dana Levi");
        input(R.id.personal_details_2_birth_date_input).setText(
                LocalDate.now().minusYears(18).plusDays(1).toString("dd-MM-yyyy"));
        steps.click(R.id.personal_details_2_agree_button);
        steps.waitForScreen("OnboardingAgeErrorFragment");

        assertEquals(0, steps.server.uploads().size());
        assertFalse(steps.server.onboardingProcess(OnboardingSteps.PHONE).has("personalDetails"));
    }

    private PinkClearableTextInputLayout input(int id) {
        return (PinkClearableTextInputLayout) steps.activity.findViewById(id);
    }
}
