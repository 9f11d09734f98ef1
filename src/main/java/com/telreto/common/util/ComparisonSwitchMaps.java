/*
 * Two tables map four of SpanFormatter.Conversion's constants to case numbers. Both are sized by
 * that enum's constant count and indexed by its ordinals, so all other constants read 0.
 */
package com.telreto.common.util;

// Ordinal lookup tables used by switch statements over the parser's token types
public final class ComparisonSwitchMaps {
    public static final int[] $SwitchMap$com$ldb$common$util$ExpressionParser$TokenType = new int[SpanFormatter.Conversion.values().length];
    public static final int[] $SwitchMap$com$ldb$common$util$ExpressionParser$TokenType$;

    static {
        // First table: MODULUS gives 1 and N gives 2.
        $SwitchMap$com$ldb$common$util$ExpressionParser$TokenType[SpanFormatter.Conversion.MODULUS.ordinal()] = 1;
        $SwitchMap$com$ldb$common$util$ExpressionParser$TokenType[SpanFormatter.Conversion.N.ordinal()] = 2;
        $SwitchMap$com$ldb$common$util$ExpressionParser$TokenType$ = new int[SpanFormatter.Conversion.values().length];
        // Second table: EMPTY_STRING gives 1 and LESS_THAN gives 2, so MODULUS reads 1 in the
        // first table but 0 here.
        $SwitchMap$com$ldb$common$util$ExpressionParser$TokenType$[SpanFormatter.Conversion.EMPTY_STRING.ordinal()] = 1;
        $SwitchMap$com$ldb$common$util$ExpressionParser$TokenType$[SpanFormatter.Conversion.LESS_THAN.ordinal()] = 2;
    }
}
