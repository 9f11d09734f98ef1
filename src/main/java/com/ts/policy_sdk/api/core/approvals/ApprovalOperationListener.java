package com.ts.policy_sdk.api.core.approvals;

import com.ts.policy_sdk.api.ui.BlockingOperationListener;

/**
 * Success carries no data; failure carries only an error code.
 */
public interface ApprovalOperationListener extends BlockingOperationListener {

    /**
     * Called after approval operation is fully finished.
     */
    void approvalOperationSuccess();

    /**
     * Called when approval operation fails.
     *
     * @param errorCode error code
     */
    void approvalOperationFailure(int errorCode);
}
