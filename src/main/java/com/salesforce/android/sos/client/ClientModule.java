package com.salesforce.android.sos.client;

import com.google.gson.Gson;
import com.salesforce.android.sos.liveagent.LiveAgentSosSession;

import javax.inject.Singleton;

/**
 * The live-agent session is the client of the SOS session and the source of its information.
 */
public class ClientModule {

    SessionClient provideClient(LiveAgentSosSession session) {
        return session;
    }

    SessionInfoSource provideSessionInfoSource(LiveAgentSosSession session) {
        return session;
    }

    @Singleton
    Gson provideGson() {
        return new Gson();
    }
}
