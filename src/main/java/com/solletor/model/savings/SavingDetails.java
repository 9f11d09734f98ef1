/*
 * Every field is final, set once by the constructor and exposed through a matching getter that
 * does no computation. Amounts, interest and rates are doubles and deposit limits are ints. Dates,
 * frequencies, ranges and the recurring amount stay as unparsed strings, so any formatting, date
 * math or number parsing happens in callers. The saving's transaction list and the products
 * offered alongside it are carried as nested objects, and nothing here checks that the values
 * agree with one another.
 */
package com.solletor.model.savings;

import android.support.annotation.Keep;

import java.util.List;

/**
 * Contains information (eg. current balance, transaction, ...) about a specific Saving for a specific user.
 */
@Keep
public class SavingDetails {

    private final String categoryId;
    /**
     * Projected balances with and without interest are stored separately and never derived from
     * each other here; a caller needing the interest share at maturity subtracts them, e.g. 1050.0
     * - 1000.0 = 50.0.
     */
    private final double balanceAtMaturity;
    private final double balanceAtMaturityWithoutInterest;
    private final double currentBalance;
    private final double currentInterestSum;
    private final String depositFrequency;
    private final String depositPossibleRange;
    private final String exitPointFrequency;
    /**
     * Deposit bounds are whole numbers, unlike the double balances, so a fractional limit cannot
     * be held; the text in depositPossibleRange is a separate string and is not checked against
     * them.
     */
    private final int maxDeposit;
    private final int minDeposit;
    private final double monthlyInterest;
    private final String nextExitPoint;
    private final SavingType productType;
    /**
     * Kept as a string rather than a number, so it is passed through untouched and any parsing or
     * validation is left to whoever reads it.
     */
    private final String recurringAmount;
    private final String remainingToMaturity;
    private final double savingBalance;
    private final String savingCurrency;
    /**
     * Start and end dates are opaque strings; nothing here parses them or checks that the end
     * follows the start.
     */
    private final String savingEndDate;
    private final String savingId;
    private final double savingInterestRate;
    private final String savingName;
    private final String savingNumber;
    private final String savingProductDescription;
    private final String savingProductId;
    private final String savingStartDate;
    private final boolean chargeFreeWithdraw;
    /**
     * Stored by reference: the constructor keeps the caller's list and getTransactions returns
     * that same list, so later changes to it show through this object.
     */
    private final List<SavingsTransaction> transactions;
    private final AvailableSavings availableProducts;

    /**
     * Parameter order differs from field order and neighbouring parameters often share a type
     * (runs of String and double), so a swapped argument compiles silently; match callers against
     * this list, not the fields. The parameter named type fills productType and products fills
     * availableProducts. No argument is checked, so nulls are stored as given.
     */
    public SavingDetails(String categoryId, String savingId, String savingNumber, int maxDeposit, int minDeposit, double savingBalance,
                         double balanceAtMaturity, double balanceAtMaturityWithoutInterest, double currentBalance,
                         String depositFrequency, String depositPossibleRange, String exitPointFrequency, double monthlyInterest,
                         String nextExitPoint, String recurringAmount, String remainingToMaturity, String savingEndDate,
                         String savingStartDate, String savingProductId, String savingName, String savingProductDescription,
                         String savingCurrency, double savingInterestRate, double currentInterestSum, boolean chargeFreeWithdraw,
                         SavingType type, List<SavingsTransaction> transactions, AvailableSavings products) {
        this.categoryId = categoryId;
        this.savingId = savingId;
        this.savingNumber = savingNumber;
        this.maxDeposit = maxDeposit;
        this.minDeposit = minDeposit;
        this.savingBalance = savingBalance;
        this.balanceAtMaturity = balanceAtMaturity;
        this.balanceAtMaturityWithoutInterest = balanceAtMaturityWithoutInterest;
        this.currentBalance = currentBalance;
        this.depositFrequency = depositFrequency;
        this.depositPossibleRange = depositPossibleRange;
        this.exitPointFrequency = exitPointFrequency;
        this.monthlyInterest = monthlyInterest;
        this.nextExitPoint = nextExitPoint;
        this.recurringAmount = recurringAmount;
        this.remainingToMaturity = remainingToMaturity;
        this.savingEndDate = savingEndDate;
        this.savingStartDate = savingStartDate;
        this.savingProductId = savingProductId;
        this.savingName = savingName;
        this.savingProductDescription = savingProductDescription;
        this.savingCurrency = savingCurrency;
        this.savingInterestRate = savingInterestRate;
        this.currentInterestSum = currentInterestSum;
        this.chargeFreeWithdraw = chargeFreeWithdraw;
        this.productType = type;
        this.transactions = transactions;
        this.availableProducts = products;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getSavingId() {
        return savingId;
    }

    public String getSavingNumber() {
        return savingNumber;
    }

    public String getSavingStartDate() {
        return savingStartDate;
    }

    public int getMaxDeposit() {
        return maxDeposit;
    }

    public int getMinDeposit() {
        return minDeposit;
    }

    /**
     * Returns the stored list itself, which is null if null was passed to the constructor.
     */
    public List<SavingsTransaction> getTransactions() {
        return transactions;
    }

    public double getSavingBalance() {
        return savingBalance;
    }

    public double getBalanceAtMaturity() {
        return balanceAtMaturity;
    }

    public double getBalanceAtMaturityWithoutInterest() {
        return balanceAtMaturityWithoutInterest;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public String getDepositFrequency() {
        return depositFrequency;
    }

    public String getDepositPossibleRange() {
        return depositPossibleRange;
    }

    public String getExitPointFrequency() {
        return exitPointFrequency;
    }

    public double getMonthlyInterest() {
        return monthlyInterest;
    }

    public String getNextExitPoint() {
        return nextExitPoint;
    }

    public String getRecurringAmount() {
        return recurringAmount;
    }

    public String getRemainingToMaturity() {
        return remainingToMaturity;
    }

    public String getSavingEndDate() {
        return savingEndDate;
    }

    public String getSavingProductId() {
        return savingProductId;
    }

    public String getSavingName() {
        return savingName;
    }

    public String getSavingProductDescription() {
        return savingProductDescription;
    }

    public String getSavingCurrency() {
        return savingCurrency;
    }

    public double getSavingInterestRate() {
        return savingInterestRate;
    }

    public double getCurrentInterestSum() {
        return currentInterestSum;
    }

    public boolean isChargeFreeWithdraw() {
        return chargeFreeWithdraw;
    }

    /**
     * Returns the value passed as the constructor's type argument.
     */
    public SavingType getProductType() {
        return productType;
    }

    public AvailableSavings getAvailableProducts() {
        return availableProducts;
    }
}
