/*
 * Sends named string signals over the current session to the current connection, or holds them in
 * a map until both are set. SignalProxy supplies the session and connection, and each setter tries
 * to flush the held signals. Typed signals are serialized through their SignalType first and then
 * follow the same path as raw string signals.
 */
package com.salesforce.android.sos.signals;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVSession;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Queues up Signals while there is no session or connection, and sends them once both are
 * available.
 */
@Singleton
class SignalSender {

    private static final ServiceLogger log = ServiceLogging.getLogger(SignalSender.class);

    private static class Signal {

        private final String mKey;
        private final String mData;

        private Signal(String name, String data) {
            this.mKey = name;
            this.mData = data;
        }
    }

    /**
     * Keyed by signal name, so a second pending signal with the same name replaces the first;
     * HashMap iteration has no set order, so flushed signals may go out in a different order than
     * they were queued.
     */
    private final Map<String, Signal> mPendingSignals = new HashMap<>(64);
    private AVSession mSession;
    private AVConnection mConnection;

    @Inject
    SignalSender() {
    }

    void sendSignal(SignalType signal, Object signalData) {
        String data = signal.serialize(signalData);
        if (data == null) {
            // A value the type cannot serialize is thrown back to the caller rather than queued.
            throw new IllegalArgumentException(
                    "Unable to serialize signal data for type '" + signal.toString() + "'. Data: " +
                            signalData.toString());
        }
        sendSignal(signal.getKey(), data);
    }

    void sendSignal(String signalName, String data) {
        if (mSession != null && mConnection != null) {
            log.trace("Sending signal [{}] data [{}]", signalName, data);
            mSession.sendSignal(signalName, data, mConnection);
        } else {
            mPendingSignals.put(signalName, new Signal(signalName, data));
        }
    }

    void setSession(AVSession session) {
        this.mSession = session;
        flushPendingSignals();
    }

    void setConnection(AVConnection connection) {
        this.mConnection = connection;
        flushPendingSignals();
    }

    private void flushPendingSignals() {
        if (mSession == null || mConnection == null) {
            return;
        }
        for (Signal signal : mPendingSignals.values()) {
            // Both fields are non-null here, so this call sends at once and never writes to the
            // map being iterated.
            sendSignal(signal.mKey, signal.mData);
        }
        mPendingSignals.clear();
    }
}
