/*
 * Arguments for a card replacement step: the card's details, the chosen CreditCardAction and a
 * reason code string, all final and set once.
 */
package com.solletor.model.arguments;

import com.solletor.model.CreditCardDetails;
import com.solletor.model.creditCard.CreditCardAction;

import unnamed.Arguments;

public class CreditCardReplacementArguments extends Arguments {

    private final CreditCardDetails creditCardDetails;
    private final CreditCardAction creditCardAction;
    private final String creditCardReplacementReasonCode;

    public CreditCardReplacementArguments(CreditCardDetails creditCardDetails,
            CreditCardAction creditCardAction, String creditCardReplacementReasonCode) {
        this.creditCardDetails = creditCardDetails;
        this.creditCardAction = creditCardAction;
        this.creditCardReplacementReasonCode = creditCardReplacementReasonCode;
    }

    public CreditCardDetails getCreditCardDetails() {
        return creditCardDetails;
    }

    /**
     * Returns the creditCardAction field; the getter name differs from the field name.
     */
    public CreditCardAction getCreditCardReplacementAction() {
        return creditCardAction;
    }

    /**
     * The reason code is kept as the raw string given, with no validation here.
     */
    public String getCreditCardReplacementReasonCode() {
        return creditCardReplacementReasonCode;
    }
}
