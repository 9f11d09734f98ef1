/*
 * Builds the scan failure step with the same two argument shapes as the scanning step: an amount
 * alone, or an amount with camera side, image string and cheque details, each wrapped in a
 * CheckOCRArguments; create() returns a new DepositCheckScanFailureFragment.
 */
package com.solletor.screen.checks.deposit;

import com.solletor.fragment.checks.deposit.DepositCheckScanFailureFragment;
import com.solletor.model.arguments.CheckOCRArguments;
import com.solletor.network.FileUploadEndpoint;

import unnamed.ArgumentsFragment;
import unnamed.ChequeScanController;
import unnamed.Screen;

public class DepositCheckScanFailureScreen extends Screen {


    public DepositCheckScanFailureScreen(double amount) {
        super(new CheckOCRArguments(amount));
    }

    @Override
    protected ArgumentsFragment create() {
        return new DepositCheckScanFailureFragment();
    }

    public DepositCheckScanFailureScreen(double amount, ChequeScanController.Side cameraSide, String imageBase64, FileUploadEndpoint.ChequeDetails cheque) {
        super(new CheckOCRArguments(amount, cameraSide, imageBase64, cheque));
    }
}
