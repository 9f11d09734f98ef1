package com.salesforce.android.sos.provider;

import android.content.Context;

/**
 * Makes the audio/video objects of a session; the OpenTok provider is the one the SDK uses.
 */
public interface AVProvider {

    AVSession session(Context context, String apiKey, String sessionId);

    AVSubscriber subscriber(Context context, AVStream stream);

    /**
     * This device's publisher, its video taken from the given capturer.
     */
    AVPublisher publisher(Context context, String name, AVCapturer capturer);

    AVRenderer renderer(AVRenderer.RenderController controller);

    AVCapturer.CaptureSettings captureSettings();
}
