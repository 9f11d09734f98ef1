/*
 * Holds account and credit limits as whole numbers plus a default cycle date kept as an unparsed
 * string, all fixed at construction.
 */
package com.solletor.model.user;

import android.support.annotation.Keep;

@Keep
public class AccountScoringResponse {

    private final int accountLimit;
    private final String defaultCycleDate;
    private final int creditLimit;

    /**
     * Takes creditLimit before defaultCycleDate, unlike the field order; both limits are ints, so
     * swapping the first two arguments still compiles.
     */
    public AccountScoringResponse(int accountLimit, int creditLimit, String defaultCycleDate) {
        this.accountLimit = accountLimit;
        this.creditLimit = creditLimit;
        this.defaultCycleDate = defaultCycleDate;
    }

    public int getAccountLimit() {
        return accountLimit;
    }

    public String getDefaultCycleDate() {
        return defaultCycleDate;
    }

    public int getCreditLimit() {
        return creditLimit;
    }
}
