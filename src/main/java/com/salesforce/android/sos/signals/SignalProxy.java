/*
 * Keeps SignalSender and SignalReceiver pointed at the current video session and connection,
 * driven by session and connection events from the bus. setup registers both this proxy and the
 * EventReceiver, so neither handles events before it runs. A newly connected session gets the
 * SignalReceiver as its signal listener.
 */
package com.salesforce.android.sos.signals;

import de.greenrobot.event.EventBus;

import com.salesforce.android.sos.av.AVConnectionEvent;
import com.salesforce.android.sos.av.AVSessionEvent;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVSession;

import javax.inject.Inject;
import javax.inject.Singleton;


/**
 * Tracks the current video chat session and connection and hands them to the signal sender
 * and receiver, registering the receiver as the session's signal listener.
 */
@Singleton
public class SignalProxy implements Component {

    @Inject
    EventBus mBus;

    @Inject
    EventReceiver mEventReceiver;

    @Inject
    SignalSender mSignalSender;

    @Inject
    SignalReceiver mSignalReceiver;

    private AVSession mSession;
    private AVConnection mConnection;

    @Inject
    SignalProxy() {
    }

    @Override
    public void setup() {
        mBus.register(this);
        mBus.register(mEventReceiver);
    }

    @Override
    public void teardown() {
        // Unregisters in the reverse order of setup.
        mBus.unregister(mEventReceiver);
        mBus.unregister(this);
    }

    private void useSession(AVSession session) {
        this.mSession = session;
        mSignalSender.setSession(mSession);
    }

    private void setSignalListener(AVSession.SignalListener listener) {
        if (mSession != null) {
            mSession.setSignalListener(listener);
        }
    }

    public void onEvent(AVSessionEvent event) {
        // A connected session that differs from the current one replaces it, and the listener is
        // removed from the old session first because setSignalListener acts on whatever mSession
        // holds. A disconnect counts only for the current session, so a late disconnect for an
        // older session leaves the new one in place.
        if (event.isSessionConnected() && event.getSession() != mSession) {
            // A new session has been provided. Replace the session with the new one.
            setSignalListener(null);
            useSession(event.getSession());
            setSignalListener(mSignalReceiver);
        } else if (!event.isSessionConnected() && event.getSession() == mSession) {
            setSignalListener(null);
            useSession(null);
        }
    }

    public void onEvent(AVConnectionEvent event) {
        if (event.isConnected() && event.getConnection() != mConnection) {
            mConnection = event.getConnection();
        } else if (!event.isConnected() && event.getConnection() == mConnection) {
            mConnection = null;
        }

        // Runs on every connection event, even when nothing changed, so the sender and receiver
        // always match mConnection; a non-null connection also flushes the sender's queue when a
        // session exists.
        mSignalSender.setConnection(mConnection);
        mSignalReceiver.setConnection(mConnection);
    }
}
