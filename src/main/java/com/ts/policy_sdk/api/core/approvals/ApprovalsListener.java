package com.ts.policy_sdk.api.core.approvals;

import com.ts.policy_sdk.api.ui.BlockingOperationListener;

import java.util.List;

/**
 * A successful fetch may deliver an empty list, so treat size zero as success, not as failure.
 */
public interface ApprovalsListener extends BlockingOperationListener {

    /**
     * Called when {@link Approval}s fetch failed.
     *
     * @param errorCode Error code
     */
    void approvalsFetchFailure(int errorCode);

    /**
     * Called when {@link Approval}s fetch done without error.
     * It does not mean that at least one approval exists.
     *
     * @param approvals {@link List} of {@link Approval} to handle. It can be empty list (size 0).
     */
    void approvalsFetchSuccess(List<Approval> approvals);
}
