package com.salesforce.android.sos.client;

import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.screen.OrientationSource;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.ScreenEvent;
import com.salesforce.android.sos.service.SosService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import de.greenrobot.event.EventBus;

/**
 * The state machine of the session with the live-agent service. The session lifecycle starts it
 * (INITIALIZING) and ends it (post-session states); subclasses talk to the service in the
 * handle methods and report back through changeState. Every state change is posted on the bus;
 * Ended is final.
 *
 * Meta changes are queued as patches and sent in one request when canFlushMeta allows it.
 */
public abstract class Client implements SessionClient, SessionInfoSource {
    private static final ServiceLogger log = ServiceLogging.getLogger(Client.class);

    @Inject EventBus mBus;
    @Inject SosConfiguration mConfiguration;
    @Inject SosService mService;
    @Inject ShareType mShareType;
    @Inject ScaleManager mScaleManager;
    @Inject OrientationSource mOrientation;
    @Inject BaseCamera mCamera;

    /**
     * Retries and other delayed work run on the main thread.
     */
    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    private ClientState mState = ClientState.Ready;
    private boolean mReleased;
    private final List<MetaPatch> mPendingMeta = new ArrayList<>();

    @Override
    public synchronized ClientState getState() {
        return mState;
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Posts the change and runs the handler of the new state. A state equal to the current one is
     * ignored, and nothing leaves Ended. A session that is answered before its Created update
     * still reports Created first.
     */
    protected void changeState(ClientState state) {
        ClientState previous;
        synchronized (this) {
            if (state == mState || mState == ClientState.Ended) {
                return;
            }
            previous = mState;
            mState = state;
        }
        log.debug("Client state changed: {} -> {}", previous, state);
        mBus.post(new ClientEvent.StateChange(state, previous));
        switch (state) {
            case Creating:
                handleCreating();
                break;
            case Created:
                handleCreated();
                break;
            case Established:
                if (previous != ClientState.Created) {
                    handleCreated();
                }
                flushPendingMeta();
                break;
            case Ending:
                handleEnding();
                break;
            default:
                break;
        }
    }

    /**
     * The lifecycle asks for the live-agent session when it reaches INITIALIZING and releases it
     * once, when the session is over: a living session goes through Ending, one that already
     * ended (agent, no agent, error) only gives the service's session back.
     */
    public void onEvent(LifecycleEvent.NewState event) {
        LifecycleState lifecycleState = event.getState();
        ClientState state = getState();
        if (lifecycleState == LifecycleState.INITIALIZING && state == ClientState.Ready) {
            changeState(ClientState.Creating);
        } else if (lifecycleState.isPostSession() && state != ClientState.Ready) {
            synchronized (this) {
                if (mReleased) {
                    return;
                }
                mReleased = true;
            }
            if (state.isEndState()) {
                handleEnding();
            } else {
                changeState(ClientState.Ending);
            }
        }
    }

    /**
     * The agent sees the window at the scale it is shown to them.
     */
    public void onEvent(ScreenEvent.ScaledWindowSizeChanged event) {
        updateMeta(MetaPatch.viewport(Meta.Viewport.create(mOrientation.getOrientation(), event.getWindowSize())));
    }

    public void updateMeta(MetaPatch patch) {
        synchronized (this) {
            mPendingMeta.add(patch);
        }
        flushPendingMeta();
    }

    /**
     * The first meta: the viewport as the agent sees it and what is shared.
     */
    protected void buildInitialMeta() {
        List<MetaPatch> initial = new ArrayList<>();
        if (mOrientation != null && mScaleManager != null) {
            initial.add(MetaPatch.viewport(Meta.Viewport.create(mOrientation.getOrientation(), mScaleManager.getAgentWindowSize())));
        }
        if (mShareType != null) {
            initial.add(MetaPatch.shareType(Meta.ShareType.fromSosShareType(mShareType.getCurrentShareType())));
        }
        queueMeta(initial);
    }

    /**
     * Patches go in front of the ones queued since, so a later change still wins.
     */
    protected void queueMeta(List<MetaPatch> patches) {
        synchronized (this) {
            mPendingMeta.addAll(0, patches);
        }
    }

    /**
     * All queued patches applied to one new Meta; the queue is emptied.
     */
    protected Meta flattenPendingMeta() {
        Meta meta = new Meta();
        for (MetaPatch patch : takePendingMeta()) {
            patch.applyTo(meta);
        }
        return meta;
    }

    protected void flushPendingMeta() {
        List<MetaPatch> pending;
        synchronized (this) {
            if (mPendingMeta.isEmpty() || !canFlushMeta(mState)) {
                return;
            }
            pending = takePendingMeta();
        }
        sendMetaRequest(pending);
    }

    private synchronized List<MetaPatch> takePendingMeta() {
        List<MetaPatch> pending = new ArrayList<>(mPendingMeta);
        mPendingMeta.clear();
        return pending;
    }

    protected abstract boolean canFlushMeta(ClientState state);

    protected abstract void sendMetaRequest(List<MetaPatch> pendingPatches);

    protected abstract void handleCreating();

    protected abstract void handleCreated();

    protected abstract void handleEnding();
}
