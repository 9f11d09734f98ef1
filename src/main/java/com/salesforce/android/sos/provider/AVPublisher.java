/*
 * Interface for this device's published stream. A registered PublisherListener hears when the
 * stream is created or destroyed and receives OpenTok errors, while the two setters switch audio
 * and video sending on or off.
 */
package com.salesforce.android.sos.provider;

import com.opentok.android.OpentokError;

/**
 * This device's published stream: its screen or its camera.
 */
public interface AVPublisher {

    interface PublisherListener {
        void onStreamCreated(AVPublisher publisher, AVStream stream);

        void onStreamDestroyed(AVPublisher publisher, AVStream stream);

        void onError(AVPublisher publisher, OpentokError error);
    }

    void setPublisherListener(PublisherListener listener);

    void destroy();

    AVStream getStream();

    void setPublishAudio(boolean enabled);

    void setPublishVideo(boolean enabled);
}
