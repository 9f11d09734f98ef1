/*
 * Stand-in for OpenTok's native video engine (com.opentok.android.v3, the part of
 * com.opentok.android.v3:opentok-android-sdk-v3 that loads the device's native library and is not
 * served). Only the members that the served 2.15.3 wrapper (com.opentok.android) calls on the paths
 * the support SDK uses. Sessions meet in the rooms of standin.opentok.MediaServer; no media flows
 * beyond the frames a publisher's capturer gives.
 */
package com.opentok.android.v3;

import android.content.Context;
import android.graphics.Rect;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.opentok.MediaServer;

/**
 * A subscription to a stream. Subscribed in a session, it connects at once; the stream's frames
 * (from a publisher on this engine) come in as video stats, the first of them as video data.
 */
public class Subscriber {

    public interface SubscriberListener {
        void onConnected(Subscriber subscriber);

        void onDisconnected(Subscriber subscriber);

        void onError(Subscriber subscriber, OpentokException error);
    }

    public interface AudioLevelListener {
        void onAudioLevelUpdated(Subscriber subscriber, float level);
    }

    public interface AudioStatsListener {
        void onAudioStats(Subscriber subscriber, AudioStats stats);
    }

    public interface VideoStatsListener {
        void onVideoStats(Subscriber subscriber, VideoStats stats);
    }

    public interface VideoListener {
        void onVideoDataReceived(Subscriber subscriber);

        void onVideoDisabled(Subscriber subscriber, String reason);

        void onVideoEnabled(Subscriber subscriber, String reason);

        void onVideoDisableWarning(Subscriber subscriber);

        void onVideoDisableWarningLifted(Subscriber subscriber);
    }

    public interface StreamListener {
        void onReconnected(Subscriber subscriber);

        void onDisconnected(Subscriber subscriber);
    }

    public static class AudioStats {
        public long audioPacketsLost;
        public long audioPacketsReceived;
        public long audioBytesReceived;
        public double timeStamp;
    }

    public static class VideoStats {
        public long videoPacketsLost;
        public long videoPacketsReceived;
        public long videoBytesReceived;
        public double timeStamp;
    }

    public static class SubscriberException extends OpentokException {
        public SubscriberException(int errorCode, String message) {
            super(errorCode, message);
        }
    }

    public static class Builder {
        private final Stream mStream;
        private SubscriberListener mSubscriberListener;
        private VideoListener mVideoListener;
        private VideoStatsListener mVideoStatsListener;
        private AbstractRenderer mRenderer;

        public Builder(Context context, Stream stream) {
            mStream = stream;
        }

        public Builder setSubscriberListener(SubscriberListener listener) {
            mSubscriberListener = listener;
            return this;
        }

        public Builder setVideoListener(VideoListener listener) {
            mVideoListener = listener;
            return this;
        }

        public Builder setVideoStatsListener(VideoStatsListener listener) {
            mVideoStatsListener = listener;
            return this;
        }

        /**
         * This stub drops the listener, so it never hears a level; the OpenTok SDK calls its audio
         * level listener with the subscriber's audio level as audio arrives.
         */
        public Builder setAudioLevelListener(AudioLevelListener listener) {
            return this;
        }

        /**
         * The listener is dropped here too, so no audio stats ever reach it, whereas the OpenTok
         * SDK reports audio stats to it periodically.
         */
        public Builder setAudioStatsListener(AudioStatsListener listener) {
            return this;
        }

        /**
         * Dropped as well: this stub never calls onReconnected or onDisconnected on it, while the
         * OpenTok SDK calls them when the subscribed stream drops and comes back.
         */
        public Builder setStreamListener(StreamListener listener) {
            return this;
        }

        public Builder setRenderer(AbstractRenderer renderer) {
            mRenderer = renderer;
            return this;
        }

        public Subscriber Build() {
            return new Subscriber(this);
        }
    }

    /** The subscriptions of each published stream, which its frames reach. */
    private static final Map<MediaServer.PublishedStream, List<Subscriber>> SUBSCRIBED = new ConcurrentHashMap<>();

    private final Stream mStream;
    private final SubscriberListener mSubscriberListener;
    private final VideoListener mVideoListener;
    private final VideoStatsListener mVideoStatsListener;
    private final AbstractRenderer mRenderer;
    private boolean mAudio = true;
    private boolean mVideo = true;
    private float mFrameRate = -1;
    private Rect mResolution;
    private Session mSession;
    private long mPackets;
    private long mBytes;

    Subscriber(Builder builder) {
        mStream = builder.mStream;
        mSubscriberListener = builder.mSubscriberListener;
        mVideoListener = builder.mVideoListener;
        mVideoStatsListener = builder.mVideoStatsListener;
        mRenderer = builder.mRenderer;
    }

    public Stream getStream() {
        return mStream;
    }

    public synchronized Session getSession() {
        return mSession;
    }

    public void setSubscribeAudio(boolean subscribe) {
        mAudio = subscribe;
    }

    public boolean isAudioSubscribed() {
        return mAudio;
    }

    public void setSubscribeVideo(boolean subscribe) {
        if (subscribe != mVideo) {
            mVideo = subscribe;
            if (mRenderer != null) {
                mRenderer.onVideoEnabled(subscribe);
            }
        }
    }

    public boolean isVideoSubscribed() {
        return mVideo;
    }

    /**
     * Only stored and returned: nothing here changes the frames a subscriber gets, while in the
     * OpenTok SDK it asks a routed session to send video at this frame rate.
     */
    public void setPreferredFrameRate(float frameRate) {
        mFrameRate = frameRate;
    }

    public float getPreferredFrameRate() {
        return mFrameRate;
    }

    /**
     * Only stored and returned, like the frame rate, whereas the OpenTok SDK asks a routed session
     * to send video at this resolution.
     */
    public void setPreferredResolution(Rect resolution) {
        mResolution = resolution;
    }

    public Rect getPreferredResolution() {
        return mResolution;
    }

    /** Ends the subscription, if the session still holds it. */
    public void close() {
        Session session = getSession();
        if (session != null) {
            try {
                session.unsubscribe(this);
            } catch (Session.SessionException e) {
                // Already unsubscribed.
            }
        }
    }

    void subscribed(Session session) {
        synchronized (this) {
            mSession = session;
        }
        List<Subscriber> subscribers = SUBSCRIBED.get(mStream.mStream);
        if (subscribers == null) {
            subscribers = new CopyOnWriteArrayList<>();
            SUBSCRIBED.put(mStream.mStream, subscribers);
        }
        subscribers.add(this);
        if (mRenderer != null) {
            mRenderer.onVideoEnabled(mVideo);
        }
        if (mSubscriberListener != null) {
            mSubscriberListener.onConnected(this);
        }
    }

    /** The subscription ends: unsubscribed, its stream gone, or its session disconnected. */
    void unsubscribed() {
        synchronized (this) {
            if (mSession == null) {
                return;
            }
            mSession = null;
        }
        List<Subscriber> subscribers = SUBSCRIBED.get(mStream.mStream);
        if (subscribers != null) {
            subscribers.remove(this);
            if (subscribers.isEmpty()) {
                SUBSCRIBED.remove(mStream.mStream);
            }
        }
        if (mSubscriberListener != null) {
            mSubscriberListener.onDisconnected(this);
        }
    }

    /** A frame of the stream reaches each of its subscribers. */
    static void frameReceived(MediaServer.PublishedStream stream, int bytes) {
        List<Subscriber> subscribers = SUBSCRIBED.get(stream);
        if (subscribers == null) {
            return;
        }
        for (Subscriber subscriber : subscribers) {
            subscriber.frame(bytes);
        }
    }

    private void frame(int bytes) {
        if (!mVideo) {
            return;
        }
        VideoStats stats = new VideoStats();
        boolean first;
        synchronized (this) {
            first = mPackets == 0;
            // An RTP packet carries about 1200 bytes of a frame.
            mPackets += Math.max(1, (bytes + 1199) / 1200);
            mBytes += bytes;
            stats.videoPacketsReceived = mPackets;
            stats.videoBytesReceived = mBytes;
        }
        stats.timeStamp = System.currentTimeMillis();
        if (first && mVideoListener != null) {
            mVideoListener.onVideoDataReceived(this);
        }
        if (mVideoStatsListener != null) {
            mVideoStatsListener.onVideoStats(this, stats);
        }
    }
}
