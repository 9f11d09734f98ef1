package com.ts.sdk.internal.core.approvals;

import com.ts.common.internal.core.approvals.ApprovalInternal;

import java.util.Collection;

/**
 * The user's approvals on the server: listing them, approving, declining and deleting one.
 */
public interface ApprovalsProvider {

    enum ApprovalsProviderError {
        NETWORK,
        APPROVAL_EXPIRED,
        DEVICE_UNBOUND,
        ACCESS_REJECTED,
        GENERAL
    }

    interface ApprovalUpdateListener {
        void approvalUpdated();

        void failed(ApprovalsProviderError error);
    }

    interface ApprovalsRetrievalListener {
        void approvalsRetrieved(Collection<ApprovalInternal> approvals);

        void failed(ApprovalsProviderError error);
    }

    void getApprovals(ApprovalsRetrievalListener listener);

    void approve(String approvalId, String regToken, ApprovalUpdateListener listener);

    void decline(String approvalId, String regToken, ApprovalUpdateListener listener);

    void delete(String approvalId, ApprovalUpdateListener listener);
}
