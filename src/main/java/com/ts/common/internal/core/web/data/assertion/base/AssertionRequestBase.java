/*
 * Holds the fields every assertion request carries (assertion id, action, assert value, fch). The
 * constructor sets them once and they are only read afterwards. Subclasses fix most of these
 * values.
 */
package com.ts.common.internal.core.web.data.assertion.base;

import com.ts.common.internal.core.web.data.ApiRequestBase;

public class AssertionRequestBase extends ApiRequestBase {
    private String mAssertionId;
    private String mAssert;
    private String mFch;
    private String mAction;

    /**
     * The second argument is stored as the action and the third as the assert value; subclasses
     * depend on this order when they pass fixed strings.
     */
    public AssertionRequestBase(String assertionId, String action, String assertionAction, String fch) {
        super();
        mAssert = assertionAction;
        mAssertionId = assertionId;
        mAction = action;
        mFch = fch;
    }

    public String getAction() {
        return mAction;
    }

    public String getAssert() {
        return mAssert;
    }

    public String getAssertionId() {
        return mAssertionId;
    }

    public String getFch() {
        return mFch;
    }
}
