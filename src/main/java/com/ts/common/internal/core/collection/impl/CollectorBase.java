/*
 * Abstract base for collectors that re-declares getID as abstract, so each subclass must supply
 * its own identifier.
 */
package com.ts.common.internal.core.collection.impl;

import com.ts.common.api.core.collection.Collector;

public abstract class CollectorBase implements Collector {

    /* (non-Javadoc)
     * @see com.ts.common.api.core.collection.Collector#getID()
     */
    @Override
    public abstract String getID();
}
