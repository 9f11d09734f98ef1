/*
 * Stand-in for OpenTok's native video engine (com.opentok.android.v3, the part of
 * com.opentok.android.v3:opentok-android-sdk-v3 that loads the device's native library and is not
 * served). Only the members that the served 2.15.3 wrapper (com.opentok.android) calls on the paths
 * the support SDK uses. Sessions meet in the rooms of standin.opentok.MediaServer; no media flows
 * beyond the frames a publisher's capturer gives.
 */
package com.opentok.android.v3;

import android.content.Context;
import android.util.Log;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.opentok.MediaServer;

/**
 * A device's session: connecting joins the room of the session id on the media server, and the
 * room's other connections and streams reach the listeners as they come and go. Callbacks run on
 * the thread that caused them.
 */
public class Session {
    private static final String TAG = "OpenTokEngine";

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokException error);
    }

    public interface ReconnectionListener {
        void onReconnecting(Session session);

        void onReconnected(Session session);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    public interface ConnectionListener {
        void onConnectionCreated(Session session, Connection connection);

        void onConnectionDestroyed(Session session, Connection connection);
    }

    public interface StreamPropertiesListener {
        void onStreamHasAudioChanged(Session session, Stream stream, boolean hasAudio);

        void onStreamHasVideoChanged(Session session, Stream stream, boolean hasVideo);

        void onStreamVideoDimensionsChanged(Session session, Stream stream, int width, int height);

        void onStreamVideoTypeChanged(Session session, Stream stream, Stream.VideoType videoType);
    }

    public interface ArchiveListener {
        void onArchiveStarted(Session session, String id, String name);

        void onArchiveStopped(Session session, String id);
    }

    public static class Capabilities {
        public boolean canPublish;
    }

    public static class SessionException extends OpentokException {

        public enum Error {
            NOT_CONNECTED(1010), PUBLISHER_NOT_FOUND(1113), SUBSCRIBER_NOT_FOUND(1112);

            public final int errno;

            Error(int errno) {
                this.errno = errno;
            }
        }

        public SessionException(Error error) {
            super(error.errno, error.name());
        }
    }

    public static class Builder {

        public enum TransportPolicy {
            All, Relay
        }

        public enum IncludeServers {
            All, Custom
        }

        public static class IceServer {
            public final String url;
            public final String user;
            public final String credential;

            public IceServer(String url, String user, String credential) {
                this.url = url;
                this.user = user;
                this.credential = credential;
            }
        }

        private final String mSessionId;
        private SessionListener mSessionListener;
        private ConnectionListener mConnectionListener;
        private SignalListener mSignalListener;
        private boolean mConnectionEventsSuppressed;

        /**
         * The context and API key are dropped and only the session id is kept, naming the room to
         * join, whereas the real engine needs the key to connect.
         */
        public Builder(Context context, String apiKey, String sessionId) {
            mSessionId = sessionId;
        }

        public Builder setSessionListener(SessionListener listener) {
            mSessionListener = listener;
            return this;
        }

        public Builder setConnectionListener(ConnectionListener listener) {
            mConnectionListener = listener;
            return this;
        }

        public Builder setSignalListener(SignalListener listener) {
            mSignalListener = listener;
            return this;
        }

        /**
         * Reconnection, stream property and archive listeners are taken and dropped, so reconnect,
         * has-audio, has-video, dimension, video type and archive events never reach the app from
         * this stub, unlike the real engine.
         */
        public Builder setReconnectionListener(ReconnectionListener listener) {
            return this;
        }

        public Builder setStreamListener(StreamPropertiesListener listener) {
            return this;
        }

        public Builder setArchiveListener(ArchiveListener listener) {
            return this;
        }

        public Builder connectionEventsSuppressed(Boolean suppressed) {
            mConnectionEventsSuppressed = suppressed != null && suppressed;
            return this;
        }

        /**
         * The API URL, ICE routing, custom ICE servers and IP whitelist are all ignored here, as
         * this stub makes no network connection.
         */
        public Builder setApiUrl(URL url) {
            return this;
        }

        public Builder setIceRouting(TransportPolicy policy) {
            return this;
        }

        public Builder setCustomIceServers(List<IceServer> servers, IncludeServers include) {
            return this;
        }

        public Builder setIpWhitelist(boolean whitelist) {
            return this;
        }

        public Session build() {
            return new Session(this);
        }
    }

    private final String mSessionId;
    private final SessionListener mSessionListener;
    private final ConnectionListener mConnectionListener;
    private final SignalListener mSignalListener;
    private final boolean mConnectionEventsSuppressed;
    private final Map<Publisher, MediaServer.PublishedStream> mPublished = new ConcurrentHashMap<>();
    private final List<Subscriber> mSubscribers = new CopyOnWriteArrayList<>();
    private volatile MediaServer.Member mMember;

    private final MediaServer.Participant mParticipant = new MediaServer.Participant() {
        @Override
        public void connectionCreated(MediaServer.Member member) {
            if (!mConnectionEventsSuppressed && mConnectionListener != null) {
                mConnectionListener.onConnectionCreated(Session.this, new Connection(member));
            }
        }

        @Override
        public void connectionDestroyed(MediaServer.Member member) {
            if (!mConnectionEventsSuppressed && mConnectionListener != null) {
                mConnectionListener.onConnectionDestroyed(Session.this, new Connection(member));
            }
        }

        @Override
        public void streamCreated(MediaServer.PublishedStream stream) {
            if (mSessionListener != null) {
                mSessionListener.onStreamReceived(Session.this, new Stream(stream));
            }
        }

        @Override
        public void streamDestroyed(MediaServer.PublishedStream stream) {
            for (Subscriber subscriber : mSubscribers) {
                if (subscriber.getStream().mStream == stream) {
                    mSubscribers.remove(subscriber);
                    subscriber.unsubscribed();
                }
            }
            if (mSessionListener != null) {
                mSessionListener.onStreamDropped(Session.this, new Stream(stream));
            }
        }

        @Override
        public void signalReceived(MediaServer.Member from, String type, String data) {
            if (mSignalListener != null) {
                mSignalListener.onSignalReceived(Session.this, type, data, new Connection(from));
            }
        }
    };

    Session(Builder builder) {
        mSessionId = builder.mSessionId;
        mSessionListener = builder.mSessionListener;
        mConnectionListener = builder.mConnectionListener;
        mSignalListener = builder.mSignalListener;
        mConnectionEventsSuppressed = builder.mConnectionEventsSuppressed;
    }

    /** Joins the session's room, then hears of the connections and streams already in it. */
    public void connect(String token) {
        // The token is never read, so any token connects; the real engine checks it and reports an
        // error for an invalid one.
        synchronized (this) {
            if (mMember != null) {
                return;
            }
            mMember = MediaServer.join(mSessionId, "", mParticipant);
        }
        if (mSessionListener != null) {
            mSessionListener.onConnected(this);
        }
        for (MediaServer.Member member : MediaServer.members(mSessionId)) {
            if (member != mMember) {
                mParticipant.connectionCreated(member);
            }
        }
        for (MediaServer.PublishedStream stream : MediaServer.streams(mSessionId)) {
            if (stream.owner != mMember) {
                mParticipant.streamCreated(stream);
            }
        }
    }

    /** Unpublishes, ends the subscriptions and leaves the room. */
    public void disconnect() {
        MediaServer.Member member = mMember;
        if (member == null) {
            return;
        }
        for (Publisher publisher : new ArrayList<>(mPublished.keySet())) {
            removePublisher(publisher);
        }
        for (Subscriber subscriber : mSubscribers) {
            mSubscribers.remove(subscriber);
            subscriber.unsubscribed();
        }
        synchronized (this) {
            mMember = null;
        }
        MediaServer.leave(mSessionId, member);
        if (mSessionListener != null) {
            mSessionListener.onDisconnected(this);
        }
    }

    public Connection getConnection() {
        MediaServer.Member member = mMember;
        return member == null ? null : new Connection(member);
    }

    public Capabilities getCapabilities() {
        Capabilities capabilities = new Capabilities();
        // canPublish is true for any connected session here, whereas the real engine sets it from
        // the role the token grants.
        capabilities.canPublish = mMember != null;
        return capabilities;
    }

    /** No media runs on this engine, so there is nothing to pause or resume. */
    public void pause() {
    }

    public void resume() {
    }

    public void publish(Publisher publisher) throws SessionException {
        MediaServer.Member member = connected();
        MediaServer.PublishedStream stream = MediaServer.publish(mSessionId, member, publisher.getName(),
                publisher.getVideoType() == Stream.VideoType.Screen, 0, 0);
        mPublished.put(publisher, stream);
        publisher.published(this, stream);
    }

    public void unpublish(Publisher publisher) throws SessionException {
        if (!removePublisher(publisher)) {
            throw new SessionException(SessionException.Error.PUBLISHER_NOT_FOUND);
        }
    }

    private boolean removePublisher(Publisher publisher) {
        MediaServer.PublishedStream stream = mPublished.remove(publisher);
        if (stream == null) {
            return false;
        }
        MediaServer.unpublish(mSessionId, stream);
        publisher.unpublished();
        return true;
    }

    public void subscribe(Subscriber subscriber) throws SessionException {
        connected();
        mSubscribers.add(subscriber);
        subscriber.subscribed(this);
    }

    public void unsubscribe(Subscriber subscriber) throws SessionException {
        if (!mSubscribers.remove(subscriber)) {
            throw new SessionException(SessionException.Error.SUBSCRIBER_NOT_FOUND);
        }
        subscriber.unsubscribed();
    }

    /** The wrapper's client events (it finds these by name) go to the device log. */
    private void logAdHocAction(String action) {
        Log.d(TAG, "action " + action + " on " + mSessionId);
    }

    private void logCustomClientEvent(String action, String variation) {
        Log.d(TAG, "client event " + action + "/" + variation + " on " + mSessionId);
    }

    /** A new reference for an issue report on this session. */
    public String reportIssue(String description) throws SessionException {
        // No report is sent and no connection is needed here; the reference is just a fresh random
        // UUID, whereas the real engine files the report with the service.
        return UUID.randomUUID().toString();
    }

    public void sendSignal(String type, String data) throws SessionException {
        MediaServer.signal(mSessionId, connected(), null, type, data);
    }

    public void sendSignal(String type, String data, boolean retryAfterReconnect) throws SessionException {
        // retryAfterReconnect is dropped because this stub never reconnects; in the real engine,
        // true keeps the signal to send again after a reconnection.
        sendSignal(type, data);
    }

    public void sendSignal(String type, String data, Connection to) throws SessionException {
        MediaServer.signal(mSessionId, connected(), to == null ? null : to.mMember, type, data);
    }

    public void sendSignal(String type, String data, Connection to, boolean retryAfterReconnect) throws SessionException {
        sendSignal(type, data, to);
    }

    private MediaServer.Member connected() throws SessionException {
        MediaServer.Member member = mMember;
        if (member == null) {
            throw new SessionException(SessionException.Error.NOT_CONNECTED);
        }
        return member;
    }
}
