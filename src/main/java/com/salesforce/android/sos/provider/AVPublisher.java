package com.salesforce.android.sos.provider;

/**
 * This device's published stream: its screen or its camera.
 */
public interface AVPublisher {

    void destroy();

    AVStream getStream();

    void setPublishAudio(boolean enabled);

    void setPublishVideo(boolean enabled);
}
