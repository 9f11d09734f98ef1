/*
 * Configuration menu request that carries nothing beyond the collection result handed to
 * ApiRequestBase.
 */
package com.ts.common.internal.core.web.data.config_menu;

import com.ts.common.api.core.collection.CollectionResult;
import com.ts.common.internal.core.web.data.ApiRequestBase;

public class GetConfigMenuRequest extends ApiRequestBase
{
    public GetConfigMenuRequest(CollectionResult collectionResult)
    {
        super(collectionResult);
    }
}
