/*
 * Builds the deposit confirmation step: the constructor packs the amount, the two sca URL strings
 * and the cheque details into a DepositCheckConfirmArguments for the Screen superclass, and
 * create() returns a new DepositCheckConfirmationFragment.
 */
package com.solletor.screen.checks.deposit;

import com.solletor.fragment.checks.deposit.DepositCheckConfirmationFragment;
import com.solletor.model.arguments.DepositCheckConfirmArguments;
import com.solletor.network.FileUploadEndpoint;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class DepositCheckConfirmationScreen extends Screen {


    public DepositCheckConfirmationScreen(double amount, String scaFrontUrl, String scaBackUrl, FileUploadEndpoint.ChequeDetails cheque) {
        super(new DepositCheckConfirmArguments(amount, scaFrontUrl, scaBackUrl, cheque));
    }

    @Override
    protected ArgumentsFragment create() {
        return new DepositCheckConfirmationFragment();
    }

}
