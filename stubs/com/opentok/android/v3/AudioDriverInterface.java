/*
 * Stand-in for OpenTok's native video engine (com.opentok.android.v3, the part of
 * com.opentok.android.v3:opentok-android-sdk-v3 that loads the device's native library and is not
 * served). Only the members that the served 2.15.3 wrapper (com.opentok.android) calls on the paths
 * the support SDK uses. Sessions meet in the rooms of standin.opentok.MediaServer; no media flows
 * beyond the frames a publisher's capturer gives.
 */
package com.opentok.android.v3;

import android.content.Context;

import java.io.InputStream;
import java.io.OutputStream;

/** The device's audio, as the engine drives it. */
public interface AudioDriverInterface {
    void initDriver(Context context, AudioDriver.AudioError error);

    void shutdownDriver();

    void pause();

    void resume();

    boolean setOutputMode(AudioDriver.OutputMode mode);

    boolean initCapturer();

    boolean startCapturer(OutputStream out);

    boolean stopCapturer();

    boolean destroyCapturer();

    int getEstimatedCaptureDelay();

    AudioDriver.AudioSettings getCaptureSettings();

    boolean initRenderer();

    boolean startRenderer(InputStream in);

    boolean stopRenderer();

    boolean destroyRenderer();

    int getEstimatedRenderDelay();

    AudioDriver.AudioSettings getRenderSettings();
}
