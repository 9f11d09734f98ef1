package com.ts.common.api.core.collection;

import com.ts.common.api.core.RegisterDeviceContextData;

import java.util.Map;

/**
 * An API for data collection.
 */
public interface CollectionAPI {

    /**
     * Collection results reach the caller only through this callback, because collectData and
     * collectAllData both return void.
     */
    interface CollectionCallback {

        /**
         * Receives the result holding every section that the collection produced.
         */
        public void collectionComplete(CollectionResult result);
    }

    /**
     * Returns the result of data collection for only the requested keys.
     * 
     * @param callback
     * @param keys
     */
    void collectData(CollectionCallback callback, Map<String, Object> metadata, String ... keys);

    /**
     * Returns the result of data collection for all collectors.
     * @param callback
     */
    void collectAllData(CollectionCallback callback, Map<String, Object> metadata);

    /**
     * Return the default Device Context Data.
     * @return
     */
    RegisterDeviceContextData registerDeviceContextData();
}
