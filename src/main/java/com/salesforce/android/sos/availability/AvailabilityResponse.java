/*
 * Holds the parsed list of typed messages from an availability reply and answers two questions by
 * scanning it: where the server redirects to, and whether agents are available. Each scan takes
 * the first message of the matching type and reads one field from its JSON payload.
 */
package com.salesforce.android.sos.availability;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A java object that represents the contents of a availability response.
 */
class AvailabilityResponse {
    private static final String AVAILABILITY_TYPE = "AgentAvailabilityResponse";
    private static final String SWITCH_SERVER_TYPE = "SwitchServer";

    @SerializedName("messages")
    private List<Message> mMessages;

    public String getSwitchServer() {
        // No messages means no redirect, so the poller goes on to read availability.
        if (mMessages == null || mMessages.size() == 0) {
            return null;
        }
        for (Message msg : mMessages) {
            // Only the first SwitchServer message counts; its newUrl string becomes the new base
            // URL.
            if (msg.getType().equals(SWITCH_SERVER_TYPE)) {
                return msg.getMessage().getAsJsonObject().get("newUrl").getAsString();
            }
        }
        return null;
    }

    public boolean isAvailable() {
        // A missing or empty list, or one with no availability message, counts as unavailable.
        if (mMessages == null || mMessages.size() == 0) {
            return false;
        }
        for (Message msg : mMessages) {
            if (msg.getType().equals(AVAILABILITY_TYPE)) {
                // The payload must be a JSON object holding a boolean isAvailable field.
                return msg.getMessage().getAsJsonObject().get("isAvailable").getAsBoolean();
            }
        }
        return false;
    }

    public static class Message {
        @SerializedName("type")
        private String mType;

        @SerializedName("message")
        private JsonElement mMessage;

        public JsonElement getMessage() {
            return mMessage;
        }

        public String getType() {
            return mType;
        }
    }
}
