/*
 * Stand-in for OpenTok's native video engine (com.opentok.android.v3, the part of
 * com.opentok.android.v3:opentok-android-sdk-v3 that loads the device's native library and is not
 * served). Only the members that the served 2.15.3 wrapper (com.opentok.android) calls on the paths
 * the support SDK uses. Sessions meet in the rooms of standin.opentok.MediaServer; no media flows
 * beyond the frames a publisher's capturer gives.
 */
package com.opentok.android.v3;

/** Holds the audio driver class the engine uses; this engine plays and records no audio. */
public class AudioDriver {

    public enum OutputMode {
        SpeakerPhone, Handset
    }

    public interface AudioError {
        void onError(Exception error);
    }

    public static class AudioSettings {
        public final int sampleRate;
        public final int channels;
        public final int bitsPerSample;

        public AudioSettings(int sampleRate, int channels, int bitsPerSample) {
            this.sampleRate = sampleRate;
            this.channels = channels;
            this.bitsPerSample = bitsPerSample;
        }
    }

    private static Class<?> sDriverClass;

    public static synchronized void setAudioDriver(Class<?> driverClass) {
        sDriverClass = driverClass;
    }
}
