/*
 * Stand-in for the Salesforce service-common library (not served by any registry): the messages of
 * one long poll and the sequence number to acknowledge.
 */
package com.salesforce.android.service.common.liveagentclient.response;

import com.salesforce.android.service.common.liveagentclient.response.message.LiveAgentMessage;

import java.util.List;

public class MessagesResponse {
    private final List<LiveAgentMessage> mMessages;
    private final int mSequence;

    public MessagesResponse(List<LiveAgentMessage> messages, int sequence) {
        mMessages = messages;
        mSequence = sequence;
    }

    public List<LiveAgentMessage> getMessages() {
        return mMessages;
    }

    public int getSequence() {
        return mSequence;
    }
}
