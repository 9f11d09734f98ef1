/*
 * Carries the optional collection result and parameter map that ApiRequestAdapterBase.write emits
 * under the collection_result and params tags; each is written only when non-null, so a request
 * built with the no-argument constructor writes neither.
 */
package com.ts.common.internal.core.web.data;

import com.ts.common.api.core.collection.CollectionResult;

import java.util.Map;

public class ApiRequestBase {

    private CollectionResult mCollectionResult;

    private Map<String, Object> mParams = null;

    /**
     * Used to pass parameters to request adapters.
     */
    public Map<String, Object> getParams() {
        return mParams;
    }

    public CollectionResult getCollectionResult() {
        return mCollectionResult;
    }

    public void setCollectionResult(CollectionResult collectionResult) {
        mCollectionResult = collectionResult;
    }

    //region Constructor

    public ApiRequestBase (){

    }

    /**
     * Constructor that accepts a collection result
     */
    public ApiRequestBase(CollectionResult collectionResult) {
        mCollectionResult = collectionResult;
    }

    /**
     * Sets both fields; passing null for params keeps the params tag out of the written JSON.
     */
    public ApiRequestBase(CollectionResult collectionResult, Map<String, Object> params) {
        this(collectionResult);
        mParams = params;
    }
    //endregion
}
