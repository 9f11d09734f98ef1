/*
 * Holds the JSON keys and status values of the approvals list; GetApprovalsResponseAdapter matches
 * incoming field names and status strings against these constants, so changing one changes what
 * the parser accepts.
 */
package com.ts.common.internal.core.web.data.approvals;

import com.ts.common.internal.core.web.data.ApiModel;

/**
 * ApprovalsModel provides constant definitions of public interface
 */
public interface ApprovalsModel extends ApiModel {
    String TAG_TOTAL = "total";
    String TAG_APPROVALS = "approvals";

    interface Approval {
        String TAG_ID = "approval_id";
        String TAG_SOURCE = "source";
        String TAG_TITLE = "title";
        String TAG_DETAILS = "details";
        String TAG_STATUS = "status";
        String TAG_CREATED_AT = "create";
        String TAG_FINALISED_AT = "finish";
        String TAG_PUSH = "push_notification";
        String TAG_EXPIRES_IN = "expiry_in";

        /**
         * These four are the only statuses that get mapped; any other string makes
         * readApprovalStatus throw.
         */
        String VALUE_STATUS_APPROVED = "approved";
        String VALUE_STATUS_DECLINED = "declined";
        String VALUE_STATUS_PENDING = "pending";
        String VALUE_STATUS_EXPIRED = "expired";
    }
}
