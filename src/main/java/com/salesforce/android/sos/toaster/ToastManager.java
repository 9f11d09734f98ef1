/*
 * Turns bus events into toasts for field masking changes, session shutdown reasons, camera preview
 * failures and moves into or out of hold. Each request must pass two checks before it reaches the
 * Toaster: the toast must suit the current lifecycle and share type, and the configuration must
 * not disable it. setup registers the manager on the bus and teardown unregisters it.
 */
package com.salesforce.android.sos.toaster;

import de.greenrobot.event.EventBus;

import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosToast;
import com.salesforce.android.sos.camera.CameraEvent;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.mask.FieldMasking;
import com.salesforce.android.sos.mask.FieldMaskingEvent;
import com.salesforce.android.sos.service.ShutdownEvent;

import javax.inject.Inject;
import javax.inject.Singleton;


@Singleton
public class ToastManager implements Component {

    @Inject EventBus mBus;
    @Inject Toaster mToaster;
    @Inject FieldMasking mFieldMasking;
    @Inject SosConfiguration mSosConfiguration;
    @Inject Lifecycle mLifecycle;
    @Inject ShareType mShareType;

    private long mLastShownPoorNetwork = 0;

    @Inject
    ToastManager() {
        // Intentionally blank
    }

    /**
     * A toast is allowed if any of three conditions holds: the lifecycle is at INITIALIZING or
     * later and the current share is not the camera, the lifecycle is post-session, or the toast
     * is an error toast. For example, while the camera is shared and the session is not
     * post-session, only error toasts pass.
     */
    private boolean isToastingApplicable(SosToast toast) {
        LifecycleState currentState = mLifecycle.getCurrentState();


        boolean duringSession = currentState.isAtLeast(LifecycleState.INITIALIZING)
                && !mShareType.getCurrentShareType().isCamera();

        boolean postSession = currentState.isPostSession();
        boolean errorToast = toast.isErrorToast();

        return duringSession || postSession || errorToast;
    }

    private void showCenteredToast(SosToast toast) {

        if (isToastingApplicable(toast) && !mSosConfiguration.isToastDisabled(toast)) {
            mToaster.showCenteredToast(toast);
        }
    }

    private void showToast(SosToast toast) {

        if (isToastingApplicable(toast) && !mSosConfiguration.isToastDisabled(toast)) {
            mToaster.showToast(toast);
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(FieldMaskingEvent event) {
        // Masking toasts appear only when screen sharing is enabled; otherwise the event is
        // ignored.
        if (!Sos.isScreenSharingEnabled()) {
            return;
        }

        if (event.isExposed()) {
            showCenteredToast(SosToast.MASKED_FIELDS_EXPOSED );
        } else {
            showCenteredToast(SosToast.MASKED_FIELDS_HIDDEN);
        }
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    /**
     * The session ends on whichever thread saw it end; the toast is shown on the main thread.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(ShutdownEvent event) {

        SosToast endSessionToast;

        // Map reason to toast.
        switch (event.getReason()) {
            case Timeout:
                endSessionToast = SosToast.END_SESSION_TIMEOUT;
                break;
            case ConnectionTimeout:
                endSessionToast = SosToast.END_SESSION_CONNECTION_TIMEOUT;
                break;
            case Local:
                endSessionToast = SosToast.END_SESSION_LOCAL;
                break;
            case Remote:
                endSessionToast = SosToast.END_SESSION_REMOTE;
                break;
            case NoAgent:
                endSessionToast = SosToast.END_SESSION_NO_AGENTS;
                break;
            // The generic error and all four AV failure reasons share one error toast.
            case Error:
            case AvDisconnect:
            case AvError:
            case AvSubscriberLost:
            case AvPublisherLost:
                endSessionToast = SosToast.END_SESSION_ERROR;
                break;
            case InsufficientNetwork:
                endSessionToast = SosToast.END_SESSION_INSUFFICIENT_NETWORK;
                break;
            case NetworkLost:
                endSessionToast = SosToast.END_SESSION_NETWORK_LOST;
                break;
            // Reasons not listed fall back to END_SESSION_UNKNOWN, so endSessionToast is always
            // assigned before it is used.
            default:
                endSessionToast = SosToast.END_SESSION_UNKNOWN;
        }

        // The shutdown toast still goes through the same two checks as any other toast.
        showToast(endSessionToast);
    }

    @SuppressWarnings("unused")
    public void onEvent(CameraEvent.PreviewFailed event) {
        showToast(SosToast.UNEXPECTED_CAMERA_ERROR);
    }

    @SuppressWarnings("unused")
    public void onEvent(LifecycleEvent.NewState event) {

        LifecycleState newState = event.getState();
        LifecycleState oldState = event.getOldState();

        switch (newState) {
            case HOLD:
                showToast(SosToast.SESSION_ON_HOLD);
                break;
            case PAUSED:
                // Without screen sharing, PAUSED shows nothing, and the off-hold check below is
                // skipped as well.
                if (!Sos.isScreenSharingEnabled()) {
                    break;
                }
                // For example, a move from HOLD to PAUSED with exposed fields shows this toast and
                // then falls through to the off-hold toast, which replaces it because the Toaster
                // cancels the current toast first.
                if (mFieldMasking.isExposed() && oldState != LifecycleState.CONNECTED) {
                    showCenteredToast(SosToast.MASKED_FIELDS_EXPOSED);
                }
            // Fall through intentional
            case CONNECTED:
                // This is reached for CONNECTED and, by fall-through, for PAUSED when screen
                // sharing is enabled.
                if (oldState == LifecycleState.HOLD) {
                    showToast(SosToast.SESSION_OFF_HOLD);
                }
                break;
        }

        // This runs after the switch for every new state, so any post-session state removes the
        // toast that is still showing.
        if (newState.isPostSession()) {
            mToaster.cancelToast();
        }
    }
}
