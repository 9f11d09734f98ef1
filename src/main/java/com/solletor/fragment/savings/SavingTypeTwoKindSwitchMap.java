package com.solletor.fragment.savings;

import com.solletor.model.savings.SavingType;

/**
 * Only ONE_TIME (1) and FLEXIBLE (2) are mapped. MONTHLY, and any constant added later, reads 0.
 */
public final class SavingTypeTwoKindSwitchMap {
    public static final int[] $SwitchMap$com$digital$model$savings$SavingType = new int[SavingType.values().length];

    static {
        $SwitchMap$com$digital$model$savings$SavingType[SavingType.ONE_TIME.ordinal()] = 1;
        $SwitchMap$com$digital$model$savings$SavingType[SavingType.FLEXIBLE.ordinal()] = 2;
    }
}
