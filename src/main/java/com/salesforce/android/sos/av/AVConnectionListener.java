package com.salesforce.android.sos.av;

import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVSession;

import javax.inject.Inject;

import de.greenrobot.event.EventBus;

/**
 * Follows the agent's connection to the audio/video session. When the agent's connection goes, a
 * timer starts: the agent coming back in time posts AVConnectionEvent.Reconnected, otherwise
 * AVConnectionEvent.TimedOut ends the session.
 */
public class AVConnectionListener implements AVSession.ConnectionListener {

    @Inject EventBus mBus;

    @Inject AgentLeftTimer mAgentLeftTimer;

    @Inject
    public AVConnectionListener() {
    }

    @Override
    public void onConnectionCreated(AVSession session, AVConnection connection) {
        if (mAgentLeftTimer.cancel()) {
            mBus.post(new AVConnectionEvent.Reconnected());
        }
        mBus.post(new AVConnectionEvent(connection, true));
    }

    @Override
    public void onConnectionDestroyed(AVSession session, AVConnection connection) {
        mBus.post(new AVConnectionEvent(connection, false));
        mAgentLeftTimer.start(new Runnable() {
            @Override
            public void run() {
                mBus.post(new AVConnectionEvent.TimedOut());
            }
        });
    }

    /**
     * Stops a running timer, so no time-out is posted after the session is gone.
     */
    public void cleanup() {
        mAgentLeftTimer.cancel();
    }

    /**
     * How long the agent may be gone before the session ends.
     */
    public static class AgentLeftTimer {
        static final long AGENT_LEFT_TIMEOUT_MS = 60000L;

        private final SosConfiguration mConfiguration;
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private Runnable mPending;

        @Inject
        public AgentLeftTimer(SosConfiguration configuration) {
            mConfiguration = configuration;
        }

        synchronized void start(Runnable onTimeout) {
            cancel();
            mPending = onTimeout;
            mHandler.postDelayed(onTimeout, AGENT_LEFT_TIMEOUT_MS);
        }

        /**
         * True when a timer was running.
         */
        synchronized boolean cancel() {
            if (mPending == null) {
                return false;
            }
            mHandler.removeCallbacks(mPending);
            mPending = null;
            return true;
        }
    }
}
