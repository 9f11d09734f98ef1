/*
 * Arguments for a loan's future payments: the loan state from LoanFuturePaymentFragment, the loan
 * id, a title resource id and the list of payments. All fields are final, and the list is held by
 * reference.
 */
package com.solletor.model.arguments;

import com.solletor.fragment.loans.LoanFuturePaymentFragment;
import com.solletor.network.endpoint.LoanFuturePayment;

import java.util.List;

import unnamed.Arguments;

public class LoanFuturePaymentsArguments extends Arguments {

    private final LoanFuturePaymentFragment.LoanState loanState;
    private final String loanId;
    /**
     * An Android string resource id, not the text itself.
     */
    private final int titleResId;
    private final List<LoanFuturePayment> payments;

    public LoanFuturePaymentsArguments(LoanFuturePaymentFragment.LoanState loanState, String loanId,
            int titleResId, List<LoanFuturePayment> payments) {
        this.loanState = loanState;
        this.loanId = loanId;
        this.titleResId = titleResId;
        this.payments = payments;
    }

    public String getLoanId() {
        return loanId;
    }

    public LoanFuturePaymentFragment.LoanState getLoanState() {
        return loanState;
    }

    public List<LoanFuturePayment> getPayments() {
        return payments;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
