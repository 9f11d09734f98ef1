/*
 * Passes the full SavingDetails of an existing saving to a deposit step, as one final reference
 * returned unchanged.
 */
package com.solletor.model.arguments;

import com.solletor.model.savings.SavingDetails;

import unnamed.Arguments;

public class ExistingSavingDepositArguments extends Arguments {

    private final SavingDetails savingDetails;

    public ExistingSavingDepositArguments(SavingDetails savingDetails) {
        this.savingDetails = savingDetails;
    }

    public SavingDetails getSavingDetails() {
        return savingDetails;
    }
}
