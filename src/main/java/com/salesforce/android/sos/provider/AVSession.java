/*
 * Declares the operations on an audio/video session with the agent: connecting with a token,
 * publishing and unpublishing a local stream, subscribing to received streams, pausing and
 * resuming, and sending signals. Events come back through five listener interfaces, each installed
 * by its own setter method.
 */
package com.salesforce.android.sos.provider;

import com.opentok.android.OpentokError;

/**
 * The audio/video session with the agent: connecting, publishing this device's stream,
 * subscribing to the agent's, and signals both ways.
 */
public interface AVSession {

    interface SessionListener {
        void onConnected(AVSession session);

        void onDisconnected(AVSession session);

        void onError(AVSession session, OpentokError error);

        /**
         * A stream delivered here is what the provider's subscriber factory takes; on OpenTok that
         * factory casts it to the provider's own stream wrapper.
         */
        void onStreamReceived(AVSession session, AVStream stream);

        void onStreamDropped(AVSession session, AVStream stream);
    }

    interface ConnectionListener {
        void onConnectionCreated(AVSession session, AVConnection connection);

        void onConnectionDestroyed(AVSession session, AVConnection connection);
    }

    interface ReconnectionListener {
        void onReconnecting(AVSession session);

        void onReconnected(AVSession session);
    }

    interface SignalListener {
        void onSignalReceived(AVSession session, String type, String data, AVConnection connection);
    }

    interface StreamListener {
        void onStreamHasAudioChanged(AVSession session, AVStream stream, boolean hasAudio);

        void onStreamHasVideoChanged(AVSession session, AVStream stream, boolean hasVideo);

        void onStreamVideoDimensionsChanged(AVSession session, AVStream stream, int width, int height);
    }

    void connect(String token);

    void disconnect();

    AVConnection getConnection();

    /**
     * The reference that support quotes to find this session in the provider's records.
     */
    String getSessionReference();

    void pause();

    void resume();

    void publish(AVPublisher publisher);

    void unpublish(AVPublisher publisher);

    void subscribe(AVSubscriber subscriber);

    void unsubscribe(AVSubscriber subscriber);

    /**
     * Sends a signal of the given type and data with no recipient; the overload below takes a
     * connection to address one recipient.
     */
    void sendSignal(String type, String data);

    /**
     * The connection would normally be one received through ConnectionListener or SignalListener,
     * so it is the provider's own wrapper type.
     */
    void sendSignal(String type, String data, AVConnection to);

    void setConnectionListener(ConnectionListener listener);

    void setReconnectionListener(ReconnectionListener listener);

    void setSessionListener(SessionListener listener);

    void setSignalListener(SignalListener listener);

    void setStreamListener(StreamListener listener);
}
