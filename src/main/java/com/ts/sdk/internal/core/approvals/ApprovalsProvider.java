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

    /** showProgress: a progress dialog shows while the list is fetched (a refresh the user asked for). */
    void getApprovals(ApprovalsRetrievalListener listener, boolean showProgress);

    void approve(String approvalId, String regToken, ApprovalUpdateListener listener);

    void decline(String approvalId, String regToken, ApprovalUpdateListener listener);

    void delete(String approvalId, ApprovalUpdateListener listener);
}
