/*
 * Forwards diagnostics from an SOS session to a Live Agent logging session: device and
 * connectivity snapshots, tracker callbacks and EventBus events are each turned into a BaseEvent
 * and passed through queue. Until the asynchronous bind started in start delivers a
 * LiveAgentLoggingSession, queue keeps events in an in-memory pre-cache. When the session arrives,
 * the cache is handed to it and then cleared. After stop the session reference is null again, so
 * events fall back into the cache. Lifecycle transitions and camera or share changes drive
 * StateTimer instances whose spans are queued as timer events, and bus events only arrive after
 * start has registered this object.
 */
package com.salesforce.android.sos.logging;

import de.greenrobot.event.EventBus;

import android.content.Context;

import com.google.gson.Gson;
import com.salesforce.android.service.common.liveagentlogging.LiveAgentLogger;
import com.salesforce.android.service.common.liveagentlogging.LiveAgentLoggingConfiguration;
import com.salesforce.android.service.common.liveagentlogging.LiveAgentLoggingSession;
import com.salesforce.android.service.common.liveagentlogging.event.BackgroundedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BatteryEvent;
import com.salesforce.android.service.common.liveagentlogging.event.ConnectivityEvent;
import com.salesforce.android.service.common.liveagentlogging.event.DeviceEvent;
import com.salesforce.android.service.common.liveagentlogging.event.ErrorEvent;
import com.salesforce.android.service.common.liveagentlogging.event.OrientationEvent;
import com.salesforce.android.service.common.liveagentlogging.internal.response.BatchedEventsResponse;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.internal.android.UUIDProvider;
import com.salesforce.android.service.common.utilities.internal.connectivity.ConnectionInfo;
import com.salesforce.android.service.common.utilities.internal.connectivity.ConnectivityState;
import com.salesforce.android.service.common.utilities.internal.connectivity.ConnectivityTracker;
import com.salesforce.android.service.common.utilities.internal.connectivity.Technology;
import com.salesforce.android.service.common.utilities.internal.device.DeviceInfoLoader;
import com.salesforce.android.service.common.utilities.internal.device.OrientationTracker;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.service.common.utilities.spatial.Orientation;
import com.salesforce.android.service.common.utilities.validation.Arguments;
import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.av.AVSessionEvent;
import com.salesforce.android.sos.camera.CameraEvent;
import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.capturer.ShareTypeManager;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.logging.event.AVSessionReferenceEvent;
import com.salesforce.android.sos.logging.event.ConnectionStatusEvent;
import com.salesforce.android.sos.logging.event.DataEvent;
import com.salesforce.android.sos.logging.event.FieldMaskingLogEvent;
import com.salesforce.android.sos.logging.event.NetworkTestEvent;
import com.salesforce.android.sos.logging.event.PhoneCallEvent;
import com.salesforce.android.sos.logging.event.QosLogEvent;
import com.salesforce.android.sos.logging.event.RecordingEvent;
import com.salesforce.android.sos.logging.event.SessionEvent;
import com.salesforce.android.sos.mask.FieldMaskingEvent;
import com.salesforce.android.sos.monitor.ConnectionStrengthEvent;
import com.salesforce.android.sos.monitor.QosEvent;
import com.salesforce.android.sos.networkcheck.NetworkCheckEvent;
import com.salesforce.android.sos.phone.PhoneEvent;
import com.salesforce.android.sos.service.EndReasonTracker;
import com.salesforce.android.sos.state.BackgroundEvent;
import com.salesforce.android.sos.state.BatteryLevelEvent;
import com.salesforce.android.sos.state.DataUsageEvent;

import java.util.LinkedList;
import java.util.Queue;


/**
 * Implements the three listener interfaces so the trackers and the logging session call back into
 * the same instance the EventBus delivers to, and every callback that records anything ends in
 * queue.
 */
public class SosLogger implements OrientationTracker.Listener, ConnectivityTracker.Listener, LiveAgentLoggingSession.Listener {

    private static final ServiceLogger log = ServiceLogging.getLogger(SosLogger.class);

    private ConnectivityTracker mConnectivityTracker;
    private OrientationTracker mOrientationTracker;
    private LiveAgentLoggingSession mLiveAgentLoggingSession;
    /**
     * Null until a ClientEvent.Created arrives; maybeLogSessionId does nothing while it is null.
     */
    private String mSessionId;

    private SosOptions mSosOptions;
    private SosConfiguration mSosConfiguration;
    private Context mContext;
    private String mCorrelationId;
    private OrientationTracker.Builder mOrientationTrackerBuilder;
    private ConnectivityTracker.Builder mConnectivityTrackerBuilder;
    private DeviceInfoLoader mDeviceInfoLoader;
    private EndReasonTracker mEndReasonTracker;
    private ShareTypeManager mShareTypeManager;
    private VersionInformation mVersionInformation;
    private LiveAgentLogger mLiveAgentLogger;
    private EventBus mBus;

    // Events that are cached before the LiveAgentLoggingSession is ready.
    private Queue<BaseEvent> mBaseEventPreCache;

    // StateTimer instances
    private StateTimer mToQueueTimer;
    private StateTimer mNetworkTestTimer;
    private StateTimer mInQueueTimer;
    private StateTimer mAgentJoinTimer;
    /**
     * Unlike the four lifecycle timers, created per capture change rather than in the constructor;
     * null when no capture change is pending, and replaced without being logged when a new change
     * starts before the previous one finishes.
     */
    private StateTimer mCaptureChangeTimer;

    /**
     * Returns the live queue itself, not a snapshot, so a caller sees later additions and the
     * clear done by the bind callback.
     */
    Queue<BaseEvent> getBaseEventPreCache() {
        return mBaseEventPreCache;
    }

    /**
     * Needs the session id plus the org and deployment ids from the options; the SessionEvent goes
     * through queue, so it is cached if the logging session is not bound yet.
     */
    void maybeLogSessionId() {
        if (mSessionId == null) {
            return;
        }
        queue(new SessionEvent(mCorrelationId, mSessionId, mSosOptions.getOrgId(), mSosOptions.getDeploymentId()));
    }

    @Override
    public void onConnected() {
        if (mLiveAgentLoggingSession != null) {
            mLiveAgentLoggingSession.flush();
        }
    }

    @Override
    public void onConnectivityChanged(ConnectionInfo connectionInfo, ConnectivityState currentState, ConnectivityState previousState) {
        // Wi-Fi maps to the WIFI label and every other technology to RADIO, while the radio type's
        // own name is sent alongside as a separate field.
        String techName = connectionInfo.getTechnology() == Technology.WIFI ? "WIFI" : "RADIO";
        String radioName = connectionInfo.getRadioType().getRadioName();
        ConnectivityEvent event = new ConnectivityEvent("sos", mCorrelationId, techName, radioName);
        queue(event);
    }

    public void onEvent(LoggableErrorEvent errorEvent) {
        final Integer severity = errorEvent.getSeverity();
        final ErrorEvent event;

        // Only errors whose type is exactly "opentok" carry domain and code into the ErrorEvent;
        // checking for null first keeps an untyped error on the plain path instead of throwing.
        if ( errorEvent.getType() != null && errorEvent.getType().equals("opentok")) {
            final String domain = errorEvent.getDomain();
            event = new ErrorEvent("sos", mCorrelationId, errorEvent.getDescription(), severity, errorEvent.getStackTrace(), "opentok", domain, errorEvent.getCode());
        } else {
            event = new ErrorEvent("sos", mCorrelationId, errorEvent.getDescription(), severity, errorEvent.getStackTrace());
        }

        queue(event);

        // Let's flush error events immediately to make sure they are logged.
        if (mLiveAgentLoggingSession != null) {
            // When no session is bound yet the error stays in the pre-cache and reaches the
            // session only with the rest of the cached events after binding, without this
            // immediate flush.
            mLiveAgentLoggingSession.flush();
        }
    }

    @Override
    public void onFlush(Async<BatchedEventsResponse> future) {
        // Only attaches logging handlers to the flush result; a failed flush is logged and nothing
        // is retried or queued again.
        future.onResult(new Async.ResultHandler<BatchedEventsResponse>() {
            @Override
            public void handleResult(Async<?> operation, BatchedEventsResponse result) {
                log.info("Received LA Response: {}", result.toString());
            }
        }).onError(new Async.ErrorHandler() {
            @Override
            public void handleError(Async<?> operation, Throwable error) {
                log.error("Log flush ERROR: {}", error.getMessage());
            }
        });
    }

    @Override
    public void onOrientationChange(Orientation orientation) {
        OrientationEvent logEvent = new OrientationEvent("sos", mCorrelationId, orientation);
        queue(logEvent);
    }

    /**
     * Every event is stamped with the options' org id before it is logged or routed. Routing
     * depends only on whether the session reference is null: before bind and after stop events go
     * to the pre-cache, otherwise straight to the session.
     */
    void queue(BaseEvent logEvent) {
        logEvent.setOrganizationId(mSosOptions.getOrgId());
        // Builds a new Gson instance on each call, used only to render the event for this debug
        // line.
        log.debug("Queued {} Log: {}", logEvent.getClass().getSimpleName(), new Gson().toJson(logEvent));
        if (mLiveAgentLoggingSession == null) {
            mBaseEventPreCache.add(logEvent);
        } else {
            mLiveAgentLoggingSession.queue(logEvent);
        }
    }

    /**
     * Called from start before bind is requested, so on a first start both events land in the
     * pre-cache and are sent with the rest once the session is bound.
     */
    void queueInitialEvents() {
        // Send SDK version and device info
        DeviceEvent deviceEvent = new DeviceEvent("sos",
                mCorrelationId,
                mVersionInformation.getSdkVersion(),
                mDeviceInfoLoader.getDeviceInfo(),
                mDeviceInfoLoader.getAppName(),
                mDeviceInfoLoader.getAppVersion(),
                mDeviceInfoLoader.getDeviceOsVersion());
        queue(deviceEvent);

        if (mConnectivityTracker != null) {
            // Reports the current connection as a change from UNKNOWN so the log opens with a
            // connectivity snapshot instead of waiting for the first real change.
            onConnectivityChanged(mConnectivityTracker.getConnectionInfo(), mConnectivityTracker.getConnectivityState(), ConnectivityState.UNKNOWN);
        }
    }

    public void start() {
        // With logging disabled nothing is built, registered or bound, so no tracker or bus
        // callbacks reach this object and no events are produced.
        if (!mSosConfiguration.isLoggingEnabled()) {
            return;
        }
        // The trackers are built before queueInitialEvents because the initial connectivity event
        // reads from mConnectivityTracker.
        mConnectivityTracker = mConnectivityTrackerBuilder.build(mContext, this);
        mOrientationTracker = mOrientationTrackerBuilder
                .listener(this)
                .build();

        queueInitialEvents();

        // Registering before bind means bus events posted while the bind is still pending are kept
        // in the pre-cache rather than lost.
        mBus.register(this);

        mLiveAgentLogger.bind(mContext)
                .onResult(new Async.ResultHandler<LiveAgentLoggingSession>() {
                    @Override
                    public void handleResult(Async<?> operation, LiveAgentLoggingSession session) {
                        // Setting the field first makes later queue calls go to the session
                        // directly; the cached events are then handed over as one queue and the
                        // cache emptied so they are not handed over again on a later bind.
                        mLiveAgentLoggingSession = session;
                        mLiveAgentLoggingSession.addLoggingSessionListener(SosLogger.this);
                        mLiveAgentLoggingSession.queue(mBaseEventPreCache);
                        mBaseEventPreCache.clear();
                    }
                });
    }

    public void stop() {
        // Also works after an early return from start: both trackers are null-checked and
        // unregistering is skipped when this object was never registered. Nulling the session
        // makes any later queue call fall back to the pre-cache.
        mLiveAgentLogger.unbind();
        if (mConnectivityTracker != null) {
            mConnectivityTracker.teardown();
        }
        if (mOrientationTracker != null) {
            mOrientationTracker.teardown();
        }
        if (mBus.isRegistered(this)) {
            mBus.unregister(this);
        }
        mLiveAgentLoggingSession = null;
    }

    /**
     * Copies values that build has already checked or defaulted and creates the four lifecycle
     * timers; the capture timer stays null until a camera or toggle event starts one.
     */
    private SosLogger(Builder builder) {
        mSosOptions = builder.mSosOptions;
        mSosConfiguration = builder.mSosConfiguration;
        mContext = builder.mContext;
        mCorrelationId = builder.mCorrelationId;
        mOrientationTrackerBuilder = builder.mOrientationTrackerBuilder;
        mConnectivityTrackerBuilder = builder.mConnectivityTrackerBuilder;
        mDeviceInfoLoader = builder.mDeviceInfoLoader;
        mEndReasonTracker = builder.mEndReasonTracker;
        mShareTypeManager = builder.mShareTypeManager;
        mVersionInformation = builder.mVersionInformation;
        mLiveAgentLogger = builder.mLiveAgentLogger;
        mBus = builder.mBus;

        mBaseEventPreCache = new LinkedList<>();

        mToQueueTimer = new StateTimer("userrequest-to-inqueue");
        mNetworkTestTimer = new StateTimer("networkteststart-to-networktestend");
        mInQueueTimer = new StateTimer("inqueue-to-agentaccept");
        mAgentJoinTimer = new StateTimer("agentaccept-to-connected");
    }

    @Override
    public void onEnded() {

    }

    // *****************************************************************************************
    //  Events
    // *****************************************************************************************

    public void onEvent(ClientEvent.Created clientEvent) {
        // The session id is stored before maybeLogSessionId runs because that method reads the
        // field; the recording flag is logged on every Created event.
        mSessionId = clientEvent.getSessionInfo().getSessionId();
        maybeLogSessionId();
        queue(new RecordingEvent(mCorrelationId, clientEvent.getSessionInfo().isSessionRecordingEnabled()));
    }

    /**
     * Logs every transition, then updates the lifecycle timers. For INITIALIZING to NETWORK_TEST
     * to WAITING to JOINING to CONNECTED: INITIALIZING starts to-queue, NETWORK_TEST starts the
     * network test, leaving it for WAITING ends the network test and to-queue and starts in-queue,
     * JOINING ends in-queue and starts agent-join, and CONNECTED ends agent-join.
     */
    public void onEvent(LifecycleEvent.NewState event) {
        LifecycleState eventState = event.getState();
        LifecycleState oldState = event.getOldState();

        String endReason = null;
        // An end reason is attached only for post-session states; for all other states the
        // lifecycle event carries null.
        if (event.getState().isPostSession()) {
            endReason = mEndReasonTracker.getEndReason().toLoggableEndReason();
        }

        queue(new com.salesforce.android.service.common.liveagentlogging.event.LifecycleEvent("sos", mCorrelationId, eventState.name(), oldState.name(), endReason));

        if (eventState == LifecycleState.INITIALIZING) {
            mToQueueTimer.recordStart();
        }

        if (eventState == LifecycleState.NETWORK_TEST) {
            mNetworkTestTimer.recordStart();
        }

        // Any transition out of NETWORK_TEST, whatever the new state, ends and logs the network
        // test span.
        if (oldState == LifecycleState.NETWORK_TEST) {
            queue(mNetworkTestTimer.recordEnd().toLogMessage(mCorrelationId));
        }

        // The isBefore check keeps a WAITING to JOINING step from ending to-queue a second time. A
        // jump such as INITIALIZING to JOINING ends to-queue here, starts in-queue, and the next
        // block ends in-queue at once, giving an in-queue span close to zero.
        if ((eventState == LifecycleState.WAITING || eventState == LifecycleState.JOINING) && oldState.isBefore(LifecycleState.WAITING)) {
            queue(mToQueueTimer.recordEnd().toLogMessage(mCorrelationId));
            mInQueueTimer.recordStart();
        }

        if (eventState == LifecycleState.JOINING) {
            queue(mInQueueTimer.recordEnd().toLogMessage(mCorrelationId));
            mAgentJoinTimer.recordStart();
        }

        // StateTimer.recordStart does not clear the end time, so once this timer has ended isEnded
        // stays true and later CONNECTED transitions queue no further agent-join span from this
        // logger.
        if (eventState == LifecycleState.CONNECTED && !mAgentJoinTimer.isEnded()) {
            queue(mAgentJoinTimer.recordEnd().toLogMessage(mCorrelationId));
        }
    }

    public void onEvent(DataUsageEvent event) {
        // Carries both the interval byte counts and the running session totals from the same
        // event.
        queue(new DataEvent(mCorrelationId,
                event.getBytesSent(),
                event.getBytesReceived(),
                event.getSessionBytesSent(),
                event.getSessionBytesReceived()));
    }

    public void onEvent(BatteryLevelEvent event) {
        queue(new BatteryEvent("sos", mCorrelationId, event.getPercentage()));
    }

    public void onEvent(NetworkCheckEvent.Statistics statistics) {
        // Wraps the network check statistics as they are, alongside the correlation id.
        NetworkTestEvent networkTestEvent = new NetworkTestEvent(mCorrelationId, statistics.getStatistics());
        queue(networkTestEvent);
    }

    public void onEvent(ConnectionStrengthEvent event) {
        ConnectionStatusEvent connectionStatusEvent = new ConnectionStatusEvent(mCorrelationId, event.getSnapshot());
        queue(connectionStatusEvent);
    }

    public void onEvent(CameraEvent.BackButtonPressed backButtonPressed) {
        // Pressing back in the camera view starts a camera-to-screen span, which the next share
        // type change closes.
        mCaptureChangeTimer = new StateTimer("capture-camera-to-screen").recordStart();
    }

    public void onEvent(ApiEvent.CameraToggled cameraToggled) {
        // Without a camera, toggles start no timer, and any pending capture timer is left
        // untouched.
        if (!mShareTypeManager.isCameraAvailable()) {
            return;
        }
        String timerDescription;
        // Enabling the camera starts a screen-to-camera span, closed by the next preview start;
        // disabling starts camera-to-screen, closed by the next share type change.
        if (cameraToggled.isCameraEnabled()) {
            timerDescription = "capture-screen-to-camera";
        } else {
            timerDescription = "capture-camera-to-screen";
        }
        mCaptureChangeTimer = new StateTimer(timerDescription).recordStart();
    }

    public void onEvent(CameraEvent.CameraSwap cameraSwap) {
        // Starts a swap span, replacing any pending capture timer; PreviewStarted closes it.
        mCaptureChangeTimer = new StateTimer("capture-swap-camera").recordStart();
    }

    public void onEvent(CameraEvent.PreviewStarted previewStarted) {
        // A preview with no pending timer, or with a camera-to-screen timer, logs nothing. Only
        // screen-to-camera and swap spans end here, and the field is cleared so a second preview
        // cannot log the same span again.
        if (mCaptureChangeTimer == null) {
            return;
        }
        String description = mCaptureChangeTimer.getDescription();
        if (description.equals("capture-screen-to-camera") || description.equals("capture-swap-camera")) {
            queue(mCaptureChangeTimer.recordEnd().toLogMessage(mCorrelationId));
            mCaptureChangeTimer = null;
        }
    }

    public void onEvent(CaptureEvent.ShareTypeChange shareTypeChange) {
        // Only a camera-to-screen span is ended by a share type change; other pending timers stay
        // for PreviewStarted to close.
        if (mCaptureChangeTimer == null) {
            return;
        }
        if (mCaptureChangeTimer.getDescription().equals("capture-camera-to-screen")) {
            queue(mCaptureChangeTimer.recordEnd().toLogMessage(mCorrelationId));
            mCaptureChangeTimer = null;
        }
    }

    public void onEvent(AVSessionEvent.Connected event) {
        queue(new AVSessionReferenceEvent(mCorrelationId, event.getSession().getSessionReference()));
    }

    public void onEvent(PhoneEvent phoneEvent) {
        // Encodes the phone state as 0 when neither ringing nor on a call, 1 when ringing and 2
        // when on a call; ringing is checked first, so it wins if both are reported.
        int state = 0;
        if(phoneEvent.isRinging()) {
            state = 1;
        } else if(phoneEvent.isOnCall()) {
            state = 2;
        }

        queue(new PhoneCallEvent(mCorrelationId, state));
    }

    public void onEvent(BackgroundEvent.Enter event) {
        // Entering and leaving the background are logged as the same event type with true and
        // false respectively.
        queue(new BackgroundedEvent("sos", mCorrelationId, true));
    }

    public void onEvent(BackgroundEvent.Leave event) {
        queue(new BackgroundedEvent("sos", mCorrelationId, false));
    }

    public void onEvent(FieldMaskingEvent event) {
        queue(new FieldMaskingLogEvent(mCorrelationId, event.isExposed()));
    }

    public void onEvent(QosEvent event) {
        // The media value is turned into its logged name by QosLogEvent.mediaName; the remaining
        // counters and the time span are copied unchanged.
        queue(new QosLogEvent(mCorrelationId,
                QosLogEvent.mediaName(event.getMedia()),
                event.getPacketsReceived(),
                event.getPacketsLost(),
                event.getBytesReceived(),
                event.getTimeSpanInMs()));
    }


    // *****************************************************************************************
    //  Builder
    // *****************************************************************************************

    public static class Builder {

        private Context mContext;
        private EndReasonTracker mEndReasonTracker;
        private ShareTypeManager mShareTypeManager;
        private SosOptions mSosOptions;
        private SosConfiguration mSosConfiguration;
        private String mCorrelationId;
        private OrientationTracker.Builder mOrientationTrackerBuilder;
        private ConnectivityTracker.Builder mConnectivityTrackerBuilder;
        private LiveAgentLogger mLiveAgentLogger;
        private DeviceInfoLoader mDeviceInfoLoader;
        private LiveAgentLoggingConfiguration mLiveAgentLoggingConfiguration;
        private VersionInformation mVersionInformation;
        private EventBus mBus;

        /**
         * Context, bus, options, configuration, end reason tracker, share type manager and version
         * information are required and checked before anything else is defaulted; all other
         * collaborators get a default built here.
         */
        public SosLogger build() {
            Arguments.checkNotNull(mContext);
            Arguments.checkNotNull(mBus);
            Arguments.checkNotNull(mSosOptions);
            Arguments.checkNotNull(mSosConfiguration);
            Arguments.checkNotNull(mEndReasonTracker);
            Arguments.checkNotNull(mShareTypeManager);
            Arguments.checkNotNull(mVersionInformation);

            if (mCorrelationId == null) {
                // A random UUID becomes the correlation id that ties together every event from
                // this logger when none was supplied.
                mCorrelationId = new UUIDProvider().randomUUID().toString();
            }

            if (mOrientationTrackerBuilder == null) {
                mOrientationTrackerBuilder = new OrientationTracker.Builder()
                        .with(mContext);
            }

            if (mConnectivityTrackerBuilder == null) {
                mConnectivityTrackerBuilder = new ConnectivityTracker.Builder();
            }

            if (mDeviceInfoLoader == null) {
                mDeviceInfoLoader = new DeviceInfoLoader.Builder().with(mContext).build();
            }

            // The logging configuration is only used to build the default logger below, so it has
            // no effect when a logger was supplied directly.
            if (mLiveAgentLoggingConfiguration == null) {
                mLiveAgentLoggingConfiguration = new LiveAgentLoggingConfiguration.Builder().build();
            }

            if (mLiveAgentLogger == null) {
                mLiveAgentLogger = new LiveAgentLogger.Builder()
                        .configuration(mLiveAgentLoggingConfiguration)
                        .build();
            }

            return new SosLogger(this);
        }

        public Builder configuration(SosConfiguration sosConfiguration) {
            mSosConfiguration = sosConfiguration;
            return this;
        }

        /**
         * This and the other package-private setters let code in this package supply the trackers,
         * loader, logger, configuration or id that build would otherwise create.
         */
        Builder connectivityTrackerBuilder(ConnectivityTracker.Builder builder) {
            mConnectivityTrackerBuilder = builder;
            return this;
        }

        public Builder context(Context context) {
            mContext = context;
            return this;
        }

        Builder correlationId(String correlationId) {
            mCorrelationId = correlationId;
            return this;
        }

        Builder deviceInfoLoader(DeviceInfoLoader deviceInfoLoader) {
            mDeviceInfoLoader = deviceInfoLoader;
            return this;
        }
        public Builder endReasonTracker(EndReasonTracker endReasonTracker) {
            mEndReasonTracker = endReasonTracker;
            return this;
        }

        public Builder eventBus(EventBus bus) {
            mBus = bus;
            return this;
        }

        Builder liveAgentLogger(LiveAgentLogger liveAgentLogger) {
            mLiveAgentLogger = liveAgentLogger;
            return this;
        }

        Builder liveAgentLoggingConfiguration(LiveAgentLoggingConfiguration liveAgentLoggingConfiguration) {
            mLiveAgentLoggingConfiguration = liveAgentLoggingConfiguration;
            return this;
        }

        public Builder options(SosOptions sosOptions) {
            mSosOptions = sosOptions;
            return this;
        }

        Builder orientationTrackerBuilder(OrientationTracker.Builder builder) {
            mOrientationTrackerBuilder = builder;
            return this;
        }

        public Builder shareTypeManager(ShareTypeManager shareTypeManager) {
            mShareTypeManager = shareTypeManager;
            return this;
        }

        public Builder versionInformation(VersionInformation versionInformation) {
            mVersionInformation = versionInformation;
            return this;
        }
    }
}
