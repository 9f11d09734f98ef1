/*
 * Passes a saving's details with a withdraw amount to a calculation step; both are final.
 */
package com.solletor.model.arguments;

import com.solletor.model.savings.SavingDetails;

import unnamed.Arguments;

public class EditingSavingCalculationArguments extends Arguments {

    private final SavingDetails savingDetails;
    /**
     * Kept as text exactly as given; it is not parsed here.
     */
    private final String withdrawAmount;

    public EditingSavingCalculationArguments(SavingDetails savingDetails, String withdrawAmount) {
        this.savingDetails = savingDetails;
        this.withdrawAmount = withdrawAmount;
    }

    public SavingDetails getSavingDetails() {
        return savingDetails;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }
}
