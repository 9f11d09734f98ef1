package com.solletor.fragment.onboarding.OCR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.solletor.R;
import com.solletor.core.DigitalApplication;
import com.solletor.fragment.onboarding.OnboardingSteps;
import com.solletor.network.FileUploadEndpoint;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ID card is scanned with the OCR SDK and reviewed; its picture is kept for the upload
 * and its printed fields fill the personal details.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentScanTest {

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
    public void theScannedIdFillsThePersonalDetailsAndItsPictureIsKept() {
        steps.toPersonalDetails();

        assertEquals("123456782", text(R.id.personal_details_2_id_input_layout));
        assertEquals("01-02-1990", text(R.id.personal_details_2_birth_date_input));
        assertEquals("03-04-2020", text(R.id.personal_details_2_id_issue_date_input));
        assertNotNull(DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication()).getImageStorage()
                .loadBitmap(FileUploadEndpoint.DocumentType.ID_CARD.name()));
    }

    /** The scan reads the issue date empty; the field may be typed in, so the details open with it blank. */
    @Test
    public void anIssueDateReadEmptyIsLeftToTypeInThePersonalDetails() {
        steps.toPersonalDetails("TYPE=BLUE", "ID_NUMBER=123456782", "FIRST_NAME=דנה", "LAST_NAME=לוי",
                "DATE_OF_BIRTH=01.02.1990", "DATE_OF_ISSUE=", "GENDER=F", "FACE=0.1,0.2,0.25,0.5");

        assertEquals("01-02-1990", text(R.id.personal_details_2_birth_date_input));
        assertEquals("", text(R.id.personal_details_2_id_issue_date_input));
    }

    private String text(int id) {
        return ((PinkClearableTextInputLayout) steps.activity.findViewById(id)).getText().toString();
    }
}
