/*
 * Stand-in for the Salesforce service-common library (not served by any registry): a reply kept as
 * its raw text.
 */
package com.salesforce.android.service.common.liveagentclient.response;

public class LiveAgentStringResponse {
    private final String mBody;

    public LiveAgentStringResponse(String body) {
        mBody = body;
    }

    public String getBody() {
        return mBody;
    }

    @Override
    public String toString() {
        return mBody;
    }
}
