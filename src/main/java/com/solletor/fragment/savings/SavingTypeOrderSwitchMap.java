package com.solletor.fragment.savings;

import com.solletor.model.savings.SavingType;

/**
 * Two tables map the same three SavingType constants to case numbers, each in a different order.
 * Unlisted constants read 0.
 */
public final class SavingTypeOrderSwitchMap {
    public static final int[] $SwitchMap$com$digital$model$savings$SavingType = new int[SavingType.values().length];
    public static final int[] $SwitchMap$com$digital$model$savings$SavingType$;

    static {
        // First table: MONTHLY gives 1, ONE_TIME gives 2, FLEXIBLE gives 3.
        $SwitchMap$com$digital$model$savings$SavingType[SavingType.MONTHLY.ordinal()] = 1;
        $SwitchMap$com$digital$model$savings$SavingType[SavingType.ONE_TIME.ordinal()] = 2;
        $SwitchMap$com$digital$model$savings$SavingType[SavingType.FLEXIBLE.ordinal()] = 3;
        $SwitchMap$com$digital$model$savings$SavingType$ = new int[SavingType.values().length];
        // Second table: ONE_TIME gives 1, FLEXIBLE gives 2, MONTHLY gives 3. The number for a type
        // depends on which table is read.
        $SwitchMap$com$digital$model$savings$SavingType$[SavingType.ONE_TIME.ordinal()] = 1;
        $SwitchMap$com$digital$model$savings$SavingType$[SavingType.FLEXIBLE.ordinal()] = 2;
        $SwitchMap$com$digital$model$savings$SavingType$[SavingType.MONTHLY.ordinal()] = 3;
    }
}
