/*
 * Stand-in for the Salesforce service-common library (not served by any registry): hears the
 * messages that each long poll brings.
 */
package com.salesforce.android.service.common.liveagentclient;

import com.salesforce.android.service.common.liveagentclient.response.MessagesResponse;

public interface MessagesListener {
    void onMessagesResponse(MessagesResponse response);
}
