/*
 * Builds a confirmation assertion from its id and challenge, with the other two base values fixed
 * to confirmation and action.
 */
package com.ts.common.internal.core.web.data.assertion;

import com.ts.common.internal.core.web.data.assertion.base.AssertionRequestBase;

/**
 * ConfirmationAssertion
 */
public class ConfirmationAssertion extends AssertionRequestBase {

    public ConfirmationAssertion(String assertionId, String challenge) {
        super(assertionId, "confirmation", "action", challenge);
    }
}
