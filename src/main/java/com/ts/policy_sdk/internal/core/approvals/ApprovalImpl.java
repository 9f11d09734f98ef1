package com.ts.policy_sdk.internal.core.approvals;

import com.ts.common.internal.core.approvals.ApprovalInternal;
import com.ts.common.internal.core.logger.Log;
import com.ts.policy_sdk.api.core.approvals.Approval;
import com.ts.policy_sdk.api.core.approvals.ApprovalOperationListener;

/**
 * implemntation of Approval interface
 */
public class ApprovalImpl implements Approval {

    private static final String TAG = ApprovalImpl.class.getName();
    private ApprovalsManager mManager;
    
    /**
     * Wraps the internal approval. Every getter reads through to it on each call, and nothing is
     * cached here.
     */
    ApprovalInternal mBaseApproval;

    public ApprovalImpl(ApprovalInternal baseApproval, ApprovalsManager manager) {
        this.mBaseApproval = baseApproval;
        this.mManager = manager;
    }

    /**
     * approve the item
     *
     * @param message
     * @param listener
     */
    @Override
    public void approve(String message, ApprovalOperationListener listener) {
        // Checked before any request is made. A non-pending approval throws here, and the listener
        // never receives blockingOperationBegin or any result.
        if (ApprovalInternal.Status.PENDING != mBaseApproval.getStatus()) {
            throw new IllegalStateException("Only PENDING approval may be approved");
        }

        mManager.approve(message, this.getId(), listener);
    }


    /**
     * decline the item
     *
     * @param message
     * @param listener
     */
    @Override
    public void decline(String message, ApprovalOperationListener listener) {
        // Same rule as approve. The check and the exception run on the caller's thread before the
        // manager is reached.
        if (ApprovalInternal.Status.PENDING != mBaseApproval.getStatus()) {
            throw new IllegalStateException("Only PENDING approval may be declined");
        }

        mManager.decline(message, this.getId(), listener);
    }

    /**
     * date approval was created in milliseconds since UNIX epoch
     */
    @Override
    public long getCreatedAt() {
        // Epoch milliseconds from the internal created-at value. The manager's sort compares these
        // numbers.
        return this.mBaseApproval.getCreatedAt().getTimeInMillis();
    }

    /**
     * static description of the approval to provide further context to the approver
     */
    @Override
    public String getDetails() {
        return this.mBaseApproval.getDetails();
    }

    /*
    * number of seconds since approval creation when this request would expire
    */
    @Override
    public int getExpiresIn() {
        return this.mBaseApproval.getExpiresIn();
    }

    /**
     * finalisation date is not tracked; always 0 for a non-pending approval
     */
    @Override
    public long getFinalisedAt() {
        // Callers must check the status first: a pending approval throws, and every other status
        // returns 0.
        if (ApprovalInternal.Status.PENDING == this.mBaseApproval.getStatus()) {
            throw new IllegalStateException("PENDING approval is not finalised");
        } else {
            return 0;
        }
    }

    /**
     * unique identifier of the approval request
     */
    @Override
    public String getId() {
        return this.mBaseApproval.getId();
    }

    /**
     * source of the approval
     */
    @Override
    public String getSource() {
        return this.mBaseApproval.getSource();
    }

    /**
     * status of approval item. One of "pending", "approved", "expired", "declined".
     * Only "pending" status may be changed ("approved" or "declined")
     */
    @Override
    public String getStatusName() {
        // Unknown statuses are logged and reported as "expired". The manager's sort therefore
        // places them with the finalised items rather than first.
        switch (this.mBaseApproval.getStatus()) {
            case PENDING:
                return "pending";
            case APPROVED:
                return "approved";
            case EXPIRED:
                return "expired";
            case DECLINED:
                return "declined";
            default:
                Log.e(TAG, "Unsupported approval status: " + this.mBaseApproval.getStatus() );
                return "expired";
        }
    }

    /**
     * human readable string of the action being approved
     */
    @Override
    public String getTitle() {
        return this.mBaseApproval.getTitle();
    }
}
