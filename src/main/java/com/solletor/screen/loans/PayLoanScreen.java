/*
 * Builds the loan payment step: the constructor packs the account number and three boxed Float
 * amounts into a PayLoanArguments for the Screen superclass, and create() returns a new
 * PayLoanFragment.
 */
package com.solletor.screen.loans;

import com.solletor.fragment.loans.PayLoanFragment;
import com.solletor.model.arguments.PayLoanArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class PayLoanScreen extends Screen {

    public PayLoanScreen(String accountNo, Float loanBalance, Float totalAmount, Float interestAmount) {
        super(new PayLoanArguments(accountNo, loanBalance, totalAmount, interestAmount));
    }

    @Override
    protected ArgumentsFragment create() {
        return new PayLoanFragment();
    }

}
