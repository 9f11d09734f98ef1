/*
 * Keeps the session lifecycle state in step with app and session events. Each bus handler sets the
 * satisfied flag of one or more Metric constants and then calls evaluate, which scans an ordered
 * range of LifecycleState values for the first one whose metrics are not all met. While
 * SessionEnding is unsatisfied the in-session range is scanned, and afterwards the post-session
 * range. A change of state is posted as LifecycleEvent.NewState and handed to MetricWatcher for
 * timeouts. The flags live on the Metric constants, which LifecycleState also reads.
 * setInitialMetrics resets them for each session, setup must run before events arrive, and
 * teardown stops the watcher and unregisters.
 */
package com.salesforce.android.sos.lifecycle;

import de.greenrobot.event.EventBus;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.av.AVConnectionEvent;
import com.salesforce.android.sos.av.AVPublisherEvent;
import com.salesforce.android.sos.av.AVReconnectionEvent;
import com.salesforce.android.sos.av.AVSessionEvent;
import com.salesforce.android.sos.av.AVSubscriberEvent;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.ClientState;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.dialog.DialogEvent;
import com.salesforce.android.sos.dialog.SosDialogPresenter;
import com.salesforce.android.sos.mask.FieldMaskingEvent;
import com.salesforce.android.sos.networkcheck.NetworkCheckEvent;
import com.salesforce.android.sos.onboarding.OnboardingEvent;
import com.salesforce.android.sos.onboarding.Permissions;
import com.salesforce.android.sos.phone.PhoneEvent;
import com.salesforce.android.sos.phone.PhoneState;
import com.salesforce.android.sos.service.ServiceEvent;
import com.salesforce.android.sos.state.BackgroundEvent;
import com.salesforce.android.sos.state.BackgroundTracker;
import com.salesforce.android.sos.state.SosHoldStateEvent;

import java.util.EnumSet;

import javax.inject.Inject;
import javax.inject.Singleton;


@Singleton
public class LifecycleEvaluator implements Component, Lifecycle {
    private static final ServiceLogger log = ServiceLogging.getLogger(LifecycleEvaluator.class);
    /**
     * EnumSet ranges include both ends and iterate in declaration order, so this covers READY
     * through CONNECTED and evaluateState checks them earliest first. Reordering LifecycleState
     * changes both sets.
     */
    private static final EnumSet<LifecycleState> IN_SESSION_STATES = EnumSet.range(LifecycleState.READY, LifecycleState.CONNECTED);
    /**
     * Covers CLEANUP, AV_CLEANUP and ENDED, in that order.
     */
    private static final EnumSet<LifecycleState> POST_SESSION_STATES = EnumSet.range(LifecycleState.CLEANUP, LifecycleState.ENDED);

    @Inject
    EventBus mBus;

    @Inject
    BackgroundTracker mBackgroundTracker;

    @Inject
    PhoneState mPhoneState;

    @Inject
    SosConfiguration mConfiguration;

    @Inject
    Permissions mPermissions;

    @Inject
    MetricWatcher mMetricWatcher;

    /**
     * Starting at READY means the first evaluation that settles on any other state posts a change.
     * The field changes only through setState.
     */
    private LifecycleState mCurrentState = LifecycleState.READY;

    @Inject
    LifecycleEvaluator() {
        // Instances are created by dagger.
    }

    /**
     * Determines whether a dialog selection ends the customer facing session.
     *
     * @param type The type of dialog or app state we are concerned about.
     * @param positive If the customer selected the positive vs negative button.
     * @return Whether this selection for this dialog will contribute to the customer leaving the session.
     */
    public static boolean dialogSelectionEndsSession(SosDialogPresenter.Type type, boolean positive) {
        // For example, DISCONNECT_PROMPT with the positive button ends the session, while
        // CONTINUE_WAITING_PROMPT ends it only on the negative one. Types not listed never end it.
        switch(type) {
            case CONNECTING_STATUS:
                return true;

            case CONTINUE_WAITING_PROMPT:
                return !positive;

            case DISCONNECT_PROMPT:
                return positive;

            case NETWORK_TEST:
                return true;

            case NETWORK_TEST_ERROR_PROMPT:
                return !positive;

            case CONNECT_PROMPT:
                return !positive;

            case RECONNECT_PROMPT:
                return true;

            default:
                return false;
        }
    }

    private void evaluate() {
        // Once SessionEnding is set, only the post-session range is scanned, so the state cannot
        // return to an in-session value until setInitialMetrics clears the flag.
        if (Metric.SessionEnding.isSatisfied()) {
            evaluatePostSessionState();
        } else {
            evaluateInSessionState();
        }
    }

    private void evaluateInSessionState() {
        // CONNECTED requires SessionEnding, which is unsatisfied whenever this runs, so the scan
        // stops at CONNECTED at the latest and the READY default is not the result here.
        evaluateState(IN_SESSION_STATES, LifecycleState.READY);
    }

    private void evaluatePostSessionState() {
        // ENDED lists no metrics and is always satisfied, so once CLEANUP and AV_CLEANUP are met
        // the loop finishes and the ENDED default applies.
        evaluateState(POST_SESSION_STATES, LifecycleState.ENDED);
    }

    private void evaluateState(EnumSet<LifecycleState> states, LifecycleState defaultState) {
        // The first unsatisfied state in order wins; if all are satisfied, the default state is used.
        LifecycleState newState = defaultState;
        // For example, with UserConfirmed and PermissionsGranted true but OnboardingComplete
        // false, READY, CUSTOM_INTERACTION and PERMISSION_CHECK pass and ONBOARDING is chosen.
        for (LifecycleState state : states) {
            if (!state.isSatisfied()) {
                newState = state;
                break;
            }
        }
        setState(newState);
    }

    private void setState(LifecycleState newState) {
        LifecycleState oldState = mCurrentState;
        // Only a real change posts an event and restarts timeouts, so repeated evaluations in the
        // same state leave running timeouts untouched.
        if (newState != oldState) {
            LifecycleEvent.NewState event = new LifecycleEvent.NewState(newState, oldState);
            // The field is updated before posting, so a subscriber that calls getCurrentState
            // while handling the event sees the new state.
            mCurrentState = newState;
            log.trace("Session lifecycle state is now {}", mCurrentState);
            mBus.post(event);
            // Timeouts are rescheduled for the metrics of the state just entered.
            mMetricWatcher.watch(mCurrentState);
        }
    }

    @Override
    public LifecycleState getCurrentState() {
        return mCurrentState;
    }

    //
    // Event handling.
    //
    public void onEvent(ClientEvent.StateChange event) {
        ClientState state = event.getState();

        // This flag is cleared here and set again below for end states, so an end state wins if a
        // state reports both.
        if (state.isStartedSession()) {
            // We have started a Live Agent session
            Metric.LiveAgentSessionDeleted.setSatisfied(false);
        }

        if (state.isLivingSession()) {
            Metric.LiveAgentSessionCreated.setSatisfied(true);
            Metric.LongPollingEstablished.setSatisfied(true);
        }

        if (state.isEndState()) {
            Metric.SessionEnding.setSatisfied(true);
            Metric.LiveAgentSessionDeleted.setSatisfied(true);
        }

        if (state == ClientState.Established) {
            Metric.AgentAccepted.setSatisfied(true);
        }

        // Re-evaluates after every client state change, even one that touched no metric.
        evaluate();
    }

    public void setInitialMetrics() {
        // Reset every metric for the new session.
        for (Metric metric : Metric.values()) {
            metric.setSatisfied(false);
        }

        // Metrics that may change outside a session are set from their current sources.
        Metric.InForeground.setSatisfied(!mBackgroundTracker.isInBackground());
        Metric.NoExposedMaskedFields.setSatisfied(true);
        Metric.ScreenSharingEnabled.setSatisfied(true);
        Metric.NoActivePhoneCall.setSatisfied(!mPhoneState.isOnCall());
        Metric.NotForcePausedByUser.setSatisfied(true);
        Metric.NotForcePausedByAgent.setSatisfied(true);
        Metric.LiveAgentSessionDeleted.setSatisfied(true);
        Metric.AVSessionDestroyed.setSatisfied(true);
        Metric.AvPublisherDestroyed.setSatisfied(true);
        Metric.AVSubscriberDestroyed.setSatisfied(true);
        // With the network test disabled its metric starts satisfied, so the scan passes over
        // NETWORK_TEST.
        if (!mConfiguration.isNetworkTestEnabled()) {
            Metric.NetworkTestComplete.setSatisfied(true);
        }
        // With field services the user counts as confirmed. Otherwise CUSTOM_INTERACTION waits for
        // a CONNECT_PROMPT selection.
        if (mConfiguration.isFieldServicesEnabled()) {
            Metric.UserConfirmed.setSatisfied(true);
        }
        // Satisfied when every permission is already granted or the permission UI is off.
        // Otherwise it waits for a PermissionsGranted event.
        Metric.PermissionsGranted.setSatisfied(mPermissions.isAllPermissionsGranted() || !mConfiguration.isPermissionUiEnabled());
        if (!mConfiguration.isOnboardingUiEnabled()) {
            Metric.OnboardingComplete.setSatisfied(true);
        }
        Metric.AVSessionReconnected.setSatisfied(true);

        // Metrics not set above, such as LiveAgentSessionCreated, AgentAccepted and SessionEnding,
        // stay false from the reset, so a fresh session is evaluated in the in-session range.
        evaluate();
    }

    @Override
    public void setup() {
        // Registering lets the onEvent methods receive bus events. Before this, metrics change
        // only through setInitialMetrics.
        mBus.register(this);
    }

    @Override
    public void teardown() {
        // The watcher is stopped first, so no pending timeout posts a MetricTimeoutEvent once the
        // evaluator stops listening.
        mMetricWatcher.stop();
        mBus.unregister(this);
    }

    public void onEvent(SosHoldStateEvent event) {
        SosHoldState state = event.getHoldState();

        // HoldBoth clears both pause metrics. For example, HoldAgent leaves NotForcePausedByUser
        // satisfied, and once earlier states are met the state becomes HOLD.
        Metric.NotForcePausedByAgent.setSatisfied(state != SosHoldState.HoldAgent && state != SosHoldState.HoldBoth);
        Metric.NotForcePausedByUser.setSatisfied(state != SosHoldState.HoldUser && state != SosHoldState.HoldBoth);
        evaluate();
    }

    public void onEvent(AVSessionEvent event) {
        Metric.AVSessionConnected.setSatisfied(event.isSessionConnected());
        Metric.AVSessionDestroyed.setSatisfied(!event.isSessionConnected());
        // A disconnected AV session also marks the session as ending, which switches evaluation to
        // the post-session range.
        if (!event.isSessionConnected()) {
            Metric.SessionEnding.setSatisfied(true);
        }
        evaluate();
    }

    public void onEvent(AVReconnectionEvent event) {
        Metric.AVSessionReconnected.setSatisfied(event.isSessionReconnected());
        evaluate();
    }

    public void onEvent(AVConnectionEvent event) {
        // When the agent publishes, a created connection leaves AVSubscriberConnected for
        // AVSubscriberEvent to set.
        if (!event.isConnected()) {
            Metric.AVSubscriberConnected.setSatisfied(false);
        } else if (!mConfiguration.isAgentPublish()) {
            // Without agent publishing, a created connection means we are no longer waiting for the agent.
            Metric.AVSubscriberConnected.setSatisfied(true);
        }

        Metric.AVConnectionCreated.setSatisfied(event.isConnected());
        evaluate();
    }

    public void onEvent(AVSubscriberEvent event) {
        Metric.AVSubscriberConnected.setSatisfied(event.isConnected());
        Metric.AVSubscriberDestroyed.setSatisfied(!event.isConnected());
        evaluate();
    }

    public void onEvent(AVConnectionEvent.TimedOut event) {
        // A connection timeout ends the session.
        Metric.SessionEnding.setSatisfied(true);
        evaluate();
    }

    public void onEvent(AVPublisherEvent event) {
        Metric.AvPublisherConnected.setSatisfied(event.isPublisherActive());
        Metric.AvPublisherDestroyed.setSatisfied(!event.isPublisherActive());
        evaluate();
    }

    public void onEvent(BackgroundEvent event) {
        Metric.InForeground.setSatisfied(!event.isInBackground());
        evaluate();
    }

    public void onEvent(FieldMaskingEvent event) {
        Metric.NoExposedMaskedFields.setSatisfied(!event.isExposed());
        evaluate();
    }

    public void onEvent(ServiceEvent.Ending event) {
        Metric.SessionEnding.setSatisfied(true);
        evaluate();
    }

    public void onEvent(PhoneEvent event) {
        Metric.NoActivePhoneCall.setSatisfied(!event.isOnCall());
        evaluate();
    }

    public void onEvent(DialogEvent.SelectionMade event) {
        SosDialogPresenter.Type type = event.getType();
        boolean isPositive = event.isPositive();

        // Ending selections return early, so the switch below sees only selections that keep the
        // session. CONNECT_PROMPT and NETWORK_TEST_ERROR_PROMPT reach it only with the positive
        // button.
        if (dialogSelectionEndsSession(type, isPositive)) {
            Metric.SessionEnding.setSatisfied(true);
            evaluate();
            return;
        }

        switch (type) {
            case CONNECT_PROMPT:
                // User Confirmation (Field Service) Complete
                Metric.UserConfirmed.setSatisfied(isPositive);
                evaluate();
                break;

            case NETWORK_TEST_ERROR_PROMPT:
                // Continuing past the network test error prompt completes the network test.
                Metric.NetworkTestComplete.setSatisfied(true);
                evaluate();
                break;

            default:
                break;
        }
    }

    public void onEvent(NetworkCheckEvent.Complete event) {
        // A failed check that is not an error ends the session. An error sets neither metric, so
        // NETWORK_TEST stays pending until the error prompt handler above marks it complete.
        if (event.isPassed()) {
            // If the test passed, then we are done with the Network Test portion of the lifecycle.
            Metric.NetworkTestComplete.setSatisfied(true);
        } else if (!event.isError()) {
            Metric.SessionEnding.setSatisfied(true);
        }
        evaluate();
    }

    public void onEvent(OnboardingEvent.PermissionsGranted event) {
        Metric.PermissionsGranted.setSatisfied(true);
        evaluate();
    }

    public void onEvent(ApiEvent.ScreenSharingToggled event) {
        boolean screenSharingEnabled = event.isScreenSharingEnabled();
        // Turning sharing off leaves PAUSED unsatisfied until it is turned back on.
        Metric.ScreenSharingEnabled.setSatisfied(screenSharingEnabled);
        evaluate();
    }

    public void onEvent(OnboardingEvent.Complete event) {
        Metric.OnboardingComplete.setSatisfied(true);
        evaluate();
    }

    public void onEvent(OnboardingEvent.Cancelled event) {
        // Cancelling onboarding ends the session.
        Metric.SessionEnding.setSatisfied(true);
        evaluate();
    }

    public void onEvent(FatalSessionErrorEvent event) {
        Metric.SessionEnding.setSatisfied(true);
        evaluate();
    }
}
