package com.salesforce.android.sos.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.widget.Toast;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.service.SosBinder;
import com.salesforce.android.sos.tracker.ActivityTracker;
import com.salesforce.android.sos.util.Coordinate;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This is the API class for starting and talking to an SOS Session.
 * <p>
 * Methods will no-op if there is no active session in place.
 *
 * @see SosListener
 */
public final class Sos {

    /**
     * The logger used for entries from SOS.
     */
    private static final ServiceLogger log = ServiceLogging.getLogger(Sos.class);

    /**
     * This stores the listeners for SOS Session state changes.
     */
    private static Set<SosListener> sListeners = Collections.newSetFromMap(new ConcurrentHashMap<SosListener, Boolean>());

    /**
     * This stores the listeners for SOS agent audio/video state changes.
     */
    private static Set<SosAVListener> sStatusListeners = Collections.newSetFromMap(new ConcurrentHashMap<SosAVListener, Boolean>());

    /**
     * This stores the listeners for SOS agent video hold state.
     */
    private static Set<SosHoldListener> sHoldListeners = Collections.newSetFromMap(new ConcurrentHashMap<SosHoldListener, Boolean>());

    /**
     * This stores the listeners for SOS field masking state changes.
     */
    private static Set<SosMaskingListener> sMaskingListeners = Collections.newSetFromMap(new ConcurrentHashMap<SosMaskingListener, Boolean>());

    /**
     * This stores the listeners for SOS network test progress changes.
     */
    private static Set<SosNetworkTestListener> sNetworkTestListeners = Collections.newSetFromMap(new ConcurrentHashMap<SosNetworkTestListener, Boolean>());

    /**
     * This stores the listeners for SOS share type changes.
     */
    private static Set<SosShareTypeListener> sShareTypeListeners = Collections.newSetFromMap(new ConcurrentHashMap<SosShareTypeListener, Boolean>());

    /**
     * This stores the listeners for SOS connection strength changes.
     */
    private static Set<SosConnectionListener> sConnectionListeners = Collections.newSetFromMap(new ConcurrentHashMap<SosConnectionListener, Boolean>());

    /**
     * This stores the listeners for SOS quality of service changes.
     */
    private static Set<SosNetworkStatsListener> sQosListeners = Collections.newSetFromMap(new ConcurrentHashMap<SosNetworkStatsListener, Boolean>());

    /**
     * This is the SOS session that is currently active and can be interacted with.
     */
    private static SosSession sActiveSession;

    /**
     * Tells if screen sharing is enabled or disabled.
     */
    private static boolean mScreenSharingEnabled = true;

    /**
     * This checks to see if a session is currently active.
     */
    public static boolean isSessionActive() {
        // A session counts as active from the moment SessionBuilder.start assigns it, which is
        // before the activity is bound, until clearActiveSession runs.
        return sActiveSession != null;
    }

    /**
     * This is used internally to clear the active session.
     */
    static void clearActiveSession() {
        // Only resets the active session reference. Listeners registered through this class are
        // left in place and stay registered for the next session.
        sActiveSession = null;
    }

    /**
     * This is used internally to get the active session.
     */
    private static SosSession getActiveSession() {
        return sActiveSession;
    }

    /**
     * This is used internally to get the binder for the active session.
     */
    private static SosBinder getBinder() {
        // Null when no session is active, and also when the active session returns no binder.
        // Every caller below treats both cases the same way.
        return isSessionActive() ? getActiveSession().getBinder() : null;
    }

    /**
     * Get the current configuration for the session.
     *
     * @return The session configuration, or null if no session is currently active.
     */
    public static SosConfiguration getConfiguration() {
        return isSessionActive() ? getActiveSession().getConfig() : null;
    }

    /**
     * Gets the current Hold State of the camera
     *
     * @return The HoldState, or null if no session is currently active.
     */
    public static SosHoldState getHoldState() {
        SosBinder binder = getBinder();
        return binder == null ? null : binder.getHoldState();
    }

    /**
     * This is the function to get the active session ID.
     *
     * @return The id of the active session or null if there is no active session.
     */
    public static String getId() {
        return isSessionActive() ? getActiveSession().getId() : null;
    }

    /**
     * Returns the initial share type of the session.
     *
     * @return A {@link SosShareType} representing the initial share type, or null if
     * there is no session currently active.
     */
    public static SosShareType getInitialShareType() {
        SosBinder binder = getBinder();
        return binder == null ? null : binder.getInitialShareType();
    }

    /**
     * Get the options that the current session was started with.
     *
     * @return The session options, or null if no session is currently active.
     */
    public static SosOptions getOptions() {
        return isSessionActive() ? getActiveSession().getOptions() : null;
    }

    /**
     * This function should be used to get the current state of the Session Manager.
     *
     * @return The state of the session manager. "Idle" is returned when no session is active.
     */
    public static SosState getState() {
        // Idle also stands for "no session", so callers cannot tell that apart from a session that
        // reports Idle itself.
        return isSessionActive() ? getActiveSession().getState() : SosState.Idle;
    }

    /**
     * This function is used to get the current Version of SOS.
     *
     * @return the current version of SOS that is running.
     */
    public static String getVersion() {
        return ApiConstants.VERSION;
    }

    /**
     * This function is used to get the status of screen sharing (enabled/disabled)
     *
     * @return true for screen sharing enabled, false for screen sharing disabled.
     */
    public static boolean isScreenSharingEnabled() {
        // The flag is static and outlives sessions. A value set before or between sessions is
        // kept, and it is not reset when a session ends.
        return mScreenSharingEnabled;
    }

    /**
     * This allows developers to end the active session.
     *
     * @param withTransaction true to post an end-session event, false to stop the service directly.
     */
    public static void endSession(boolean withTransaction) {
        // Returns quietly when there is no session or the session has no binder, so calling this
        // twice, or after the session ended, has no effect.
        if (!isSessionActive()) {
            return;
        }
        SosBinder binder = getBinder();
        if (binder == null) {
            return;
        }
        // With a transaction, the end request is posted to the binder as an ApiEvent.EndSession.
        // Without one, stopSos is called on the binder at once.
        if (withTransaction) {
            binder.post(new ApiEvent.EndSession());
        } else {
            binder.stopSos();
        }
    }

    /**
     * Hides the keyboard in the currently displayed activity.
     */
    public static void hideKeyboard() {
        SosBinder binder = getBinder();
        if (binder != null) {
            binder.hideKeyboard();
        }
    }

    /**
     * Shows the keyboard in the currently displayed activity.
     */
    public static void showKeyboard(Rect rect) {
        SosBinder binder = getBinder();
        if (binder != null) {
            binder.showKeyboard(rect);
        }
    }

    /**
     * Allows developers to capture additional information from a toast.
     * <p>
     * Note that you need to have the toast object for this method to work.
     */
    public static void captureExtra(Toast toast) {
        // A null toast is logged and dropped. Without an active binder, a non-null toast is also
        // dropped, but silently.
        if (toast == null) {
            log.warn("Null toast passed to #captureExtra(toast).\nThis toast will be ignored.");
            return;
        }
        SosBinder binder = getBinder();
        if (binder != null) {
            binder.capture(toast);
        }
    }

    /**
     * Allows developers to capture additional information from a dialog.
     */
    public static void captureExtra(Dialog dialog) {
        // Same handling as the toast overload: null is logged and ignored, and with no binder the
        // dialog is ignored silently.
        if (dialog == null) {
            log.warn("Null dialog passed to #captureExtra(dialog).\nThis dialog will be ignored.");
            return;
        }
        SosBinder binder = getBinder();
        if (binder != null) {
            binder.capture(dialog);
        }
    }

    /**
     * Post an event with the service, if the service is running.
     */
    private static void postWithBinder(final Object event) {
        // Events posted while no session or binder exists are discarded, not queued for a later
        // session.
        SosBinder binder = getBinder();
        if (binder != null) {
            binder.post(event);
        }
    }

    /**
     * Allows developers to control the local microphone mute/unmute state.
     */
    public static void setAudioEnabled(boolean enabled) {
        postWithBinder(new ApiEvent.AudioToggled(enabled));
    }

    /**
     * Posts a position change to the active session.
     */
    public static void setPosition(int anchorX, int anchorY) {
        // Anchor coordinates are wrapped as given; no range check happens here.
        postWithBinder(new ApiEvent.PositionChange(Coordinate.create(anchorX, anchorY)));
    }

    /**
     * Allows developers to enable or disable screen sharing.
     */
    public static void setScreenSharingEnabled(boolean enabled) {
        // The flag is stored before listeners run, so isScreenSharingEnabled already reports the
        // new value inside their callbacks. It is stored and listeners are notified even with no
        // active session; only the session event depends on a binder.
        mScreenSharingEnabled = enabled;
        postWithBinder(new ApiEvent.ScreenSharingToggled(enabled));
        // Share-type listeners are called directly on the calling thread, not through the session.
        screenSharingToggled(enabled);
    }

    /**
     * Allows developers to pause/unpause SOS.
     */
    public static void setSessionPaused(boolean isPaused) {
        postWithBinder(new ApiEvent.SessionPauseToggled(isPaused));
    }

    /**
     * Allows developers to set and change the share type.
     */
    public static void setShareType(SosShareType shareType) {
        // Unlike the toggles above, the share type goes to the binder by a direct call, not as a
        // posted event.
        SosBinder binder = getBinder();
        if (binder != null) {
            binder.setShareType(shareType);
        }
    }

    /**
     * Allows developers to enable or disable two-way video.
     */
    public static void setTwoWayVideoEnabled(boolean enabled) {
        postWithBinder(new ApiEvent.CameraToggled(enabled));
    }

    /**
     * Each dispatch helper iterates a concurrent set. A listener may add or remove listeners
     * during its callback without a ConcurrentModificationException, but a listener added mid-loop
     * may or may not be called in that pass.
     */
    static void agentAudioToggled(SosSession session, boolean enabled) {
        for (SosAVListener listener : sStatusListeners) {
            listener.onAgentAudioToggled(enabled);
        }
    }

    static void audioLevel(SosSession session, float fraction) {
        for (SosAVListener listener : sStatusListeners) {
            listener.onAudioLevel(fraction);
        }
    }

    static void audioToggled(SosSession session, boolean enabled) {
        for (SosAVListener listener : sStatusListeners) {
            listener.onLocalAudioToggled(enabled);
        }
    }

    /**
     * Clears only the session-state listeners (SosListener). The audio/video, hold, masking,
     * network test, share type, connection and QoS listener sets keep their entries.
     */
    static void clearListeners() {
        sListeners.clear();
    }

    static void connectionStrengthChange(int quality) {
        for (SosConnectionListener listener : sConnectionListeners) {
            listener.onConnectionStrengthChange(quality);
        }
    }

    /**
     * Each listener gets exactly one of the two callbacks, chosen by exposed.
     */
    static void fieldMaskingChanged(SosSession session, boolean exposed) {
        for (SosMaskingListener listener : sMaskingListeners) {
            if (exposed) {
                listener.onMaskedFieldsExposed();
            } else {
                listener.onMaskedFieldsHidden();
            }
        }
    }

    static void holdStateChanged(SosSession session, SosHoldState oldState, SosHoldState newState) {
        for (SosHoldListener listener : sHoldListeners) {
            listener.onHoldStateChanged(oldState, newState);
        }
    }

    static void networkTestComplete(boolean success, boolean retrying) {
        for (SosNetworkTestListener listener : sNetworkTestListeners) {
            listener.onNetworkTestEnded(success, retrying);
        }
    }

    /**
     * current and total are passed through unchanged. Nothing here checks that total is positive
     * or that current does not exceed it.
     */
    static void networkTestProgress(int current, int total) {
        for (SosNetworkTestListener listener : sNetworkTestListeners) {
            listener.onNetworkTestProgress(current, total);
        }
    }

    static void networkTestStarted() {
        for (SosNetworkTestListener listener : sNetworkTestListeners) {
            listener.onNetworkTestStarted();
        }
    }

    static void screenSharingToggled(boolean enabled) {
        for (SosShareTypeListener listener : sShareTypeListeners) {
            listener.onScreenSharingToggled(enabled);
        }
    }

    static void audioQosUpdated(AudioStats stats) {
        for (SosNetworkStatsListener listener : sQosListeners) {
            listener.onAudioStatsChanged(stats);
        }
    }

    static void videoQosUpdated(VideoStats stats) {
        for (SosNetworkStatsListener listener : sQosListeners) {
            listener.onVideoStatsChanged(stats);
        }
    }

    /**
     * Clears only the QoS listener set; clearListeners handles the session-state set.
     */
    static void clearNetworkStatsListeners() {
        sQosListeners.clear();
    }

    /**
     * Activity tracking is stopped before any listener is notified, so it is already off when
     * onSessionEnded runs. The active session reference is not cleared here.
     */
    static void sessionEnded(SosSession session, SosEndReason reason) {
        ActivityTracker.getInstance().stopTracking();
        for (SosListener listener : sListeners) {
            listener.onSessionEnded(reason);
        }
    }

    static void sessionStateChange(SosSession session, SosState oldState, SosState newState) {
        for (SosListener listener : sListeners) {
            listener.onSessionStateChange(oldState, newState);
        }
    }

    /**
     * Add a listener for SOS audio/video state changes.
     *
     * @return true if the listener was added, false if the listener is already in the set.
     */
    public static boolean addAVListener(SosAVListener listener) {
        // Adding the same listener twice leaves one entry and returns false. A null listener is
        // rejected with NullPointerException, because every listener set here is backed by a
        // ConcurrentHashMap. The same holds for all the add methods below.
        return sStatusListeners.add(listener);
    }

    /**
     * Remove a listener for SOS audio/video state changes.
     *
     * @return true if the listener was removed, false if the listener was not in the set.
     */
    public static boolean removeAVListener(SosAVListener listener) {
        // Removing null also throws NullPointerException, for the same reason as adding it. This
        // applies to every remove method below.
        return sStatusListeners.remove(listener);
    }

    /**
     * Add a listener for SOS connection strength changes.
     *
     * @return true if the connection listener was added, false if the listener is already in the set.
     */
    public static boolean addConnectionListener(SosConnectionListener connectionListener) {
        return sConnectionListeners.add(connectionListener);
    }

    /**
     * Remove a listener for SOS connection strength changes.
     *
     * @return true if the connection listener was removed, false if the listener was not in the set.
     */
    public static boolean removeConnectionListener(SosConnectionListener connectionListener) {
        return sConnectionListeners.remove(connectionListener);
    }

    /**
     * Add a listener for agent video hold state changes.
     *
     * @return true if the listener was added, false if the listener is already in the set.
     */
    public static boolean addHoldListener(SosHoldListener listener) {
        return sHoldListeners.add(listener);
    }

    /**
     * Remove a listener for agent video hold state changes.
     *
     * @return true if the listener was removed, false if the listener was not in the set.
     */
    public static boolean removeHoldListener(SosHoldListener listener) {
        return sHoldListeners.remove(listener);
    }

    /**
     * Add a listener for SOS session state changes.
     *
     * @return true if the listener was added, false if the listener is already in the set.
     */
    public static boolean addListener(SosListener listener) {
        return sListeners.add(listener);
    }

    /**
     * Remove a listener for SOS session state changes.
     *
     * @return true if the listener was removed, false if the listener was not in the set.
     */
    public static boolean removeListener(SosListener listener) {
        return sListeners.remove(listener);
    }

    /**
     * Add a listener for SOS masked field changes.
     *
     * @return true if the listener was added, false if the listener is already in the set.
     */
    public static boolean addMaskingListener(SosMaskingListener listener) {
        return sMaskingListeners.add(listener);
    }

    /**
     * Remove a listener for SOS masked field changes.
     *
     * @return true if the listener was removed, false if the listener was not in the set.
     */
    public static boolean removeMaskingListener(SosMaskingListener listener) {
        return sMaskingListeners.remove(listener);
    }

    /**
     * Add a listener for SOS QoS changes.
     *
     * @return true if the listener was added, false if the listener is already in the set.
     */
    public static boolean addNetworkStatsListener(SosNetworkStatsListener listener) {
        return sQosListeners.add(listener);
    }

    /**
     * Remove a listener for SOS QoS changes.
     *
     * @return true if the listener was removed, false if the listener was not in the set.
     */
    public static boolean removeNetworkStatsListener(SosNetworkStatsListener listener) {
        return sQosListeners.remove(listener);
    }

    /**
     * Add a listener for SOS network test progress changes.
     *
     * @return true if the listener was added, false if the listener is already in the set.
     */
    public static boolean addNetworkTestListener(SosNetworkTestListener listener) {
        return sNetworkTestListeners.add(listener);
    }

    /**
     * Remove a listener for SOS network test progress changes.
     *
     * @return true if the listener was removed, false if the listener was not in the set.
     */
    public static boolean removeNetworkTestListener(SosNetworkTestListener listener) {
        return sNetworkTestListeners.remove(listener);
    }

    /**
     * Add a listener for SOS share type changes.
     *
     * @return true if the listener was added, false if the listener is already in the set.
     */
    public static boolean addShareTypeListener(SosShareTypeListener listener) {
        return sShareTypeListeners.add(listener);
    }

    /**
     * Remove a listener for SOS share type changes.
     *
     * @return true if the listener was removed, false if the listener was not in the set.
     */
    public static boolean removeShareTypeListener(SosShareTypeListener listener) {
        return sShareTypeListeners.remove(listener);
    }

    static void sessionCreated(SosSession session) {
        for (SosListener listener : sListeners) {
            listener.onSessionCreated();
        }
    }

    /**
     * Starts building a new Sos session.
     */
    public static SessionBuilder session(SosOptions sosOptions) {
        // Options are stored as given, even null. Checks happen only when start is called.
        return new SessionBuilder(sosOptions);
    }

    static void shareTypeChanged(SosShareType shareType) {
        for (SosShareTypeListener listener : sShareTypeListeners) {
            listener.onShareTypeChange(shareType);
        }
    }

    static void videoToggled(SosSession session, boolean enabled) {
        for (SosAVListener listener : sStatusListeners) {
            listener.onVideoToggled(enabled);
        }
    }

    /**
     * This is a private constructor to prevent this static utility class from being instantiated.
     */
    private Sos() {
    }

    /**
     * Builder for all SOS session starters.  Ensures that all necessary components are valid.
     */
    public static class SessionBuilder {
        /**
         * The options used to construct SOS.
         */
        private final SosOptions mOptions;

        /**
         * The optional configuration to use by the SOS session.
         */
        private SosConfiguration mSosConfiguration = SosConfiguration.DEFAULT_CONFIGURATION;

        private SessionBuilder(SosOptions sosOptions) {
            mOptions = sosOptions;
        }

        /**
         * This adds additional configuration to the session.
         */
        public SessionBuilder configuration(SosConfiguration sosConfiguration) {
            // Replaces DEFAULT_CONFIGURATION. Passing null makes start fail with a
            // NullPointerException in validate, before any session is created.
            this.mSosConfiguration = sosConfiguration;
            return this;
        }

        /**
         * Start the SOS session.
         *
         * @throws IllegalArgumentException  if the specified {@link SosConfiguration} is
         *                                   incompatible.
         * @throws SessionExistsException if there is already an active session.
         */
        public void start(Activity activity) throws IllegalArgumentException, SessionExistsException {
            // This is checked first, so a second start throws before validation or building and
            // leaves the running session untouched.
            if (Sos.getActiveSession() != null) {
                throw new SessionExistsException("There is an SOS Session already running");
            }

            // Validation runs before sActiveSession is set. An invalid configuration therefore
            // leaves no session active, and a corrected call can simply be retried.
            Sos.validate(mOptions, mSosConfiguration);

            // The session is published before tracking and binding, so isSessionActive() is
            // already true while bind runs.
            Sos.sActiveSession = DaggerSos_SosComponent.builder()
                    .sosModule(new SosModule(mOptions, mSosConfiguration))
                    .build()
                    .getSession();

            // Start tracking activities.
            ActivityTracker.getInstance().startTracking(activity);

            // Tracking is started with the same activity before bind, so that activity is already
            // tracked when the session binds to it.
            Sos.sActiveSession.bind(activity);
        }

    }

    /**
     * Provides the options and configuration to the session component.
     */
    static class SosModule {
        /**
         * Holds the two values handed to SessionBuilder.start. The generated factories read them
         * through the provide methods and reject null.
         */
        private final SosOptions mOptions;
        private final SosConfiguration mConfig;

        public SosModule(SosOptions options, SosConfiguration config) {
            mOptions = options;
            mConfig = config;
        }

        SosConfiguration provideSosConfiguration() {
            return mConfig;
        }

        SosOptions provideSosOptions() {
            return mOptions;
        }
    }

    /**
     * Thrown when a session is started while another session is active.
     */
    public static class SessionExistsException extends RuntimeException {
        /**
         * Package-private, so only this package can create the exception; callers can catch it but
         * not construct it.
         */
        SessionExistsException(String message) {
            super(message);
        }
    }

    /**
     * Interface used to define the SOS Session functionality that should be built.
     */
    interface SosComponent {
        /**
         * Implemented by DaggerSos_SosComponent, which SessionBuilder.start uses to create the
         * session.
         */
        SosSession getSession();
    }

    /**
     * Rules enforced: a camera default share type needs two-way video or field services; either of
     * those needs the front or back camera enabled; at most 6 onboarding card layouts are allowed.
     * The options are not checked here.
     */
    private static void validate(SosOptions options, SosConfiguration config) {
        // Example: two-way video off with field services on still counts as camera-supported.
        boolean isCameraSupportedIntegration = config.isTwoWayVideoEnabled() || config.isFieldServicesEnabled();

        if (!isCameraSupportedIntegration && config.isTwoWayVideoEnabled()) {
            throw new IllegalArgumentException("Two-way video is only available when using Halo UI or Field Services feature.");
        }
        if (!isCameraSupportedIntegration && config.getDefaultShareType().isCamera()) {
            throw new IllegalArgumentException("Two-way video must be enabled in order to use a camera as the default share type.");
        }
        // Example: field services on with both cameras disabled throws, even when two-way video is
        // off.
        if (isCameraSupportedIntegration && !(config.isFrontFacingCameraEnabled() || config.isBackFacingCameraEnabled())) {
            throw new IllegalArgumentException("Two-way video requires at least one camera to be enabled.");
        }
        // Six layouts pass and seven throw. A null layouts array throws NullPointerException here.
        if (config.getOnboardingCardLayouts().length > 6) {
            throw new IllegalArgumentException("SosConfiguration contains too many Onboarding Card Layout IDs. Please provide no more than 6.");
        }
    }
}
