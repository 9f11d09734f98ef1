/*
 * Builds a rejection assertion from an id and challenge, with fixed reject and action values.
 */
package com.ts.common.internal.core.web.data.assertion;

import com.ts.common.internal.core.web.data.assertion.base.AssertionRequestBase;

public class RejectAssertion extends AssertionRequestBase {
    public RejectAssertion(String assertionId, String challenge) {
        super(assertionId, "reject", "action", challenge);
    }
}
