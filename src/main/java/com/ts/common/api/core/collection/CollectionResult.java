package com.ts.common.api.core.collection;

import java.util.Map;

/**
 * Data collected from the device, by collector key, with the collection's metadata.
 */
public interface CollectionResult {
    Map<String, Object> getAllCollectorResults();

    Object getCollectorResult(String key);

    Map<String, Object> getMetadata();
}
