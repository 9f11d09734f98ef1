package com.ts.common.internal.core.web.data;

/**
 * Holds the names of JSON tags that appear in request/responses,
 * as implemented in the API document
 */
public interface ApiModel {

    /**
     * The server's "policy_request_id" field is read and written through TAG_REQUEST_ID, so
     * changing this value changes that key on the wire.
     */
    String TAG_COLLECTION_RESULT = "collection_result";
    String TAG_DATA = "data";
    String TAG_ERROR_CODE = "error_code";
    String TAG_ERROR_MSG = "error_message";
    String TAG_REQUEST_ID = "policy_request_id";
    String TAG_PUSH_TOKEN = "push_token";
    String TAG_REGISTRATION_TOKEN = "token";
    String TAG_EXTRA = "extras";
    String TAG_DEVICE_ID = "device_id";

    /**
     * Keys inside the collection_result object that ApiRequestAdapterBase writes.
     */
    interface CollectionResult {
        String TAG_CONTENT = "content";
        String TAG_METADATA = "metadata";
    }
}
