/*
 * Specialises the base OCR onboarding fragment for passports. It supplies a PassportOcrScanner as
 * the scan controller, the PASSPORT document and card types, a mock image and a crop value. Its
 * scan handlers run the base handling first and then store a passport SecondaryCardDetails on the
 * shared onboarding data. On failure that object holds only its type; on success it also holds the
 * id number, names and date of birth read from the scan result.
 */
package com.solletor.fragment.onboarding.OCR;

import android.graphics.Bitmap;

import com.solletor.R;
import com.solletor.model.user.personaldetails.ScannedOnboardingCardType;
import com.solletor.model.user.personaldetails.SecondaryCardDetails;
import com.solletor.network.FileUploadEndpoint;

import java.util.HashMap;

import unnamed.CheckOCRState;
import unnamed.ApplicationComponent;
import unnamed.PassportOcrScanner;

public class PassportOCRFragment extends OnboardingOCRFragment {

    /**
     * Created with the fragment instead of injected, so each fragment instance owns its own
     * scanner. The same object parses the results and is returned as the scan controller.
     */
    private final PassportOcrScanner presenter = new PassportOcrScanner();

    @Override
    protected CheckOCRState getScanController() {
        return presenter;
    }

    @Override
    protected FileUploadEndpoint.DocumentType getCardType() {
        return FileUploadEndpoint.DocumentType.PASSPORT;
    }

    @Override
    protected void handleScanFailure(HashMap<String, Object> result) {
        super.handleScanFailure(result);
        SecondaryCardDetails secondaryCardDetails = new SecondaryCardDetails(SecondaryCardDetails.Type.PASSPORT);
        onboardingData.setSecondaryCardDetails(secondaryCardDetails);
    }

    @Override
    protected ScannedOnboardingCardType getScannedCardType() {
        return ScannedOnboardingCardType.PASSPORT;
    }

    @Override
    protected void handleScanSuccess(HashMap<String, Object> result) {
        super.handleScanSuccess(result);
        SecondaryCardDetails secondaryCardDetails = new SecondaryCardDetails(SecondaryCardDetails.Type.PASSPORT, presenter.getIdNumber(result), presenter.getFirstName(result),
                presenter.getLastName(result), presenter.getDateOfBirth(result));
        onboardingData.setSecondaryCardDetails(secondaryCardDetails);
    }

    /**
     * Failure and success both take the bitmap from the scanner's input image, so the extracted
     * image does not depend on the outcome.
     */
    @Override
    protected Bitmap extractFailedBitmap(HashMap<String, Object> input) {
        return presenter.getInputImage(input);
    }

    @Override
    protected Bitmap extractSuccessBitmap(HashMap<String, Object> input) {
        return presenter.getInputImage(input);
    }

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        visitor.visit(this);
    }

    @Override
    protected float getCropPercent() {
        return 1.39f;
    }

    @Override
    protected void setupCamera() {

    }

    @Override
    protected int getMockImageResource() {
        return R.drawable.mock_passport;
    }
}
