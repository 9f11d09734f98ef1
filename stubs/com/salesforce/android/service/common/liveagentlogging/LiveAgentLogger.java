/*
 * Stand-in for service-common's live-agent logging (not served by any registry): opens the logging
 * session that the SDK's events are queued on, and ends it (flushing what is left) on unbind.
 */
package com.salesforce.android.service.common.liveagentlogging;

import android.content.Context;

import com.salesforce.android.service.common.utilities.control.Async;

public class LiveAgentLogger {

    public static class Builder {
        private LiveAgentLoggingConfiguration mConfiguration;

        public Builder configuration(LiveAgentLoggingConfiguration configuration) {
            mConfiguration = configuration;
            return this;
        }

        public LiveAgentLogger build() {
            return new LiveAgentLogger(mConfiguration != null ? mConfiguration : new LiveAgentLoggingConfiguration.Builder().build());
        }
    }

    private final LiveAgentLoggingConfiguration mConfiguration;
    private LiveAgentLoggingSession mSession;

    LiveAgentLogger(LiveAgentLoggingConfiguration configuration) {
        mConfiguration = configuration;
    }

    public Async<LiveAgentLoggingSession> bind(Context context) {
        Async<LiveAgentLoggingSession> result = new Async<>();
        synchronized (this) {
            if (mSession == null) {
                mSession = new LiveAgentLoggingSession(mConfiguration);
            }
        }
        result.setResult(mSession);
        return result;
    }

    public void unbind() {
        LiveAgentLoggingSession session;
        synchronized (this) {
            session = mSession;
            mSession = null;
        }
        if (session != null) {
            session.end();
        }
    }
}
