package com.ts.common.api.core.collection;

import java.util.Map;

/**
 * Collects one kind of device data into an Information, under its ID.
 */
public interface Collector {

    interface CollectorCallback {
        void updateDone(Collector collector);
    }

    String getID();

    /**
     * @return true when collection is done on return; false when the callback will be called later
     */
    boolean update(Information information, CollectorCallback callback, Map<String, Object> hints);
}
