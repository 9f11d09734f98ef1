/*
 * Builds an information assertion from an id and challenge, with fixed information and action
 * values.
 */
package com.ts.common.internal.core.web.data.assertion;

import com.ts.common.internal.core.web.data.assertion.base.AssertionRequestBase;

public class InformationAssertion extends AssertionRequestBase {
    public InformationAssertion(String assertionId, String challenge) {
        super(assertionId, "information", "action", challenge);
    }
}
