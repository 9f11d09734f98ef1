/*
 * Carries a list of savings transactions. The list reference is stored and returned as is, so a
 * change made through either side shows on both.
 */
package com.solletor.model.arguments;

import com.solletor.model.savings.SavingsTransaction;

import java.util.List;

import unnamed.Arguments;

public class ExistingSavingTransactionsArguments extends Arguments {

    private final List<SavingsTransaction> transactions;

    public ExistingSavingTransactionsArguments(List<SavingsTransaction> transactions) {
        this.transactions = transactions;
    }

    public List<SavingsTransaction> getTransactions() {
        return transactions;
    }
}
