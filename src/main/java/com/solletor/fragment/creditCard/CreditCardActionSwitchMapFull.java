/*
 * Keeps two static ordinal-to-case tables for CreditCardAction that cover the same four constants
 * in different orders. The first numbers RENEWAL, CANCEL, FREEZE and UNFREEZE as 1 to 4. The
 * second gives CANCEL 1, RENEWAL 2, FREEZE 3 and UNFREEZE 4.
 */
package com.solletor.fragment.creditCard;

import com.solletor.model.creditCard.CreditCardAction;

// Ordinal lookup tables for switches over CreditCardAction.
public final class CreditCardActionSwitchMapFull {
    public static final int[] $SwitchMap$com$digital$model$creditCard$CreditCardAction = new int[CreditCardAction.values().length];
    public static final int[] $SwitchMap$com$digital$model$creditCard$CreditCardAction$;

    static {
        $SwitchMap$com$digital$model$creditCard$CreditCardAction[CreditCardAction.RENEWAL.ordinal()] = 1;
        $SwitchMap$com$digital$model$creditCard$CreditCardAction[CreditCardAction.CANCEL.ordinal()] = 2;
        $SwitchMap$com$digital$model$creditCard$CreditCardAction[CreditCardAction.FREEZE.ordinal()] = 3;
        $SwitchMap$com$digital$model$creditCard$CreditCardAction[CreditCardAction.UNFREEZE.ordinal()] = 4;
        // The second table is allocated here, not at its declaration. It differs from the first:
        // table$[RENEWAL.ordinal()] gives 2, while the first table gives 1.
        $SwitchMap$com$digital$model$creditCard$CreditCardAction$ = new int[CreditCardAction.values().length];
        $SwitchMap$com$digital$model$creditCard$CreditCardAction$[CreditCardAction.CANCEL.ordinal()] = 1;
        $SwitchMap$com$digital$model$creditCard$CreditCardAction$[CreditCardAction.RENEWAL.ordinal()] = 2;
        $SwitchMap$com$digital$model$creditCard$CreditCardAction$[CreditCardAction.FREEZE.ordinal()] = 3;
        $SwitchMap$com$digital$model$creditCard$CreditCardAction$[CreditCardAction.UNFREEZE.ordinal()] = 4;
    }
}
