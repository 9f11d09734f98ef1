package com.ts.common.api.core.collection;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A way for a CollectionProvider to pass a set of collected data.
 */
public class Information implements CollectionResult {

    /**
     * The synchronized wrapper guards only top-level get and put calls. The section maps created
     * by getCollectorSection are synchronized maps as well.
     */
    private Map<String, Object> mContent = Collections.synchronizedMap(new HashMap<String, Object>());

    private static final String KEY_METADATA_API_VERSION = "version";
    private static final String KEY_METADATA_USER_ID = "USER_ID";
    private static final String KEY_METADATA_DEVICE_TOKEN = "DEVICE_TOKEN";
    private static final String KEY_METADATA_TIMESTAMP = "timestamp";

    private Map<String, Object> mMetadata = Collections.synchronizedMap(new HashMap<String, Object>());

    /**
     * Only the version is set here. The user ID, device token and timestamp stay absent until
     * their setters are called.
     */
    public Information(String version){
        mMetadata.put(KEY_METADATA_API_VERSION, version);
    }

    /**
     * Returns all collector results mapped to their collector key string.
     */
    @Override
    public Map<String, Object> getAllCollectorResults() {
        // This returns the live map, not a copy, so changes made by the caller also change this
        // object.
        return mContent;
    }

    /**
     * Returns the collector results for a specific collector key string key.
     *
     * @return
     */
    @Override
    public Object getCollectorResult(String key) {
        return mContent.get(key);
    }

    /**
     * Returns all data collected for certain key. If there is no map associated with certain key, it will create it.
     * In concurrent cases, all callers get the same map for certain key.
     *
     * @param key Section in Information where some keys-values are stored.
     * @return Map containg all collected information for certain key for certain section.
     */
    @SuppressWarnings("unchecked")
    Map<String, Object> getCollectorSection(String key) {
        // The get followed by the put below runs while holding the lock of mContent, so only one
        // section is created per key.
        synchronized (mContent) {
        Object value = mContent.get(key);
        Map<String, Object> map = null;

        if (value == null) {
            map = Collections.synchronizedMap(new HashMap<String, Object>());
            mContent.put(key, map);
        } else if (value instanceof Map<?, ?>) {
            map = (Map<String, Object>) value;
        } else {
            // This happens when the key holds a non-map value, for example after putList(key,
            // list). A later put() on the same key then throws here.
            throw new IllegalStateException("Expected map but got " + value.toString());
        }

        return map;
        }
    }

    /**
     * @return Device token as {@code String}.
     */
    public String getDeviceToken() {
        // The cast fails if a non-String value was stored under this key through the map returned
        // by getMetadata().
        return (String) mMetadata.get(KEY_METADATA_DEVICE_TOKEN);
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Object> getMetadata() {
        return mMetadata;
    }

    /**
     * @return User ID as {@code String}.
     */
    public String getUserId(){
        return (String) mMetadata.get(KEY_METADATA_USER_ID);
    }

    /**
     * @return API version as {@code String}.
     */
    public String getVersion() {
        return (String) mMetadata.get(KEY_METADATA_API_VERSION);
    }

    /**
     * For using by collectors only.  Puts the collected value into the section represented by the keystring.
     * 
     * @param sectionKey - String
     * @param key - String
     * @param obj - Object
     * All internal data collectors uses this method to put values into the information.
     * Be very carefull when you touch this method.
     */
    public void put(String sectionKey, String key, Object obj) {
        getCollectorSection(sectionKey).put(key, obj);
    }

    /**
     * For using by collectors only.  Puts the collected value into the section represented by the keystring
     * if only a non-null value is passed.
     *
     * @param sectionKey - String
     * @param key - String
     * @param obj - Object
     */
    public void putIfNotNullOrEmpty(String sectionKey, String key, Object obj) {
        // Only null is skipped. Empty strings and empty collections are still stored.
        if (obj != null) {
            put(sectionKey, key, obj);
        }
    }

    public void putList(String key, List<?> list) {
        // This replaces whatever the key held before, including a section map filled by put().
        mContent.put(key, list);
    }

    /**
     * Add Device token.
     *
     * @param deviceToken Device token which will be added to metadata.
     */
    public void setDeviceToken(String deviceToken) {
        mMetadata.put(KEY_METADATA_DEVICE_TOKEN, deviceToken);
    }

    /**
     * Set timestamp in seconds since 1.1. 1970.
     */
    public void setTimestamp() {
        // The integer division runs before the cast to double, so the fraction is dropped. For
        // example, 12345678 ms is stored as 12345.0.
        mMetadata.put(KEY_METADATA_TIMESTAMP, (double) (System.currentTimeMillis() / 1000));
    }

    /**
     * Set user id.
     *
     * @param userId User id which will be added to metadata.
     */
    public void setUserId(String userId) {
        mMetadata.put(KEY_METADATA_USER_ID, userId);
    }
}
