/*
 * Adapts an OpenTok Session to the AVSession interface by forwarding each call to the wrapped
 * session. Values going out (the connection, listeners) are wrapped through OTProvider so callers
 * only see AV types. Values coming in (publishers, subscribers, target connections) are unwrapped
 * by casting to the OT wrapper classes and taking their underlying OpenTok object.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.Session;
import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVSubscriber;

/**
 * Wrapper for {@link Session} to represent it as an {@link AVSession}.
 */
class OTSession implements AVSession {

    private final OTProvider mProvider;
    private final Session   mSession;

    /**
     * Wrap a {@link Session}.
     *
     * @param session The {@link Session} to wrap.
     * @param provider The {@link OTProvider} used to wrap returned objects and listeners.
     */
    OTSession(Session session, OTProvider provider) {
        // Both references are checked here so that every method can dereference them without
        // further checks; the exception message names the field that was missing.
        if (session == null) {
            throw new NullPointerException("mSession");
        }
        if (provider == null) {
            throw new NullPointerException("mProvider");
        }
        mSession = session;
        mProvider = provider;
    }

    @Override
    public void connect(String sessionId) {
        mSession.connect(sessionId);
    }

    @Override
    public void disconnect() {
        mSession.disconnect();
    }

    @Override
    public AVConnection getConnection() {
        return mProvider.wrapper(mSession.getConnection());
    }

    @Override
    public String getSessionReference() {
        // The reference comes from Session.reportIssue(), not from an id getter, so callers
        // receive whatever identifier that call returns.
        return mSession.reportIssue();
    }

    @Override
    public void pause() {
        mSession.onPause();
    }

    @Override
    public void publish(AVPublisher publisher) {
        // Only OTPublisher instances are accepted; any other AVPublisher implementation fails with
        // ClassCastException before the session is touched, and the same holds for unpublish.
        mSession.publish(((OTPublisher) publisher).getPublisherKit());
    }

    @Override
    public void resume() {
        mSession.onResume();
    }

    @Override
    public void sendSignal(String type, String data) {
        mSession.sendSignal(type, data);
    }

    @Override
    public void setConnectionListener(ConnectionListener listener) {
        mSession.setConnectionListener(mProvider.wrapper(listener));
    }

    @Override
    public void setReconnectionListener(ReconnectionListener listener) {
        mSession.setReconnectionListener(mProvider.wrapper(listener));
    }

    @Override
    public void setSessionListener(SessionListener listener) {
        mSession.setSessionListener(mProvider.wrapper(listener));
    }

    @Override
    public void setSignalListener(SignalListener listener) {
        mSession.setSignalListener(mProvider.wrapper(listener));
    }

    @Override
    public void setStreamListener(StreamListener listener) {
        // The AV stream listener is attached as the session's stream-properties listener; stream
        // arrival and drop are reported through the session listener instead.
        mSession.setStreamPropertiesListener(mProvider.wrapper(listener));
    }

    @Override
    public void subscribe(AVSubscriber subscriber) {
        // Only OTSubscriber instances are accepted here and in unsubscribe; any other AVSubscriber
        // throws ClassCastException.
        mSession.subscribe(((OTSubscriber) subscriber).getSubscriberKit());
    }

    @Override
    public void unpublish(AVPublisher publisher) {
        mSession.unpublish(((OTPublisher) publisher).getPublisherKit());
    }

    @Override
    public void unsubscribe(AVSubscriber subscriber) {
        mSession.unsubscribe(((OTSubscriber) subscriber).getSubscriberKit());
    }

    @Override
    public void sendSignal(String type, String payload, AVConnection to) {
        // Sends to a single recipient by unwrapping an OTConnection, while the two-argument
        // overload passes no recipient.
        mSession.sendSignal(type, payload, ((OTConnection) to).getConnection());
    }
}
