/*
 * Stand-in for OpenTok's native video engine (com.opentok.android.v3, the part of
 * com.opentok.android.v3:opentok-android-sdk-v3 that loads the device's native library and is not
 * served). Only the members that the served 2.15.3 wrapper (com.opentok.android) calls on the paths
 * the support SDK uses. Sessions meet in the rooms of standin.opentok.MediaServer; no media flows
 * beyond the frames a publisher's capturer gives.
 */
package com.opentok.android.v3;

import android.content.Context;

import standin.opentok.MediaServer;

/**
 * This device's stream: published in a session, it starts its capturer, and each frame the
 * capturer gives reaches the stream's subscribers as video stats.
 */
public class Publisher {

    public interface PublisherListener {
        void onStreamCreated(Publisher publisher, Stream stream);

        void onStreamDestroyed(Publisher publisher, Stream stream);

        void onError(Publisher publisher, PublisherException error);
    }

    public interface AudioLevelListener {
        void onAudioLevelUpdated(Publisher publisher, float level);
    }

    public interface AudioStatsListener {
        void onAudioStats(Publisher publisher, AudioStats[] stats);
    }

    public interface VideoStatsListener {
        void onVideoStats(Publisher publisher, VideoStats[] stats);
    }

    public static class AudioStats {
        public String connectionId;
        public String subscriberId;
        public long audioPacketsLost;
        public long audioPacketsSent;
        public long audioBytesSent;
        public double timeStamp;
        public double startTime;
    }

    public static class VideoStats {
        public String connectionId;
        public String subscriberId;
        public long videoPacketsLost;
        public long videoPacketsSent;
        public long videoBytesSent;
        public double timeStamp;
        public double startTime;
    }

    public static class PublisherException extends OpentokException {
        public PublisherException(int errorCode, String message) {
            super(errorCode, message);
        }
    }

    public static class Builder {
        private String mName;
        private Stream.VideoType mVideoType = Stream.VideoType.Camera;
        private boolean mAudioFallback;
        private AbstractCapturer mCapturer;
        private PublisherListener mListener;

        public Builder(Context context) {
        }

        public Builder setPublisherName(String name) {
            mName = name;
            return this;
        }

        public String getPublisherName() {
            return mName;
        }

        public Builder setVideoType(Stream.VideoType videoType) {
            mVideoType = videoType;
            return this;
        }

        public Stream.VideoType getVideoType() {
            return mVideoType;
        }

        public Builder enableAudioFallback(boolean enabled) {
            mAudioFallback = enabled;
            return this;
        }

        public boolean isAudioFallbackEnabled() {
            return mAudioFallback;
        }

        /**
         * Bitrate, track availability, the audio level and stats listeners and the renderer are
         * accepted and dropped by this stub, so none of those callbacks ever fire and no preview
         * view is drawn, whereas the real engine applies each of them.
         */
        public Builder setMaxAudioBitrate(int bitrate) {
            return this;
        }

        public Builder setAudioTrackAvailable(boolean available) {
            return this;
        }

        public Builder setVideoTrackAvailable(boolean available) {
            return this;
        }

        public Builder setPublisherListener(PublisherListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setAudioLevelListener(AudioLevelListener listener) {
            return this;
        }

        public Builder setAudioStatsListener(AudioStatsListener listener) {
            return this;
        }

        public Builder setVideoStatsListener(VideoStatsListener listener) {
            return this;
        }

        public Builder setCapturer(AbstractCapturer capturer) {
            mCapturer = capturer;
            return this;
        }

        public Builder setRenderer(AbstractRenderer renderer) {
            return this;
        }

        public Publisher Build() {
            return new Publisher(this);
        }
    }

    private final String mName;
    private final AbstractCapturer mCapturer;
    private final PublisherListener mListener;
    private Stream.VideoType mVideoType;
    private boolean mAudioFallback;
    private boolean mAudio = true;
    private boolean mVideo = true;
    private Session mSession;
    private Stream mStream;

    Publisher(Builder builder) {
        mName = builder.mName;
        mVideoType = builder.mVideoType;
        mAudioFallback = builder.mAudioFallback;
        mCapturer = builder.mCapturer;
        mListener = builder.mListener;
        if (mCapturer != null) {
            mCapturer.mPublisher = this;
        }
    }

    public String getName() {
        return mName;
    }

    public Stream.VideoType getVideoType() {
        return mVideoType;
    }

    public synchronized Stream getStream() {
        return mStream;
    }

    public void enableAudioFallback(boolean enabled) {
        mAudioFallback = enabled;
    }

    public boolean isAudioFallbackEnabled() {
        return mAudioFallback;
    }

    public void enableAudioPublishing(boolean enabled) {
        // Only a flag here, since this stub captures and sends no audio either way, unlike the
        // real engine, where turning it off mutes the outgoing audio.
        mAudio = enabled;
    }

    public boolean isAudioPublishingEnabled() {
        return mAudio;
    }

    public void enableVideoPublishing(boolean enabled) {
        mVideo = enabled;
    }

    public boolean isVideoPublishingEnabled() {
        return mVideo;
    }

    public void pause() {
        try {
            if (mCapturer != null) {
                mCapturer.pause();
            }
        } catch (Exception e) {
            error(e);
        }
    }

    public void resume() {
        try {
            if (mCapturer != null) {
                mCapturer.resume();
            }
        } catch (Exception e) {
            error(e);
        }
    }

    /** Unpublishes and lets the capturer go. */
    public void close() {
        Session session;
        synchronized (this) {
            session = mSession;
        }
        if (session != null) {
            try {
                session.unpublish(this);
            } catch (Session.SessionException e) {
                // Already unpublished.
            }
        }
        try {
            if (mCapturer != null && mCapturer.isInitialized()) {
                mCapturer.destroy();
            }
        } catch (Exception e) {
            error(e);
        }
    }

    /** The session publishes this stream: the capturer starts and the stream is announced. */
    void published(Session session, MediaServer.PublishedStream stream) {
        Stream published = new Stream(stream);
        synchronized (this) {
            mSession = session;
            mStream = published;
        }
        try {
            if (mCapturer != null) {
                if (!mCapturer.isInitialized()) {
                    mCapturer.initialize();
                }
                mCapturer.start();
            }
        } catch (Exception e) {
            error(e);
        }
        if (mListener != null) {
            mListener.onStreamCreated(this, published);
        }
    }

    /** The stream is no longer published: the capturer stops. */
    void unpublished() {
        Stream stream;
        synchronized (this) {
            stream = mStream;
            mStream = null;
            mSession = null;
        }
        if (stream == null) {
            return;
        }
        try {
            if (mCapturer != null && mCapturer.isStarted()) {
                mCapturer.stop();
            }
        } catch (Exception e) {
            error(e);
        }
        if (mListener != null) {
            mListener.onStreamDestroyed(this, stream);
        }
    }

    /** A frame from the capturer: it sets the stream's size and goes to the stream's subscribers. */
    void frame(int bytes, int width, int height) {
        Stream stream;
        synchronized (this) {
            stream = mStream;
        }
        if (stream == null || !mVideo) {
            return;
        }
        stream.mStream.setSize(width, height);
        Subscriber.frameReceived(stream.mStream, bytes);
    }

    private void error(Exception e) {
        if (mListener != null) {
            mListener.onError(this, new PublisherException(1500, String.valueOf(e.getMessage())));
        }
    }
}
