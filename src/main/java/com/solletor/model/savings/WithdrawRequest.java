/*
 * Carries the four values of a withdrawal request, set once by the constructor. There are no
 * getters, and the amount travels as a string rather than a number.
 */
package com.solletor.model.savings;

import android.support.annotation.Keep;

@Keep
public class WithdrawRequest {

    private final String accountNumber;
    private final String amount;
    private final String savingId;
    private final boolean withdrawToday;

    public WithdrawRequest(String savingId, String accountNumber, String amount, boolean withdrawToday) {
        this.savingId = savingId;
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.withdrawToday = withdrawToday;
    }
}
