/*
 * Carries a saving's details and the current account balance to a modify step. Both are final and
 * read back unchanged.
 */
package com.solletor.model.arguments;

import com.solletor.model.savings.SavingDetails;

import unnamed.Arguments;

public class EditingSavingModifyArguments extends Arguments {

    private final SavingDetails savingDetails;
    private final double accountBalance;

    public EditingSavingModifyArguments(SavingDetails savingDetails, double accountBalance) {
        this.savingDetails = savingDetails;
        this.accountBalance = accountBalance;
    }

    public double getAccountBalance() {
        return accountBalance;
    }

    public SavingDetails getSavingDetails() {
        return savingDetails;
    }
}
