/*
 * Contract for reading and changing a user's approvals; callers pass a client key alias and get
 * each result through the listener they supply rather than as a return value.
 */
package com.ts.policy_sdk.internal.core.approvals;

import com.ts.policy_sdk.api.core.approvals.ApprovalOperationListener;
import com.ts.policy_sdk.api.core.approvals.ApprovalsListener;

/**
 * manages retrieving and updating user approvals
 */
public interface ApprovalsManager {

    /**
     * retrieve user approvals
     *
     * @param listener
     */
    void getApprovals(String clientKeyAlias, ApprovalsListener listener);

    /**
     * Both approve and decline name the target approval by its id and report the outcome through
     * the given operation listener.
     */
    void approve(String clientKeyAlias, String approvalId, ApprovalOperationListener listener);

    void decline(String clientKeyAlias, String approvalId, ApprovalOperationListener listener);
}
