package com.ts.common.internal.core.web.data.approvals;

import com.ts.common.api.core.collection.CollectionResult;
import com.ts.common.internal.core.web.data.ApiRequestBase;

/**
 * ApprovalRequest contains data to submit regarding approval or rejection
 */
public class ApproveRequest extends ApiRequestBase {
    /**
     * Boxed, but only the constructor sets it, from a primitive, so approved() never returns null.
     */
    private Boolean mApproved;
    private String mRegToken;

    /**
     * Constructor
     * @param approved - approved state
     * @param regToken - registration token
     * @param result - collection result
     */
    public ApproveRequest(boolean approved, String regToken, CollectionResult result) {
        // The collection result goes to the base request. This class keeps only the decision and
        // the registration token.
        super(result);

        mApproved = approved;
        mRegToken = regToken;
    }

    /**
     * Returns approved state
     * @return true if approved
     */
    public Boolean approved() {
        return mApproved;
    }

    /**
     * Returns registration token.
     * @return Token string
     */
    public String getRegToken() {
        return mRegToken;
    }
}
