/*
 * Read and write access to one flag, belongsToLastAction.
 */
package com.ts.policy_sdk.internal.core.policy;

public interface PolicyAssertionSource {
    boolean belongsToLastAction();

    void setBelongsToLastAction(boolean belongsToLastAction);
}
