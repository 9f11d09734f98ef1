/*
 * Keeps the belongsToLastAction flag in a plain field that starts as false, with no checks or side
 * effects when it is set.
 */
package com.ts.policy_sdk.internal.core.policy;

public class PolicyAssertionSourceImpl implements PolicyAssertionSource {

    private boolean mBelongsToLastAction = false;

    @Override
    public boolean belongsToLastAction() {
        return mBelongsToLastAction;
    }

    @Override
    public void setBelongsToLastAction(boolean belongsToLastAction) {
        mBelongsToLastAction = belongsToLastAction;
    }
}
