package com.solletor.fragment.savings;

import com.solletor.model.savings.SavingType;

/**
 * Eleven tables, each mapping a SavingType ordinal to a case number from 1 to 3. Callers branch on
 * that number. Any constant not written into a table reads 0.
 */
public final class SavingTypeSwitchMap {
    /**
     * The size comes from SavingType.values(), so every ordinal is a valid index. A constant later
     * added to the enum reads 0 until a row is written for it.
     */
    public static final int[] $SwitchMap$com$digital$model$savings$SavingType = new int[SavingType.values().length];
    public static final int[] $SwitchMap$com$digital$model$savings$SavingType$;
    public static final int[] $SwitchMap$com$digital$model$savings$SavingType$$;
    public static final int[] $SwitchMap$com$digital$model$savings$SavingType$$$;
    public static final int[] $SwitchMap$com$digital$model$savings$SavingType$$$$;
    public static final int[] $SwitchMap$com$digital$model$savings$SavingType$$$$$;
    public static final int[] $SwitchMap$com$digital$model$savings$SavingType$$$$$$;
    public static final int[] $SwitchMap$com$digital$model$savings$SavingType$$$$$$$;
    public static final int[] $SwitchMap$com$digital$model$savings$SavingType$$$$$$$$;
    public static final int[] $SwitchMap$com$digital$model$savings$SavingType$$$$$$$$$;
    public static final int[] $SwitchMap$com$digital$model$savings$SavingType$$$$$$$$$$;

    static {
        // Example: ONE_TIME gives 1, MONTHLY gives 2, FLEXIBLE gives 3. Most tables here use this
        // order.
        $SwitchMap$com$digital$model$savings$SavingType[SavingType.ONE_TIME.ordinal()] = 1;
        $SwitchMap$com$digital$model$savings$SavingType[SavingType.MONTHLY.ordinal()] = 2;
        $SwitchMap$com$digital$model$savings$SavingType[SavingType.FLEXIBLE.ordinal()] = 3;
        // The later tables are final but assigned only in this block, so each one is created just
        // before its rows are written.
        $SwitchMap$com$digital$model$savings$SavingType$ = new int[SavingType.values().length];
        $SwitchMap$com$digital$model$savings$SavingType$[SavingType.ONE_TIME.ordinal()] = 1;
        $SwitchMap$com$digital$model$savings$SavingType$[SavingType.MONTHLY.ordinal()] = 2;
        $SwitchMap$com$digital$model$savings$SavingType$[SavingType.FLEXIBLE.ordinal()] = 3;
        $SwitchMap$com$digital$model$savings$SavingType$$ = new int[SavingType.values().length];
        // This table puts MONTHLY first: MONTHLY gives 1 and ONE_TIME gives 2. The tables are not
        // interchangeable.
        $SwitchMap$com$digital$model$savings$SavingType$$[SavingType.MONTHLY.ordinal()] = 1;
        $SwitchMap$com$digital$model$savings$SavingType$$[SavingType.ONE_TIME.ordinal()] = 2;
        $SwitchMap$com$digital$model$savings$SavingType$$[SavingType.FLEXIBLE.ordinal()] = 3;
        $SwitchMap$com$digital$model$savings$SavingType$$$ = new int[SavingType.values().length];
        $SwitchMap$com$digital$model$savings$SavingType$$$[SavingType.ONE_TIME.ordinal()] = 1;
        $SwitchMap$com$digital$model$savings$SavingType$$$[SavingType.MONTHLY.ordinal()] = 2;
        $SwitchMap$com$digital$model$savings$SavingType$$$[SavingType.FLEXIBLE.ordinal()] = 3;
        $SwitchMap$com$digital$model$savings$SavingType$$$$ = new int[SavingType.values().length];
        $SwitchMap$com$digital$model$savings$SavingType$$$$[SavingType.ONE_TIME.ordinal()] = 1;
        $SwitchMap$com$digital$model$savings$SavingType$$$$[SavingType.MONTHLY.ordinal()] = 2;
        $SwitchMap$com$digital$model$savings$SavingType$$$$[SavingType.FLEXIBLE.ordinal()] = 3;
        $SwitchMap$com$digital$model$savings$SavingType$$$$$ = new int[SavingType.values().length];
        $SwitchMap$com$digital$model$savings$SavingType$$$$$[SavingType.ONE_TIME.ordinal()] = 1;
        $SwitchMap$com$digital$model$savings$SavingType$$$$$[SavingType.MONTHLY.ordinal()] = 2;
        $SwitchMap$com$digital$model$savings$SavingType$$$$$[SavingType.FLEXIBLE.ordinal()] = 3;
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$ = new int[SavingType.values().length];
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$[SavingType.ONE_TIME.ordinal()] = 1;
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$[SavingType.MONTHLY.ordinal()] = 2;
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$[SavingType.FLEXIBLE.ordinal()] = 3;
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$$ = new int[SavingType.values().length];
        // This table uses the same MONTHLY-first order as the third table, not the ONE_TIME-first
        // order around it.
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$$[SavingType.MONTHLY.ordinal()] = 1;
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$$[SavingType.ONE_TIME.ordinal()] = 2;
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$$[SavingType.FLEXIBLE.ordinal()] = 3;
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$$$ = new int[SavingType.values().length];
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$$$[SavingType.ONE_TIME.ordinal()] = 1;
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$$$[SavingType.MONTHLY.ordinal()] = 2;
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$$$[SavingType.FLEXIBLE.ordinal()] = 3;
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$$$$ = new int[SavingType.values().length];
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$$$$[SavingType.ONE_TIME.ordinal()] = 1;
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$$$$[SavingType.MONTHLY.ordinal()] = 2;
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$$$$[SavingType.FLEXIBLE.ordinal()] = 3;
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$$$$$ = new int[SavingType.values().length];
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$$$$$[SavingType.ONE_TIME.ordinal()] = 1;
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$$$$$[SavingType.MONTHLY.ordinal()] = 2;
        $SwitchMap$com$digital$model$savings$SavingType$$$$$$$$$$[SavingType.FLEXIBLE.ordinal()] = 3;
    }
}
