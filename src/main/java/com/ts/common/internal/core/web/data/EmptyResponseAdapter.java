/*
 * Reads responses that carry only error_code and error_message through
 * ApiResponseAdapterBase.read: a data tag makes readData throw, and validate rejects any response
 * whose error code was never set.
 */
package com.ts.common.internal.core.web.data;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads any type of response without any custom properties
 */
public class EmptyResponseAdapter extends ApiResponseAdapterBase<EmptyResponse> {
    @Override
    protected EmptyResponse newInstance() {
        return new EmptyResponse();
    }

    @Override
    protected EmptyResponse readData(JsonReader jsonReader) throws IOException {
            throw new IllegalStateException("Empty response should have no data!");
    }

    @Override
    protected boolean validate(EmptyResponse response) {
        return response.getErrorCode() != null;
    }
}
