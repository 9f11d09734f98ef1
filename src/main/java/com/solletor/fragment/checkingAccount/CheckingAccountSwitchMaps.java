/*
 * Holds three lookup tables that turn an enum constant's ordinal into a small case number, one
 * each for LoansSavingsItemType, CheckingAccountProduct.Type and CreditUsageState. Each array is
 * sized to its enum's value count and filled once, when the class is initialized; constants with
 * no entry keep 0.
 */
package com.solletor.fragment.checkingAccount;

import com.solletor.model.user.CreditUsageState;

import unnamed.CheckingAccountProduct;

public final class CheckingAccountSwitchMaps {
    /**
     * Sized in its declaration, so the array exists before the static block writes into it; LOAN
     * maps to 1 and SAVING to 2.
     */
    public static final int[] $SwitchMap$com$digital$fragment$checkingAccount$LoansSavingsItemType = new int[LoansSavingsItemType.values().length];
    public static final int[] $SwitchMap$unnamed$CheckingAccountProduct$Type;
    public static final int[] $SwitchMap$com$digital$model$user$CreditUsageState;

    static {
        $SwitchMap$com$digital$fragment$checkingAccount$LoansSavingsItemType[LoansSavingsItemType.LOAN.ordinal()] = 1;
        $SwitchMap$com$digital$fragment$checkingAccount$LoansSavingsItemType[LoansSavingsItemType.SAVING.ordinal()] = 2;
        $SwitchMap$unnamed$CheckingAccountProduct$Type = new int[CheckingAccountProduct.Type.values().length];
        $SwitchMap$unnamed$CheckingAccountProduct$Type[CheckingAccountProduct.Type.CHECKING_ACCOUNT_LOAN.ordinal()] = 1;
        $SwitchMap$unnamed$CheckingAccountProduct$Type[CheckingAccountProduct.Type.CHECKING_ACCOUNT_DEPOSIT.ordinal()] = 2;
        // The three listed states map to 1, 2 and 3. A constant added to CreditUsageState without
        // an entry here is left at 0.
        $SwitchMap$com$digital$model$user$CreditUsageState = new int[CreditUsageState.values().length];
        $SwitchMap$com$digital$model$user$CreditUsageState[CreditUsageState.NO_CREDIT_USAGE.ordinal()] = 1;
        $SwitchMap$com$digital$model$user$CreditUsageState[CreditUsageState.SOME_CREDIT_USAGE.ordinal()] = 2;
        $SwitchMap$com$digital$model$user$CreditUsageState[CreditUsageState.EXCEEDS_CREDIT_LIMIT.ordinal()] = 3;
    }
}
