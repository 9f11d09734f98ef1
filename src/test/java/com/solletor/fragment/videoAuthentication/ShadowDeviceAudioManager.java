package com.solletor.fragment.videoAuthentication;

import android.media.AudioManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;

/**
 * The device's audio output as a phone reports it (48 kHz, 256 frames a buffer); Robolectric's
 * audio manager reports no output properties, which OpenTok's default audio device reads when a
 * video session is made.
 */
@Implements(AudioManager.class)
public class ShadowDeviceAudioManager extends ShadowAudioManager {

    @Implementation
    protected String getProperty(String key) {
        if (AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE.equals(key)) {
            return "48000";
        }
        if (AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER.equals(key)) {
            return "256";
        }
        return null;
    }
}
