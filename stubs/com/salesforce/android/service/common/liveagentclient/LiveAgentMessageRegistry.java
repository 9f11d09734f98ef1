/*
 * Stand-in for the Salesforce service-common library (not served by any registry): maps each message
 * type of a Messages reply to the class its content is decoded into. "AsyncResult" is known from
 * the start.
 */
package com.salesforce.android.service.common.liveagentclient;

import com.salesforce.android.service.common.liveagentclient.response.message.AsyncResult;

import java.util.HashMap;
import java.util.Map;

public class LiveAgentMessageRegistry {
    private final Map<String, Class<?>> mTypes = new HashMap<>();

    public LiveAgentMessageRegistry() {
        register("AsyncResult", AsyncResult.class);
    }

    public LiveAgentMessageRegistry register(String type, Class<?> contentClass) {
        mTypes.put(type, contentClass);
        return this;
    }

    /** The class registered for the type, or null for a type nobody registered. */
    public Class<?> getContentClass(String type) {
        return mTypes.get(type);
    }
}
