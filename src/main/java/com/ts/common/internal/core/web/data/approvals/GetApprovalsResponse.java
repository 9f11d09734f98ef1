package com.ts.common.internal.core.web.data.approvals;

import com.ts.common.internal.core.approvals.ApprovalInternal;
import com.ts.common.internal.core.web.data.ApiResponseBase;

import java.util.LinkedList;
import java.util.List;

/**
 * GetApprovalsResponse provides list of approvals (the total count can be taken as getApprovals().size())
 */
public class GetApprovalsResponse extends ApiResponseBase {
    /**
     * Starts empty, so a response without "approvals" gives size 0, not null. setApprovals
     * replaces the reference rather than copying.
     */
    private List<ApprovalInternal> mApprovals = new LinkedList<>();

    /**
     * Returns list of approvals returned by GetApprovals request
     * @return list of approvals
     */
    public List<ApprovalInternal> getApprovals() {
        return mApprovals;
    }

    /**
     * Sets list of approvals, assigned by adapter
     * @param approvals - list of approvals
     */
    public void setApprovals(List<ApprovalInternal> approvals) {
        mApprovals = approvals;
    }
}
