/*
 * Deserializes the reply to an approval decision into an ApproveResponse. readServiceData reads
 * nothing, so the result holds only fields that are set outside this class.
 */
package com.ts.common.internal.core.web.data.approvals;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.ts.common.internal.core.web.data.ServiceResponseDeserializerBase;

/**
 * ApproveResponseDeserializer - deserializes Approval Response from json-based response
 */
public class ApproveResponseDeserializer extends ServiceResponseDeserializerBase<ApproveResponse> {

    @Override
    protected ApproveResponse newInstance() {
        return new ApproveResponse();
    }

    @Override
    protected void readServiceData(ApproveResponse response, JsonElement src, JsonDeserializationContext ctx) {

    }
}
