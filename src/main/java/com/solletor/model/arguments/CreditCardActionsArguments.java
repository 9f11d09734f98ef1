/*
 * Wraps the CreditCardDetails of one card as the only argument, a final reference returned as
 * stored.
 */
package com.solletor.model.arguments;

import com.solletor.model.CreditCardDetails;

import unnamed.Arguments;

public class CreditCardActionsArguments extends Arguments {

    private final CreditCardDetails creditCardDetails;

    public CreditCardActionsArguments(CreditCardDetails creditCardDetails) {
        this.creditCardDetails = creditCardDetails;
    }

    public CreditCardDetails getCreditCardDetails() {
        return creditCardDetails;
    }
}
