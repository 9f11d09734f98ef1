/*
 * Stand-in for the Salesforce service-common library (not served by any registry): one message of a
 * Messages reply, its content decoded into the type registered for it.
 */
package com.salesforce.android.service.common.liveagentclient.response.message;

public class LiveAgentMessage {
    private final String mType;
    private final Object mContent;

    public LiveAgentMessage(String type, Object content) {
        mType = type;
        mContent = content;
    }

    public String getTypeIdentifier() {
        return mType;
    }

    public <T> T getContent(Class<T> type) {
        return type.cast(mContent);
    }
}
