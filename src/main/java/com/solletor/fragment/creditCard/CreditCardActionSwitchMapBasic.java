/*
 * Holds one static table, filled once when the class loads, that turns a CreditCardAction ordinal
 * into a case number from 1 to 4.
 */
package com.solletor.fragment.creditCard;

import com.solletor.model.creditCard.CreditCardAction;

// Ordinal lookup table for switches over CreditCardAction.
public final class CreditCardActionSwitchMapBasic {
    /**
     * The table is sized to the enum's current constant count. Any constant not set below keeps 0,
     * so a switch that reads this table goes to its default branch for that constant.
     */
    public static final int[] $SwitchMap$com$digital$model$creditCard$CreditCardAction = new int[CreditCardAction.values().length];

    static {
        $SwitchMap$com$digital$model$creditCard$CreditCardAction[CreditCardAction.RENEWAL.ordinal()] = 1;
        $SwitchMap$com$digital$model$creditCard$CreditCardAction[CreditCardAction.CANCEL.ordinal()] = 2;
        $SwitchMap$com$digital$model$creditCard$CreditCardAction[CreditCardAction.FREEZE.ordinal()] = 3;
        $SwitchMap$com$digital$model$creditCard$CreditCardAction[CreditCardAction.UNFREEZE.ordinal()] = 4;
    }
}
