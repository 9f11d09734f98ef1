package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVSession;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the publisher of this device's stream and the audio/video session it is published in.
 */
@Singleton
public class AVPublisherManager {

    @Inject AVSessionManager mSessionManager;

    private AVPublisher mPublisher;

    @Inject
    AVPublisherManager() {
    }

    /**
     * @return this device's publisher, or null while nothing is published
     */
    public AVPublisher getPublisher() {
        return mPublisher;
    }

    /**
     * @return the session of {@link AVSessionManager} the stream is published in, or null before
     * it is created
     */
    public AVSession getSession() {
        return mSessionManager.getSession();
    }
}
