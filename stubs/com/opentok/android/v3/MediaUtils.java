/*
 * Stand-in for OpenTok's native video engine (com.opentok.android.v3, the part of
 * com.opentok.android.v3:opentok-android-sdk-v3 that loads the device's native library and is not
 * served). Only the members that the served 2.15.3 wrapper (com.opentok.android) calls on the paths
 * the support SDK uses. Sessions meet in the rooms of standin.opentok.MediaServer; no media flows
 * beyond the frames a publisher's capturer gives.
 */
package com.opentok.android.v3;

import android.content.Context;

import java.util.ArrayList;

/** The video codecs the device can encode. */
public class MediaUtils {

    public enum VideoCodecType {
        VP8(1), H264(2);

        private final int mValue;

        VideoCodecType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    public static class SupportedCodecs {
        public final ArrayList<VideoCodecType> videoEncoderCodecs = new ArrayList<>();
    }

    /** VP8 is encoded in software on every device. */
    public static SupportedCodecs getSupportedCodecs(Context context) {
        SupportedCodecs codecs = new SupportedCodecs();
        codecs.videoEncoderCodecs.add(VideoCodecType.VP8);
        return codecs;
    }
}
