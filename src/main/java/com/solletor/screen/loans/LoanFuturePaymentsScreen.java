/*
 * Builds the loan future-payments step: the constructor packs the loan state, account number,
 * remaining payment count and payment list into a LoanFuturePaymentsArguments for the Screen
 * superclass, and create() returns a new LoanFuturePaymentFragment.
 */
package com.solletor.screen.loans;

import com.solletor.fragment.loans.LoanFuturePaymentFragment;
import com.solletor.model.arguments.LoanFuturePaymentsArguments;
import com.solletor.network.endpoint.LoanFuturePayment;

import java.util.List;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class LoanFuturePaymentsScreen extends Screen {

    public LoanFuturePaymentsScreen(LoanFuturePaymentFragment.LoanState loanState, String loanAccountNumber, int remainingPays, List<LoanFuturePayment> futurePayments) {
        super(new LoanFuturePaymentsArguments(loanState, loanAccountNumber, remainingPays, futurePayments));
    }

    @Override
    protected ArgumentsFragment create() {
        return new LoanFuturePaymentFragment();
    }

}
