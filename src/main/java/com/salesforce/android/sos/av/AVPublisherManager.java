package com.salesforce.android.sos.av;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVSession;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the publisher of this device's stream and the audio/video session it is published in.
 * At teardown the publisher, if one was made, is destroyed.
 */
@Singleton
public class AVPublisherManager implements Component {

    @Inject EventBus mBus;
    @Inject AVProvider mAVProvider;
    @Inject AVSessionManager mSessionManager;
    @Inject Context mContext;
    @Inject SosConfiguration mConfiguration;
    @Inject CaptureCoordinator mCaptureCoordinator;
    @Inject Lifecycle mLifecycle;
    @Inject AVPublisherListener mPublisherListener;

    private AVPublisher mPublisher;

    @Inject
    AVPublisherManager() {
    }

    @Override
    public void setup() {
    }

    @Override
    public void teardown() {
        if (mPublisher != null) {
            mPublisher.destroy();
            mPublisher = null;
        }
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
