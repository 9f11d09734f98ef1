/*
 * Serializes an ApproveRequest into two JSON fields: the decision as a status string and the
 * registration token. It adds no extra or internal data blocks.
 */
package com.ts.common.internal.core.web.data.approvals;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.ApiRequestAdapterBase;

import java.io.IOException;

/**
 * ApproveRequestAdapter submits approval's approved/declined state
 */
public class ApproveRequestAdapter extends ApiRequestAdapterBase<ApproveRequest> {

    /**
     * @brief writes approval state in request
     * @param writer - the stream
     * @param itemIn - request data
     * @throws IOException
     */
    @Override
    protected void writeRequest(JsonWriter writer, ApproveRequest itemIn) throws IOException {
        // The constructor takes a primitive boolean, so the unboxed Boolean is never null here;
        // the two strings are the same as the approved and declined status values in
        // ApprovalsModel.
        String approvalStatus = itemIn.approved() ? "approved" : "declined";
        writer.name("status").value(approvalStatus);
        writer.name("token").value(itemIn.getRegToken());
    }

    @Override
    protected boolean hasExtra(ApproveRequest item) {
        return false;
    }

    @Override
    protected void wrteExtra(JsonWriter writer, ApproveRequest item) throws IOException {

    }

    @Override
    protected boolean hasInternalData(ApproveRequest item) {
        return false;
    }

    @Override
    protected void writeInternalData(JsonWriter writer, ApproveRequest item) throws IOException {

    }
}
