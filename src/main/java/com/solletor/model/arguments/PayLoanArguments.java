/*
 * Arguments for paying a loan: its id, the amount left to pay, and the minimum and maximum
 * payment.
 */
package com.solletor.model.arguments;

import unnamed.Arguments;

public class PayLoanArguments extends Arguments {

    private final String loanId;

    /**
     * The floats are stored as given; nothing here checks that min is at most max or that the
     * amounts lie in range.
     */
    private final float leftToPay;

    private final float minAmount;

    private final float maxAmount;

    public PayLoanArguments(String loanId, float leftToPay, float minAmount, float maxAmount) {
        this.loanId = loanId;
        this.leftToPay = leftToPay;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
    }

    public float getLeftToPay() {
        return leftToPay;
    }

    public String getLoanId() {
        return loanId;
    }

    public float getMaxAmount() {
        return maxAmount;
    }

    public float getMinAmount() {
        return minAmount;
    }
}
