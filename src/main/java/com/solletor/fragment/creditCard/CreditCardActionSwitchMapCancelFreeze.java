/*
 * Builds three separate static tables, each sized to CreditCardAction.values().length and each
 * mapping CANCEL to 1 and FREEZE to 2. Every other constant, such as RENEWAL or UNFREEZE, stays 0
 * in all three tables, which matches no case number.
 */
package com.solletor.fragment.creditCard;

import com.solletor.model.creditCard.CreditCardAction;

// Ordinal lookup tables for switches over CreditCardAction.
public final class CreditCardActionSwitchMapCancelFreeze {
    public static final int[] $SwitchMap$com$digital$model$creditCard$CreditCardAction = new int[CreditCardAction.values().length];
    /**
     * This field has no initializer, so the static block assigns it. The block must create each
     * array before it writes into it.
     */
    public static final int[] $SwitchMap$com$digital$model$creditCard$CreditCardAction$;
    public static final int[] $SwitchMap$com$digital$model$creditCard$CreditCardAction$$;

    static {
        $SwitchMap$com$digital$model$creditCard$CreditCardAction[CreditCardAction.CANCEL.ordinal()] = 1;
        $SwitchMap$com$digital$model$creditCard$CreditCardAction[CreditCardAction.FREEZE.ordinal()] = 2;
        // For example, after this block table$[FREEZE.ordinal()] is 2, and
        // table$[RENEWAL.ordinal()] stays 0.
        $SwitchMap$com$digital$model$creditCard$CreditCardAction$ = new int[CreditCardAction.values().length];
        $SwitchMap$com$digital$model$creditCard$CreditCardAction$[CreditCardAction.CANCEL.ordinal()] = 1;
        $SwitchMap$com$digital$model$creditCard$CreditCardAction$[CreditCardAction.FREEZE.ordinal()] = 2;
        $SwitchMap$com$digital$model$creditCard$CreditCardAction$$ = new int[CreditCardAction.values().length];
        $SwitchMap$com$digital$model$creditCard$CreditCardAction$$[CreditCardAction.CANCEL.ordinal()] = 1;
        $SwitchMap$com$digital$model$creditCard$CreditCardAction$$[CreditCardAction.FREEZE.ordinal()] = 2;
    }
}
