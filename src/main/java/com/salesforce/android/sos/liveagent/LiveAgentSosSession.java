/*
 * Drives the SOS Client state machine through a LiveAgent session. Construction wires a pod-bound
 * LiveAgent client into a session, and the session into a request queue. Entering Creating opens
 * the LiveAgent session, and onSessionCreated keeps its key and affinity token. Once the session
 * reaches LongPolling, an SOS creation request is queued. Server messages then steer the state:
 * SessionUpdate stores the SOS session data and adopts its state, while SessionEnd, or LiveAgent
 * itself ending, ends the client. Meta changes go out as patch requests and are retried after a
 * delay when they fail.
 */
package com.salesforce.android.sos.liveagent;

import de.greenrobot.event.EventBus;

import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.MessagesListener;
import com.salesforce.android.service.common.liveagentclient.SessionInfo;
import com.salesforce.android.service.common.liveagentclient.SessionListener;
import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;
import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentState;
import com.salesforce.android.service.common.liveagentclient.response.LiveAgentStringResponse;
import com.salesforce.android.service.common.liveagentclient.response.MessagesResponse;
import com.salesforce.android.service.common.liveagentclient.response.message.AsyncResult;
import com.salesforce.android.service.common.liveagentclient.response.message.LiveAgentMessage;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.client.Client;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.ClientState;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.client.MetaPatch;
import com.salesforce.android.sos.client.OpenTokConfig;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.liveagent.request.SosRequestFactory;
import com.salesforce.android.sos.liveagent.response.message.SessionUpdateMessage;

import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;


@Singleton
public class LiveAgentSosSession extends Client
                          implements SessionInfoSource, SessionListener, MessagesListener {
    private static final ServiceLogger log = ServiceLogging.getLogger(LiveAgentSosSession.class);

    /**
     * Latest SOS session data from a SessionUpdate message. It is null until the first such
     * message arrives, and handleCreated treats null as a failed start.
     */
    private SosSessionInfo mSosSessionInfo;
    /**
     * LiveAgent session key and affinity token, set by onSessionCreated; no SOS or patch request
     * is queued while this is null.
     */
    private SessionInfo mSessionInfo;
    private LiveAgentSession mLiveAgentSession;
    /**
     * Stays null if the constructor failed, and both request paths check for that before queuing.
     */
    private LiveAgentQueue mLiveAgentQueue;
    private final SosOptions mSosOptions;
    private final VersionInformation mVersionInformation;
    private final SosRequestFactory mSosRequestFactory;
    private final EventBus mBus;

    /**
     * True while a patch request is awaiting its result. canFlushMeta reports false meanwhile, and
     * both completion paths clear the flag.
     */
    private boolean mMetaRequestOutstanding = false;
    /**
     * Kept as a single instance so that removeCallbacks can cancel a pending retry before a new
     * one is posted.
     */
    private final Runnable mMetaRetryRunnable = new Runnable() {
        @Override
        public void run() {
            flushPendingMeta();
        }
    };

    @Inject LiveAgentSosSession(SosOptions sosOptions,
                                VersionInformation versionInformation,
                                LiveAgentClient.Builder liveAgentClientBuilder,
                                LiveAgentSession.Builder liveAgentSessionBuilder,
                                LiveAgentQueue.Builder liveAgentQueueBuilder,
                                AffinityTokenInterceptor affinityTokenIntereptor,
                                SosRequestFactory requestFactory,
                                EventBus bus) {
        mSosOptions = sosOptions;
        mVersionInformation = versionInformation;
        mSosRequestFactory = requestFactory;
        mBus = bus;

        // Any failure while building the client, session or queue is logged and moves the state to
        // Disconnected instead of escaping construction.
        try {
            mLiveAgentSession = liveAgentSessionBuilder
                    .liveAgentClient(liveAgentClientBuilder
                            .liveAgentPod(sosOptions.getLiveAgentPod()).build())
                    .build();

            // The queue is built only after the session exists, because the session is its request
            // listener.
            mLiveAgentQueue = liveAgentQueueBuilder
                    .queueRequestListener(mLiveAgentSession).build();

            // The affinity interceptor listens to session events here, in addition to being
            // installed on the client.
            mLiveAgentSession
                    .addSessionListener(this)
                    .addSessionListener(affinityTokenIntereptor)
                    .addMessagesListener(this);
        } catch (Exception e) {
            log.error("Unable to initialize LiveAgent connection: {}", e.getMessage());
            changeState(ClientState.Disconnected);
        }
    }

    /**
     * Called when LiveAgent reaches LongPolling. It logs and returns without a request if no
     * LiveAgent session info exists yet or the queue failed to build. Otherwise it sends the
     * options, version information and flattened pending meta, together with the session key and
     * affinity token.
     */
    private void createSosSession() {
        if (mSessionInfo == null) {
            log.error("Unable to create an SOS session because connection to LiveAgent has not been established.");
            return;
        }

        if (mLiveAgentQueue == null) {
            log.error("Unable to create an SOS session because the LiveAgent connection failed to initialize.");
            return;
        }

        buildInitialMeta();
        Meta meta = flattenPendingMeta();
        Async<LiveAgentStringResponse> result = mLiveAgentQueue.add(mSosRequestFactory.createSosRequest(
                mSosOptions,
                mVersionInformation,
                meta,
                mSessionInfo.getSessionKey(),
                mSessionInfo.getAffinityToken()), LiveAgentStringResponse.class);

        // Success is only logged, since the SOS session data arrives later in a SessionUpdate. On
        // failure, an IOException is posted as an error with code 1 and anything else with code 0,
        // and the client then disconnects.
        result.onComplete(new Async.CompletionHandler() {
            @Override
            public void handleComplete(Async<?> rawResult) {
                log.info("SOS session has been created.");
            }
        }).onError(new Async.ErrorHandler() {
            @Override
            public void handleError(Async<?> rawResult, Throwable e) {
                log.error("SOS session has failed to start. {}", e);
                if (e instanceof IOException) {
                    emitNetworkError(e.getMessage());
                } else {
                    emitError(e.getMessage());
                }
                changeState(ClientState.Disconnected);
            }
        });
    }

    private void emitError(String message) {
        mBus.post(new ClientEvent.Error(message, 0));
    }

    private void emitNetworkError(String message) {
        mBus.post(new ClientEvent.Error(message, 1));
    }


    /**
     * Meta may flush only in a living session and only when no earlier patch request is still
     * pending.
     */
    @Override
    protected boolean canFlushMeta(ClientState state) {
        return state.isLivingSession() && !mMetaRequestOutstanding;
    }

    @Override
    public com.salesforce.android.sos.client.SessionInfo getSessionInfo() {
        return mSosSessionInfo;
    }

    @Override
    protected void handleCreated() {
        // Without SOS session data there is nothing to build the OpenTok config from, so the
        // client disconnects instead of posting Created.
        if (mSosSessionInfo == null) {
            log.error("SOS session failed to start. Unable to continue");
            changeState(ClientState.Disconnected);
            return;
        }

        OpenTokConfig openTokConfig = new OpenTokConfig(
                mSosSessionInfo.getOpenTokSessionKey(),
                mSosSessionInfo.getOpenTokSessionId(),
                mSosSessionInfo.getOpenTokSessionToken());
        mBus.post(new ClientEvent.Created(mSosSessionInfo, openTokConfig));
    }

    @Override
    protected void handleCreating() {
        mLiveAgentSession.createSession();
    }

    @Override
    protected void handleEnding() {
        mLiveAgentSession.endSession();
    }

    @Override
    public void onMessagesResponse(MessagesResponse response) {
        // Messages are handled in arrival order by type string; any type other than the three
        // cases below is ignored.
        for (LiveAgentMessage message : response.getMessages()) {
            switch (message.getTypeIdentifier()) {
                case "SosClient/SessionUpdate": {
                    SessionUpdateMessage payload = message.getContent(SessionUpdateMessage.class);
                    SosSessionInfo newSessionInfo = payload.getSessionData();
                    if (newSessionInfo != null) {
                        SosSessionInfo previousSessionInfo = mSosSessionInfo;
                        mSosSessionInfo = newSessionInfo;
                        changeState(mSosSessionInfo.getState());

                        // MetaChanged is posted for the first update, and after that only when the
                        // meta version grows. For example, going from version 3 to 4 posts it,
                        // while a repeated 4 or a drop to 2 does not.
                        if (previousSessionInfo == null || newSessionInfo.getMetaVersion() > previousSessionInfo.getMetaVersion()) {
                            Meta previousMeta = previousSessionInfo == null ? null : previousSessionInfo.getMeta();
                            mBus.post(new ClientEvent.MetaChanged(newSessionInfo.getMeta(), previousMeta));
                        }
                        log.trace("Received SosSessionInfo: {}", newSessionInfo.toString());
                    } else {
                        log.trace("No SosSessionInfo received in SessionUpdateMessage");
                    }
                    break;
                } case "SosClient/SessionEnd": {
                    changeState(ClientState.Ended);
                    break;
                } case "AsyncResult": {
                    AsyncResult result = message.getContent(AsyncResult.class);
                    // An error whose text contains "AgentNotAvailable:" moves the state to
                    // NoAgent. Any other error is reported and moves the state to Ending, and a
                    // non-error result changes nothing. Because . does not match line terminators,
                    // a line break before the marker sends the message to the generic error
                    // branch.
                    if (result.isError() && Pattern.compile(".*AgentNotAvailable:.*").matcher(result.getErrorMessage()).matches()) {
                        changeState(ClientState.NoAgent);
                    } else if (result.isError()) {
                        emitError("Received error message from LiveAgent: " + result.getErrorMessage());
                        changeState(ClientState.Ending);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onSessionCreated(SessionInfo sessionInfo) {
        mSessionInfo = sessionInfo;
    }

    @Override
    public void onSessionStateChanged(LiveAgentState state, LiveAgentState previousState) {
        log.info("LiveAgent session state changed: {} -> {}", previousState, state);
        // LongPolling triggers the SOS creation request. Ended tears down the queue, if it exists,
        // and ends the client. Every other state is only logged.
        switch (state) {
            case LongPolling:
                createSosSession();
                break;
            case Ended:
                if (mLiveAgentQueue != null)
                    mLiveAgentQueue.teardown();
                changeState(ClientState.Ended);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Sends every pending patch in one request. If the LiveAgent session is missing, the client
     * disconnects; if only the queue is missing, the method logs and sends nothing.
     */
    @Override
    protected void sendMetaRequest(final List<MetaPatch> pendingPatches) {
        if (mSessionInfo == null) {
            log.error("Unable to send Meta because the LiveAgent session does not exist.");
            changeState(ClientState.Disconnected);
            return;
        }

        if (mLiveAgentQueue == null) {
            log.error("Unable to create an SOS session because the LiveAgent connection failed to initialize.");
            return;
        }

        mMetaRequestOutstanding = true;
        // The patches are applied in list order to one empty Meta, which becomes the body of the
        // single request.
        Meta patchOps = new Meta();
        for (MetaPatch patch : pendingPatches) {
            patch.applyTo(patchOps);
        }
        Async<LiveAgentStringResponse> result = mLiveAgentQueue.add(mSosRequestFactory.createPatchMetaRequest(patchOps, mSessionInfo.getSessionKey(), mSessionInfo.getAffinityToken()), LiveAgentStringResponse.class);

        result.onComplete(new Async.CompletionHandler() {
            @Override
            public void handleComplete(Async<?> rawResult) {
                // The flag must be cleared before flushing, otherwise canFlushMeta would still
                // refuse and newer patches would wait.
                mMetaRequestOutstanding = false;
                flushPendingMeta();
            }
        }).onError(new Async.ErrorHandler() {
            @Override
            public void handleError(Async<?> rawResult, Throwable e) {
                // The same patches are queued again, and a retry runs after the polling timeout;
                // with a 30000 ms timeout, the next attempt comes 30 s later. Any earlier pending
                // retry is removed first, so only one retry waits at a time.
                queueMeta(pendingPatches);
                mMetaRequestOutstanding = false;

                log.trace("Meta patch failed, retrying in {}ms", mSessionInfo.getPollingTimeoutMs());
                mHandler.removeCallbacks(mMetaRetryRunnable);
                mHandler.postDelayed(mMetaRetryRunnable, mSessionInfo.getPollingTimeoutMs());
            }
        });
    }
}
