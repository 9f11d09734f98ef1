/*
 * Each event pairs the session and stream with one changed value, all in final fields set once by
 * the constructor, so an event never changes after it is made. Handlers tell the kind of change
 * apart by which nested class they receive.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;

/**
 * A stream of the audio/video session changed: its audio, its video, or its video size.
 */
public abstract class AVStreamEvent {
    private final AVSession mSession;
    private final AVStream mStream;

    /**
     * Package-private, so only classes in this package, including the three nested ones, can build
     * an event.
     */
    AVStreamEvent(AVSession session, AVStream stream) {
        mSession = session;
        mStream = stream;
    }

    public AVSession getSession() {
        return mSession;
    }

    public AVStream getStream() {
        return mStream;
    }

    public static class AudioState extends AVStreamEvent {
        private final boolean mAudioPresent;

        public AudioState(AVSession session, AVStream stream, boolean audioPresent) {
            super(session, stream);
            mAudioPresent = audioPresent;
        }

        public boolean isAudioPresent() {
            return mAudioPresent;
        }
    }

    public static class VideoState extends AVStreamEvent {
        private final boolean mVideoPresent;

        public VideoState(AVSession session, AVStream stream, boolean videoPresent) {
            super(session, stream);
            mVideoPresent = videoPresent;
        }

        public boolean isVideoPresent() {
            return mVideoPresent;
        }
    }

    public static class VideoSize extends AVStreamEvent {
        private final int mWidth;
        private final int mHeight;

        /**
         * Width and height are kept exactly as given, with no check for zero or negative values.
         */
        public VideoSize(AVSession session, AVStream stream, int width, int height) {
            super(session, stream);
            mWidth = width;
            mHeight = height;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }
    }
}
