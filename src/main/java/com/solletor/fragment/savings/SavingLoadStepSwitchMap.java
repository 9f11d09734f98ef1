package com.solletor.fragment.savings;

/**
 * Maps BANK_ACCOUNT_RETRIEVAL to 1, LOAD_DATA to 2 and CHECK_ELIGIBILITY to 3. Any other step
 * reads 0.
 */
public final class SavingLoadStepSwitchMap {
    public static final int[] $SwitchMap$com$digital$fragment$savings$SavingLoadStep = new int[SavingLoadStep.values().length];

    static {
        $SwitchMap$com$digital$fragment$savings$SavingLoadStep[SavingLoadStep.BANK_ACCOUNT_RETRIEVAL.ordinal()] = 1;
        $SwitchMap$com$digital$fragment$savings$SavingLoadStep[SavingLoadStep.LOAD_DATA.ordinal()] = 2;
        $SwitchMap$com$digital$fragment$savings$SavingLoadStep[SavingLoadStep.CHECK_ELIGIBILITY.ordinal()] = 3;
    }
}
