/*
 * Turns signals arriving on the video session into bus events. SignalProxy installs it as the
 * session's listener and keeps mConnection current. A signal is handled only if it came from that
 * connection, its name maps to a known SignalType and its data deserializes to a non-null value;
 * drawing types then post one event, carrying the parsed coordinate or curve where there is one.
 */
package com.salesforce.android.sos.signals;

import de.greenrobot.event.EventBus;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.drawing.Curve;
import com.salesforce.android.sos.drawing.DrawingEvent;
import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.util.Coordinate;

import javax.inject.Inject;


/**
 * Deserializes signals received from the agent's connection and posts them as events on the bus.
 */
class SignalReceiver implements AVSession.SignalListener {

    private static final ServiceLogger log = ServiceLogging.getLogger(SignalReceiver.class);

    @Inject
    EventBus mBus;

    private AVConnection mConnection;

    @Inject
    SignalReceiver() {
    }

    public void setConnection(AVConnection connection) {
        this.mConnection = connection;
    }

    @Override
    public void onSignalReceived(AVSession session, String signalName, String signalData,
                                 AVConnection connection) {
        // Signals from any other connection are dropped, and under the equals contract a null
        // mConnection matches nothing.
        if (!connection.equals(mConnection)) {
            // Not a signal we care about right now
            return;
        }

        SignalType type = SignalType.getType(signalName);
        if (type == null) {
            log.warn("Unable to deserialize signal [{}]. Unknown signal type.", signalName);
            return;
        }

        // A null result means the data could not be parsed for this type; the casts below rely on
        // deserialize returning a Coordinate or Curve for the matching type.
        Object signalEvent = type.deserialize(signalData);
        if (signalEvent == null) {
            log.warn("Unable to deserialize signal [{}]. Unable to parse data [{}].", signalName, signalData);
            return;
        }

        // DrawingCleared posts a Clear event without using the parsed value, though the data still
        // had to parse; types with no case here post nothing.
        switch (type) {
            case AgentMouseDown:
                mBus.post(new SignalEvent.MouseDown((Coordinate)signalEvent));
                break;
            case DrawCoordinate:
                mBus.post(new SignalEvent.Draw((Coordinate)signalEvent));
                break;
            case DrawingCleared:
                mBus.post(new DrawingEvent.Clear());
                break;
            case DrawCurve:
                mBus.post(new SignalEvent.DrawCurve((Curve)signalEvent));
                break;
        }
    }
}
