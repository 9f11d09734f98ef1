/*
 * Supplies a savings-specific billing amount, a fixed saving icon and a billing date parsed from
 * the inherited transaction datetime. Every other constructor argument goes straight to the
 * FinancialTransaction constructor.
 */
package com.solletor.model.savings;

import com.solletor.R;
import com.solletor.model.transaction.FinancialTransaction;
import com.solletor.model.transaction.Merchant;
import com.solletor.model.transaction.TransactionType;

import java.util.Objects;

import org.joda.time.DateTime;
/**
 * Savings transaction.
 */

public class SavingsTransaction extends FinancialTransaction {

    private final double amount;

    public SavingsTransaction(double amount, String id, TransactionType transactionType, String transactionStatus, String description, String fromAccount, String title, Merchant merchant,
                              String transactionDate, String currency, String category, String location, String variableSymbol, String iconName) {
        super(id, transactionType, transactionStatus, description, fromAccount, title, merchant, transactionDate, currency, category, location, variableSymbol, iconName);
        this.amount = amount;
    }

    @Override
    public double getBillingAmount() {
        return amount;
    }

    /**
     * Ignores the type argument, so every savings transaction gets the same drawable.
     */
    @Override
    public int getIconResId(TransactionType type) {
        return R.drawable.ic_icon_saving;
    }

    /**
     * Long.valueOf throws NumberFormatException if the string is null or not a whole number, such
     * as a formatted date text.
     */
    @Override
    public DateTime getBillingDate() {
        // the transaction datetime is delivered as epoch milliseconds in a string
        return new DateTime(Long.valueOf(getTransactionDatetime()));
    }

    /**
     * Compares amount with Double.compare, which treats NaN as equal to itself and 0.0 as
     * different from -0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SavingsTransaction)) {
            return false;
        }
        SavingsTransaction that = (SavingsTransaction) o;
        return Double.compare(that.amount, amount) == 0;
    }

    /**
     * Hashes the same single field that equals compares, so objects that are equal also share a
     * hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(amount);
    }
}
