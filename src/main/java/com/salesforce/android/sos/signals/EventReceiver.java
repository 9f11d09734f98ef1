package com.salesforce.android.sos.signals;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.ScreenEvent;
import com.salesforce.android.sos.service.SosService;

import javax.inject.Inject;


/**
 * Listens on the bus for what happens on the device and tells the agent through signals. Public
 * so the bus can call its handlers.
 */
public class EventReceiver {

    @Inject
    SignalSender mSignalSender;

    @Inject
    ScaleManager mScaleManager;

    @Inject
    SosConfiguration mConfiguration;

    @Inject
    SosService mService;

    EventReceiver() {
    }

    public void onEvent(ScreenEvent.ScaledWindowSizeChanged event) {
        // The agent sees the window at its own scale, so the size it is told is the scaled one.
        mSignalSender.sendSignal(SignalType.WindowSize, event.getWindowSize());
    }
}
