package com.ts.common.api.core.approvals;

/**
 * Read-only view of a single approval. Every value comes from the implementing class, and this
 * interface declares no setters.
 */
public interface ApprovalBase {

    /**
     * Approval statuses
     */
    public interface Status {
        /**
         * The statuses are plain String constants, so compare them with equals() and not ==. Any
         * new status has to be added here as a lower-case value.
         */
        String PENDING = "pending";
        String APPROVED = "approved";
        String DECLINED = "declined";
        String EXPIRED = "expired";
    }

    /**
     * Return the unique ID of the approval.
     * @return - String
     */
    public String getId();

    /**
     * Return the status of the approval.
     * @return - String
     */
    public String getStatusName();

    /**
     * Return the time before the approval expires.
     * @return
     */
    public int getExpiresIn();

    /**
     * Return the timestamp of when this approval was created.
     * @return
     */
    public long getCreatedAt();

    /**
     * Return the timestamp of when this approval was finalised (approved, declined, or expired).
     * @return
     */
    public long getFinalisedAt();

    /**
     * Return the source of the approval.
     * @return
     */
    public String getSource();

    /**
     * Return the title of the approval.
     * @return
     */
    public String getTitle();

    /**
     * Return the details of the approval.
     * @return
     */
    public String getDetails();

}
