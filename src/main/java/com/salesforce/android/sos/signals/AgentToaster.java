/*
 * Turns local SDK events from the event bus into remote toast signals for the agent. Once setup
 * registers it, the bus delivers share-type changes, local mute changes, phone call states and
 * connection strength snapshots to the matching onEvent method. That method picks a toast id and
 * passes it to sendToast, which sends it through the shared SignalSender under the one key
 * SIGNAL_KEY_SHOW_REMOTE_TOAST. teardown stops delivery.
 */
package com.salesforce.android.sos.signals;

import de.greenrobot.event.EventBus;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.monitor.ConnectionStrengthEvent;
import com.salesforce.android.sos.phone.PhoneEvent;
import com.salesforce.android.sos.state.MuteStateEvent;

import javax.inject.Inject;


/**
 * Will send agent a toast depending on what things we hear from the SDK
 */
public class AgentToaster implements Component {

    /**
     * Signal name shared by every toast; toasts differ only in the data string, one of the ids
     * below.
     */
    public static final String SIGNAL_KEY_SHOW_REMOTE_TOAST = "showToastById";

    public static final String REMOTE_TOAST_SHARING_FRONT_CAMERA = "SDK.sharingFrontCamera";
    public static final String REMOTE_TOAST_SHARING_BACK_CAMERA = "SDK.sharingBackCamera";
    public static final String REMOTE_TOAST_SHARING_SCREEEN = "SDK.sharingScreen";
    public static final String REMOTE_TOAST_ENABLED_VIDEO = "SDK.customerEnabledAgentVideo";
    public static final String REMOTE_TOAST_DISABLED_VIDEO = "SDK.customerDisabledAgentVideo";
    public static final String REMOTE_TOAST_ENABLED_MUTE = "SDK.customerEnabledMute";
    public static final String REMOTE_TOAST_DISABED_MUTE = "SDK.customerDisabledMute";
    public static final String REMOTE_TOAST_POOR_NETWORK = "SDK.poorNetwork";
    public static final String REMOTE_TOAST_AUDIO_INTERRUPT_STARTED = "SDK.audioInterruptStarted";
    public static final String REMOTE_TOAST_AUDIO_INTERRUPT_ENDED = "SDK.audioInterruptEnded";
    public static final String REMOTE_TOAST_CHANGED_ORIENTATION = "SDK.customerChangedOrientation";

    @Inject
    Context mContext;

    @Inject
    EventBus mBus;

    @Inject
    SignalSender mSignalSender;

    @Inject
    ShareType mShareType;

    @Inject
    AgentToaster() {
    }

    @Override
    public void setup() {
        // Registration is what makes the bus call the onEvent methods; without it no toast is ever
        // sent.
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    /**
     * Only the three sharing modes produce a toast; any other share type is ignored.
     */
    public void onEvent(CaptureEvent.ShareTypeChange event) {
        switch (event.getCurrentShareType()) {
            case FrontFacingCamera:
                sendToast(REMOTE_TOAST_SHARING_FRONT_CAMERA);
                break;
            case BackFacingCamera:
                sendToast(REMOTE_TOAST_SHARING_BACK_CAMERA);
                break;
            case ScreenSharing:
                sendToast(REMOTE_TOAST_SHARING_SCREEEN);
                break;
            default:
                break;
        }
    }

    /**
     * A muted local audio state sends the mute-enabled toast and an unmuted one the mute-disabled
     * toast, so every mute event sends exactly one toast.
     */
    public void onEvent(MuteStateEvent.LocalAudio event) {
        if (event.isMuted()) {
            sendToast(REMOTE_TOAST_ENABLED_MUTE);
        } else {
            sendToast(REMOTE_TOAST_DISABED_MUTE);
        }
    }

    /**
     * Ringing and off-hook both count as an audio interruption starting, and a return to idle
     * sends the ended toast; any other state value falls through the switch with no toast.
     */
    public void onEvent(PhoneEvent event) {
        switch (event.getState()) {
            case TelephonyManager.CALL_STATE_IDLE:
                sendToast(REMOTE_TOAST_AUDIO_INTERRUPT_ENDED);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
            case TelephonyManager.CALL_STATE_RINGING:
                sendToast(REMOTE_TOAST_AUDIO_INTERRUPT_STARTED);
                break;
        }
    }


    public void onEvent(ConnectionStrengthEvent event) {
        // Only a snapshot whose strength equals exactly 2 sends the poor-network toast; every
        // other value sends nothing.
        if (event.getSnapshot().getStrength() == 2) {
            sendToast(REMOTE_TOAST_POOR_NETWORK);
        }
    }

    private void sendToast(String toastId) {
        // If the session or connection is not yet set, SignalSender queues by signal name, so each
        // new queued toast replaces the previous one and only the latest goes out later.
        mSignalSender.sendSignal(SIGNAL_KEY_SHOW_REMOTE_TOAST, toastId);
    }
}
