package com.ts.common.internal.core.web.data.approvals;

import com.ts.common.internal.core.web.data.ServiceResponseBase;

/**
 * ApproveResponse is the response to an Approve Request, indicating success/failure in
 * updating approval state (approved/declined).
 */
public class ApproveResponse extends ServiceResponseBase {
}
