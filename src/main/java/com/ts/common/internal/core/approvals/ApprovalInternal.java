/*
 * Holds one approval's fields, set once in the constructor and only read afterwards through the
 * getters, with a Status that says where it stands.
 */
package com.ts.common.internal.core.approvals;

import java.util.Calendar;

/**
 * An approval as the server lists it. finalisedAt and details may be null.
 */
public class ApprovalInternal {

    /**
     * NO_PENDING_APPROVALS is listed as a status value next to the four states a single approval
     * can be in.
     */
    public enum Status {
        PENDING,
        APPROVED,
        DECLINED,
        EXPIRED,
        NO_PENDING_APPROVALS
    }

    private final String mId;
    private final String mSource;
    private final String mTitle;
    private final String mDetails;
    private final Status mStatus;
    /**
     * The Calendar objects are kept by reference and returned as they are, so a caller that
     * changes one afterwards also changes this approval.
     */
    private final Calendar mCreatedAt;
    private final Calendar mFinalisedAt;
    /**
     * Stored exactly as passed; this class does no arithmetic on it and gives it no unit.
     */
    private final int mExpiresIn;

    public ApprovalInternal(String id, String source, String title, String details, Status status,
                            Calendar createdAt, Calendar finalisedAt, int expiresIn) {
        mId = id;
        mSource = source;
        mTitle = title;
        mDetails = details;
        mStatus = status;
        mCreatedAt = createdAt;
        mFinalisedAt = finalisedAt;
        mExpiresIn = expiresIn;
    }

    public String getId() {
        return mId;
    }

    public String getSource() {
        return mSource;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDetails() {
        return mDetails;
    }

    public Status getStatus() {
        return mStatus;
    }

    public Calendar getCreatedAt() {
        return mCreatedAt;
    }

    public Calendar getFinalisedAt() {
        return mFinalisedAt;
    }

    public int getExpiresIn() {
        return mExpiresIn;
    }
}
