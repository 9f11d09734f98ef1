/*
 * Implements the AV provider on the OpenTok SDK: factory methods build OpenTok sessions,
 * subscribers, publishers and renderers and hand them back behind the AV interfaces, and the
 * overloaded wrapper methods translate between the two worlds. Sessions, streams and subscribers
 * are cached in three weak-keyed maps, so an OpenTok object maps to one wrapper while its entry
 * remains; connections get a fresh wrapper each time and rely on equals instead. Listener wrappers
 * adapt the app's listeners to OpenTok's by converting each callback argument through the same
 * wrapper methods, so callbacks deliver the cached wrappers.
 */
package com.salesforce.android.sos.provider.opentok;

import android.content.Context;

import com.opentok.android.BaseVideoCapturer;
import com.opentok.android.Connection;
import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVRenderer;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;
import com.salesforce.android.sos.provider.AVSubscriber;
import com.salesforce.android.sos.util.Size;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The audio/video provider on OpenTok. It wraps OpenTok's objects in the AV interfaces and the
 * SDK's listeners in OpenTok's; an OpenTok session, stream or subscriber always gets the same
 * wrapper, so wrappers can be compared by identity.
 */
public class OTProvider implements AVProvider {
    /**
     * The three caches are read and written only inside the synchronized wrapper overloads, since
     * WeakHashMap is not thread-safe.
     */
    private final Map<Session, OTSession> mSessions = new WeakHashMap<>();
    private final Map<Stream, OTStream> mStreams = new WeakHashMap<>();
    private final Map<SubscriberKit, OTSubscriber> mSubscribers = new WeakHashMap<>();

    @Override
    public AVSession session(Context context, String apiKey, String sessionId) {
        // The new session goes through the caching wrapper, so later session callbacks for it
        // resolve to this same OTSession.
        return wrapper(new Session.Builder(context, apiKey, sessionId).build());
    }

    @Override
    public AVSubscriber subscriber(Context context, AVStream stream) {
        // Precondition: the stream must have come from this provider's stream wrapper; any other
        // AVStream implementation throws ClassCastException at the cast.
        return wrapper(new Subscriber.Builder(context, ((OTStream) stream).getOpenTokStream()).build());
    }

    @Override
    public AVPublisher publisher(Context context, String name, AVCapturer capturer) {
        // The app's capturer is adapted through OTCapturer, which OpenTok drives; the publisher
        // itself is not cached, and OTPublisher keeps this provider so it can wrap its streams.
        return new OTPublisher(new PublisherKit.Builder(context).name(name).capturer(new OTCapturer(capturer)).build(), this);
    }

    @Override
    public AVRenderer renderer(AVRenderer.RenderController controller) {
        return new OTRenderer(controller);
    }

    @Override
    public AVCapturer.CaptureSettings captureSettings() {
        // OTCapturer reads only settings of this class and falls back to a blank OpenTok settings
        // object for any other kind, so capturers should report settings made here.
        return new OTCaptureSettings();
    }

    /**
     * The capture settings in OpenTok's form, which the publisher's capturer reads.
     */
    static class OTCaptureSettings implements AVCapturer.CaptureSettings {
        /**
         * Each setter writes one field of this OpenTok object; a field never set keeps whatever a
         * new CaptureSettings holds.
         */
        final BaseVideoCapturer.CaptureSettings settings = new BaseVideoCapturer.CaptureSettings();

        @Override
        public void setSize(Size size) {
            // A null size throws NullPointerException here.
            settings.width = size.getWidth();
            settings.height = size.getHeight();
        }

        @Override
        public void setFps(int fps) {
            settings.fps = fps;
        }

        @Override
        public void setFormat(int format) {
            settings.format = format;
        }

        @Override
        public void setExpectedDelay(int delayMs) {
            // Stored unchanged, in the milliseconds the interface names.
            settings.expectedDelay = delayMs;
        }
    }

    /**
     * Get-or-create: the first call for a session builds its OTSession and stores it, later calls
     * return that same instance; null maps to null so callbacks without a session pass null
     * through.
     */
    synchronized AVSession wrapper(Session session) {
        if (session == null) {
            return null;
        }
        OTSession wrapper = mSessions.get(session);
        if (wrapper == null) {
            wrapper = new OTSession(session, this);
            mSessions.put(session, wrapper);
        }
        return wrapper;
    }

    synchronized AVStream wrapper(Stream stream) {
        if (stream == null) {
            return null;
        }
        OTStream wrapper = mStreams.get(stream);
        if (wrapper == null) {
            // For example, OTPublisher.getStream and a session's stream callback for the same
            // Stream both return the identical OTStream.
            wrapper = new OTStream(stream);
            mStreams.put(stream, wrapper);
        }
        return wrapper;
    }

    synchronized AVSubscriber wrapper(SubscriberKit subscriberKit) {
        if (subscriberKit == null) {
            return null;
        }
        OTSubscriber wrapper = mSubscribers.get(subscriberKit);
        if (wrapper == null) {
            // Subscriber callbacks all resolve through here, so the SubscriberKit from the SDK
            // always maps back to the subscriber the app created.
            wrapper = new OTSubscriber(subscriberKit, this);
            mSubscribers.put(subscriberKit, wrapper);
        }
        return wrapper;
    }

    /**
     * Not cached and not synchronized: each call makes a new OTConnection, which is why
     * OTConnection compares by the wrapped connection.
     */
    AVConnection wrapper(Connection connection) {
        return connection == null ? null : new OTConnection(connection);
    }

    Session.SessionListener wrapper(AVSession.SessionListener listener) {
        // Session-listener translation is done by OTSessionListener, which gets this provider to
        // wrap its arguments.
        return listener == null ? null : new OTSessionListener(listener, this);
    }

    Session.ConnectionListener wrapper(final AVSession.ConnectionListener listener) {
        // Each callback converts both the session and the connection through the wrappers above,
        // so the session argument is the cached OTSession and the connection a fresh OTConnection.
        return listener == null ? null : new Session.ConnectionListener() {
            @Override
            public void onConnectionCreated(Session session, Connection connection) {
                listener.onConnectionCreated(wrapper(session), wrapper(connection));
            }

            @Override
            public void onConnectionDestroyed(Session session, Connection connection) {
                listener.onConnectionDestroyed(wrapper(session), wrapper(connection));
            }
        };
    }

    Session.ReconnectionListener wrapper(final AVSession.ReconnectionListener listener) {
        return listener == null ? null : new Session.ReconnectionListener() {
            @Override
            public void onReconnecting(Session session) {
                listener.onReconnecting(wrapper(session));
            }

            @Override
            public void onReconnected(Session session) {
                listener.onReconnected(wrapper(session));
            }
        };
    }

    Session.SignalListener wrapper(final AVSession.SignalListener listener) {
        return listener == null ? null : new Session.SignalListener() {
            @Override
            public void onSignalReceived(Session session, String type, String data, Connection connection) {
                listener.onSignalReceived(wrapper(session), type, data, wrapper(connection));
            }
        };
    }

    Session.StreamPropertiesListener wrapper(final AVSession.StreamListener listener) {
        return listener == null ? null : new Session.StreamPropertiesListener() {
            @Override
            public void onStreamHasAudioChanged(Session session, Stream stream, boolean hasAudio) {
                listener.onStreamHasAudioChanged(wrapper(session), wrapper(stream), hasAudio);
            }

            @Override
            public void onStreamHasVideoChanged(Session session, Stream stream, boolean hasVideo) {
                listener.onStreamHasVideoChanged(wrapper(session), wrapper(stream), hasVideo);
            }

            @Override
            public void onStreamVideoDimensionsChanged(Session session, Stream stream, int width, int height) {
                listener.onStreamVideoDimensionsChanged(wrapper(session), wrapper(stream), width, height);
            }

            // StreamListener has no counterpart for a video type change, so this callback is
            // dropped.
            @Override
            public void onStreamVideoTypeChanged(Session session, Stream stream, Stream.StreamVideoType videoType) {
            }
        };
    }

    SubscriberKit.AudioLevelListener wrapper(final AVSubscriber.AudioLevelListener listener) {
        return listener == null ? null : new SubscriberKit.AudioLevelListener() {
            @Override
            public void onAudioLevelUpdated(SubscriberKit subscriber, float audioLevel) {
                listener.onAudioLevelUpdated(wrapper(subscriber), audioLevel);
            }
        };
    }

    SubscriberKit.AudioStatsListener wrapper(final AVSubscriber.AudioStatsListener listener) {
        return listener == null ? null : new SubscriberKit.AudioStatsListener() {
            @Override
            public void onAudioStats(SubscriberKit subscriber, SubscriberKit.SubscriberAudioStats stats) {
                // The SDK's stats object is flattened into the listener's timestamp and three
                // audio counters, in the order packets received, packets lost, bytes received.
                listener.onAudioStats(wrapper(subscriber), stats.timeStamp, stats.audioPacketsReceived,
                        stats.audioPacketsLost, stats.audioBytesReceived);
            }
        };
    }

    SubscriberKit.VideoStatsListener wrapper(final AVSubscriber.VideoStatsListener listener) {
        return listener == null ? null : new SubscriberKit.VideoStatsListener() {
            @Override
            public void onVideoStats(SubscriberKit subscriber, SubscriberKit.SubscriberVideoStats stats) {
                // Same flattening as for audio, from the video fields of the SDK's video stats
                // object.
                listener.onVideoStats(wrapper(subscriber), stats.timeStamp, stats.videoPacketsReceived,
                        stats.videoPacketsLost, stats.videoBytesReceived);
            }
        };
    }

    SubscriberKit.SubscriberListener wrapper(final AVSubscriber.SubscriberListener listener) {
        return listener == null ? null : new SubscriberKit.SubscriberListener() {
            @Override
            public void onConnected(SubscriberKit subscriber) {
                // Every subscriber callback maps the kit back through the cached wrapper, so
                // listeners can compare the subscriber by identity.
                listener.onConnected(wrapper(subscriber));
            }

            @Override
            public void onDisconnected(SubscriberKit subscriber) {
                listener.onDisconnected(wrapper(subscriber));
            }

            @Override
            public void onError(SubscriberKit subscriber, OpentokError error) {
                listener.onError(wrapper(subscriber), error);
            }
        };
    }

    SubscriberKit.VideoListener wrapper(final AVSubscriber.VideoListener listener) {
        return listener == null ? null : new SubscriberKit.VideoListener() {
            // Video-data notices and the disable-warning callbacks are ignored; only enable and
            // disable reach the AV listener.
            @Override
            public void onVideoDataReceived(SubscriberKit subscriber) {
            }

            @Override
            public void onVideoDisabled(SubscriberKit subscriber, String reason) {
                listener.onVideoDisabled(wrapper(subscriber), reason);
            }

            @Override
            public void onVideoEnabled(SubscriberKit subscriber, String reason) {
                listener.onVideoEnabled(wrapper(subscriber), reason);
            }

            @Override
            public void onVideoDisableWarning(SubscriberKit subscriber) {
            }

            @Override
            public void onVideoDisableWarningLifted(SubscriberKit subscriber) {
            }
        };
    }
}
