/*
 * Builds the cheque scanning step from either an amount alone or an amount plus a camera side,
 * image string and cheque details; both constructors build a CheckOCRArguments for the Screen
 * superclass, and create() returns a new DepositCheckOCRFragment.
 */
package com.solletor.screen.checks.deposit;

import com.solletor.fragment.checks.deposit.DepositCheckOCRFragment;
import com.solletor.model.arguments.CheckOCRArguments;
import com.solletor.network.FileUploadEndpoint;

import unnamed.ArgumentsFragment;
import unnamed.ChequeScanController;
import unnamed.Screen;

public class DepositCheckOCRScreen extends Screen {


    public DepositCheckOCRScreen(double amount) {
        super(new CheckOCRArguments(amount));
    }

    @Override
    protected ArgumentsFragment create() {
        return new DepositCheckOCRFragment();
    }

    public DepositCheckOCRScreen(double amount,  ChequeScanController.Side cameraSide, String imageBase64, FileUploadEndpoint.ChequeDetails cheque) {
        super(new CheckOCRArguments(amount, cameraSide, imageBase64, cheque));
    }
}
