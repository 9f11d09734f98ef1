/*
 * Data for a bind call: a public key, push and registration tokens and a request id, plus the
 * collection result and tags passed to ApiRequestBase. Values are fixed at construction and
 * exposed through getters that BindRequestAdapter reads when serializing.
 */
package com.ts.common.internal.core.web.data.bind;

import com.ts.common.api.core.collection.CollectionResult;
import com.ts.common.internal.core.web.data.ApiRequestBase;

import java.util.Map;

public class BindRequest extends ApiRequestBase
{
    private String          mPublicKey;
    private String          mPushToken;
    private String          mRegToken;
    private String          mRequestID;

    public BindRequest(String publicKey, CollectionResult collectionResult, String requestId, Map<String, Object> tags, String pushToken, String regToken)
    {
        // The collection result and tags go to the base class; only the four bind-specific values
        // are kept here.
        super(collectionResult, tags);
        mPublicKey = publicKey;
        mPushToken = pushToken;
        mRegToken = regToken;
        mRequestID = requestId;
    }

    public String
    getPublicKey()
    {
        return mPublicKey;
    }

    public String
    getPushToken()
    {
        return mPushToken;
    }

    public String
    getRegToken()
    {
        return mRegToken;
    }

    public String
    getRequestID()
    {
        return mRequestID;
    }
}
