/*
 * Stand-in for the Salesforce service-common library (not served by any registry): one live-agent
 * session on the pod. createSession asks for a session id, then long-polls the session's messages
 * until the session ends; endSession deletes it on the pod.
 */
package com.salesforce.android.service.common.liveagentclient;

import android.content.Context;

import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentState;
import com.salesforce.android.service.common.liveagentclient.request.DeleteSessionIdRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentRequest;
import com.salesforce.android.service.common.liveagentclient.request.MessagesRequest;
import com.salesforce.android.service.common.liveagentclient.request.SessionIdRequest;
import com.salesforce.android.service.common.liveagentclient.response.LiveAgentStringResponse;
import com.salesforce.android.service.common.liveagentclient.response.MessagesResponse;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveAgentSession implements LiveAgentQueue.QueueRequestListener {
    private final LiveAgentClient mClient;
    private final List<SessionListener> mSessionListeners = new CopyOnWriteArrayList<>();
    private final List<MessagesListener> mMessagesListeners = new CopyOnWriteArrayList<>();
    private LiveAgentState mState = LiveAgentState.Ready;
    private SessionInfo mSessionInfo;
    private int mSequence = -1;

    private LiveAgentSession(LiveAgentClient client) {
        mClient = client;
    }

    public LiveAgentSession addSessionListener(SessionListener listener) {
        mSessionListeners.add(listener);
        return this;
    }

    public LiveAgentSession addMessagesListener(MessagesListener listener) {
        mMessagesListeners.add(listener);
        return this;
    }

    public synchronized LiveAgentState getState() {
        return mState;
    }

    /** Only a session that has not started yet can be created. */
    public void createSession() {
        synchronized (this) {
            if (mState != LiveAgentState.Ready) {
                return;
            }
        }
        setState(LiveAgentState.Connecting);
        mClient.send(new SessionIdRequest(), SessionInfo.class)
                .onResult(new Async.ResultHandler<SessionInfo>() {
                    @Override
                    public void handleResult(Async<?> operation, SessionInfo info) {
                        synchronized (LiveAgentSession.this) {
                            mSessionInfo = info;
                        }
                        for (SessionListener listener : mSessionListeners) {
                            listener.onSessionCreated(info);
                        }
                        setState(LiveAgentState.Connected);
                        setState(LiveAgentState.LongPolling);
                        poll();
                    }
                })
                .onError(new Async.ErrorHandler() {
                    @Override
                    public void handleError(Async<?> operation, Throwable error) {
                        fail(error);
                    }
                });
    }

    public void endSession() {
        SessionInfo info;
        synchronized (this) {
            if (mState == LiveAgentState.Ending || mState == LiveAgentState.Ended) {
                return;
            }
            info = mSessionInfo;
        }
        if (info == null) {
            setState(LiveAgentState.Ended);
            return;
        }
        setState(LiveAgentState.Ending);
        mClient.send(new DeleteSessionIdRequest(info.getSessionKey(), info.getAffinityToken()), LiveAgentStringResponse.class)
                .onComplete(new Async.CompletionHandler() {
                    @Override
                    public void handleComplete(Async<?> operation) {
                        setState(LiveAgentState.Ended);
                    }
                })
                .onError(new Async.ErrorHandler() {
                    @Override
                    public void handleError(Async<?> operation, Throwable error) {
                        setState(LiveAgentState.Ended);
                    }
                });
    }

    @Override
    public <T> Async<T> onRequest(LiveAgentRequest request, Class<T> responseType) {
        return mClient.send(request, responseType);
    }

    /** Each answered poll starts the next, for as long as the session is long polling. */
    private void poll() {
        SessionInfo info;
        int sequence;
        synchronized (this) {
            if (mState != LiveAgentState.LongPolling) {
                return;
            }
            info = mSessionInfo;
            sequence = mSequence;
        }
        mClient.send(new MessagesRequest(info.getSessionKey(), info.getAffinityToken(), sequence), MessagesResponse.class)
                .onResult(new Async.ResultHandler<MessagesResponse>() {
                    @Override
                    public void handleResult(Async<?> operation, MessagesResponse response) {
                        synchronized (LiveAgentSession.this) {
                            if (response.getSequence() > mSequence) {
                                mSequence = response.getSequence();
                            }
                        }
                        if (!response.getMessages().isEmpty()) {
                            for (MessagesListener listener : mMessagesListeners) {
                                listener.onMessagesResponse(response);
                            }
                        }
                        poll();
                    }
                })
                .onError(new Async.ErrorHandler() {
                    @Override
                    public void handleError(Async<?> operation, Throwable error) {
                        if (getState() == LiveAgentState.LongPolling) {
                            fail(error);
                        }
                    }
                });
    }

    private void fail(Throwable error) {
        for (SessionListener listener : mSessionListeners) {
            listener.onError(error);
        }
        setState(LiveAgentState.Ended);
    }

    private void setState(LiveAgentState state) {
        LiveAgentState previous;
        synchronized (this) {
            if (mState == state || mState == LiveAgentState.Ended) {
                return;
            }
            previous = mState;
            mState = state;
        }
        for (SessionListener listener : mSessionListeners) {
            listener.onSessionStateChanged(state, previous);
        }
    }

    public static class Builder {
        private Context mContext;
        private LiveAgentClient mClient;

        public Builder with(Context context) {
            mContext = context;
            return this;
        }

        public Builder liveAgentClient(LiveAgentClient client) {
            mClient = client;
            return this;
        }

        public LiveAgentSession build() {
            Arguments.checkNotNull(mContext, "context must not be null.");
            Arguments.checkNotNull(mClient, "liveAgentClient must not be null.");
            return new LiveAgentSession(mClient);
        }
    }
}
