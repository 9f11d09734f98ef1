/*
 * Serializes a BindRequest through the ApiRequestAdapterBase hooks: it reports no extra or
 * internal data and leaves those writers empty, while writeRequest emits the four bind fields
 * under the names held in the nested JSONTags class.
 */
package com.ts.common.internal.core.web.data.bind;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.ApiRequestAdapterBase;

import java.io.IOException;

public class BindRequestAdapter extends ApiRequestAdapterBase<BindRequest>
{
    @Override
    protected
    boolean hasExtra(BindRequest value)
    {
        // Both has-methods return false, reporting to the base adapter that this request has no
        // extra or internal data.
        return false;
    }

    @Override
    protected
    boolean hasInternalData(BindRequest value)
    {
        return false;
    }

    @Override
    protected
    void writeInternalData(JsonWriter out, BindRequest value) throws IOException
    {
    }

    @Override
    protected
    void wrteExtra(JsonWriter out, BindRequest value) throws IOException
    {
    }

    @Override
    protected void
    writeRequest(JsonWriter out, BindRequest value) throws IOException
    {
        out.name(JSONTags.PUBLIC_KEY).value(value.getPublicKey());
        out.name(JSONTags.PUSH_TOKEN).value(value.getPushToken());
        // The registration token goes out under the plain key "token", not a name matching its
        // getter.
        out.name(JSONTags.TOKEN).value(value.getRegToken());
        out.name(JSONTags.POLICY_REQUEST_ID).value(value.getRequestID());
    }

    private static class JSONTags
    {
        private static final String POLICY_REQUEST_ID = "policy_request_id";
        private static final String PUBLIC_KEY = "public_key";
        private static final String PUSH_TOKEN = "push_token";
        private static final String TOKEN = "token";
    }
}
