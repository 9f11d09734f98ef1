/*
 * Records why a support session ended, from events on a shared EventBus, and reports it through
 * getEndReason. setup registers the instance so the bus calls its public onEvent methods by event
 * type, and teardown removes it. Each handler turns its event into an SosInternalEndReason and
 * passes it to setEndReason, which guards the one piece of shared state, mEndReason.
 */
package com.salesforce.android.sos.service;

import de.greenrobot.event.EventBus;

import android.content.Context;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.av.AVConnectionEvent;
import com.salesforce.android.sos.av.AVSessionEvent;
import com.salesforce.android.sos.camera.CameraEvent;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.dialog.DialogEvent;
import com.salesforce.android.sos.internal.SosInternalEndReason;
import com.salesforce.android.sos.lifecycle.FatalSessionErrorEvent;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator;
import com.salesforce.android.sos.lifecycle.MetricTimeoutEvent;
import com.salesforce.android.sos.networkcheck.NetworkCheckEvent;
import com.salesforce.android.sos.onboarding.OnboardingEvent;

import javax.inject.Inject;
import javax.inject.Singleton;


@Singleton
public class EndReasonTracker implements Component {
    @Inject EventBus mBus;
    @Inject Context mContext;
    @Inject SosConfiguration mConfiguration;

    /**
     * Null until a handler records a reason. Only setEndReason assigns it, and never back to null,
     * so a recorded reason lasts for the life of the instance.
     */
    private SosInternalEndReason mEndReason = null;

    @Inject
    EndReasonTracker() {
    }

    /**
     * The first reason recorded wins and later ones are dropped, except that NetworkLost replaces
     * an earlier Error or AvDisconnect. For example, a Disconnected client state records Error; a
     * later fatal network error changes it to NetworkLost, while a later Timeout leaves Error in
     * place.
     */
    private void setEndReason(SosInternalEndReason newReason) {
        boolean networkLostOverrideEnabled = newReason == SosInternalEndReason.NetworkLost &&
                (mEndReason == SosInternalEndReason.Error || mEndReason == SosInternalEndReason.AvDisconnect);
        boolean errorOverrideEnabled = mEndReason == SosInternalEndReason.Error && newReason == SosInternalEndReason.NetworkLost;
        if(mEndReason==null || networkLostOverrideEnabled)
            mEndReason = newReason;
    }

    /**
     * @return The SosInternalEndReason for how the session ended, defaults to remote if no other reason was found.
     */
    public SosInternalEndReason getEndReason() {
        // When no handled event recorded a reason, the session counts as ended by the remote side.
        return mEndReason == null ? SosInternalEndReason.Remote : mEndReason;
    }

    public void onEvent(ServiceEvent.Ending event) {
        // Recorded as Local. If this comes first, errors raised while the session winds down
        // cannot replace it, not even NetworkLost.
        setEndReason(SosInternalEndReason.Local);
    }

    @Override
    public void setup() {
        // Until this runs no onEvent method is called, so events posted earlier leave no reason.
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    public void onEvent(AVConnectionEvent.TimedOut event) {
        setEndReason(SosInternalEndReason.Timeout);
    }

    public void onEvent(ClientEvent.StateChange event) {
        // Client states other than these three record nothing.
        switch(event.getState()) {
            case NoAgent:
                setEndReason(SosInternalEndReason.NoAgent);
                break;
            case Disconnected:
                setEndReason(SosInternalEndReason.Error);
                break;
            case Ended:
                setEndReason(SosInternalEndReason.Remote);
                break;
        }
    }

    public void onEvent(NetworkCheckEvent.Complete event) {
        // Only a check that finished without an error and did not pass counts as insufficient
        // network. A check that errored records nothing.
        if (!event.isPassed() && !event.isError()) {
            setEndReason(SosInternalEndReason.InsufficientNetwork);
        }
    }

    public void onEvent(DialogEvent.SelectionMade event) {
        // LifecycleEvaluator decides from the dialog type and the chosen answer whether this
        // selection ends the session; other selections record nothing.
        if (LifecycleEvaluator.dialogSelectionEndsSession(event.getType(), event.isPositive())) {
            setEndReason(SosInternalEndReason.Local);
        }
    }

    public void onEvent(OnboardingEvent.Cancelled event) {
        setEndReason(SosInternalEndReason.Local);
    }

    public void onEvent(CameraEvent.BackButtonPressed event){
        // The back button counts as a local end only when field services are enabled in the
        // configuration.
        if(mConfiguration.isFieldServicesEnabled())
            setEndReason(SosInternalEndReason.Local);
    }

    public void onEvent(MetricTimeoutEvent event){
        setEndReason(SosInternalEndReason.ConnectionTimeout);
    }

    public void onEvent(AVSessionEvent.Error event){
        OpentokError.ErrorCode errorCode = event.getError().getErrorCode();
        // Connection and session failures map to AvDisconnect, which a later NetworkLost may still
        // replace. Publisher failures map to AvPublisherLost.
        switch(errorCode){
            case ConnectionDropped:
            case ConnectionFailed:
            case SessionConnectionTimeout:
            case SessionStateFailed:
            case ConnectionTimedOut:
                setEndReason(SosInternalEndReason.AvDisconnect);
                break;
            case PublisherTimeout:
            case PublisherWebRTCError:
            case SessionPublisherNotFound:
            case PublisherInternalError:
                setEndReason(SosInternalEndReason.AvPublisherLost);
                break;
            case SubscriberSessionDisconnected:
                case SubscriberWebRTCError:
                    case SubscriberInternalError:
                        setEndReason(SosInternalEndReason.AvSubscriberLost);
            // Error codes without a case of their own record AvError.
            default:
                setEndReason(SosInternalEndReason.AvError);
        }
    }

    public void onEvent(FatalSessionErrorEvent event) {
        // Only a ClientEvent.Error flagged as a network error gives NetworkLost, the one reason
        // that can override an earlier Error or AvDisconnect. Every other fatal error records
        // Error.
        if (event instanceof ClientEvent.Error && ((ClientEvent.Error) event).isNetworkError()) {
            setEndReason(SosInternalEndReason.NetworkLost);
        } else {
            setEndReason(SosInternalEndReason.Error);
        }
    }
}
