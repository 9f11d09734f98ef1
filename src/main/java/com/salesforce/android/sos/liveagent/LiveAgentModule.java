/*
 * Supplies the LiveAgent parts that LiveAgentSosSession is built from: queue and session builders
 * bound to the Android Context, a registry of SOS message types, an affinity token interceptor,
 * and a client builder configured with that registry and interceptor. The builders are returned
 * unbuilt so the consumer can still add the pod, the client and listeners before calling build().
 */
package com.salesforce.android.sos.liveagent;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentMessageRegistry;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;
import com.salesforce.android.sos.liveagent.deserializer.SosSessionInfoDeserializer;
import com.salesforce.android.sos.liveagent.response.message.SessionEndMessage;
import com.salesforce.android.sos.liveagent.response.message.SessionUpdateMessage;

import javax.inject.Singleton;

public class LiveAgentModule {

    @Singleton LiveAgentQueue.Builder provideLiveAgentQueue(Context context) {
        return new LiveAgentQueue.Builder().with(context);
    }

    @Singleton LiveAgentSession.Builder provideLiveAgentSession(Context context) {
        return new LiveAgentSession.Builder().with(context);
    }

    /**
     * Maps the two SOS message type strings to their payload classes; LiveAgentSosSession switches
     * on the same strings, so a type renamed here must be renamed there too.
     */
    @Singleton LiveAgentMessageRegistry provideMessageRegistry() {
        return new LiveAgentMessageRegistry()
                .register("SosClient/SessionEnd", SessionEndMessage.class)
                .register("SosClient/SessionUpdate", SessionUpdateMessage.class);
    }

    @Singleton LiveAgentClient.Builder provideLiveAgentClientBuilder(
            LiveAgentMessageRegistry liveAgentMessageRegistry,
            AffinityTokenInterceptor affinityTokenInterceptor) {
        // Empty arrays are left out of outgoing requests, the affinity interceptor is installed on
        // the client, and Gson is given a dedicated deserializer for SosSessionInfo; the pod is
        // deliberately left unset here.
        return new LiveAgentClient.Builder()
                .omitEmptyArraysOnSend(true)
                .liveAgentMessageRegistry(liveAgentMessageRegistry)
                .interceptors(affinityTokenInterceptor)
                .gsonBuilder(new GsonBuilder()
                        .registerTypeAdapter(SosSessionInfo.class, new SosSessionInfoDeserializer())
                );
    }

    @Singleton AffinityTokenInterceptor provideAffinityTokenInterceptor() {
        return new AffinityTokenInterceptor();
    }
}
