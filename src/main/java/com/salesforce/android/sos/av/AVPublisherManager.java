package com.salesforce.android.sos.av;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVSession;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the publisher of this device's stream and the audio/video session it is published in.
 * When the lifecycle reaches AV_CONNECTION (the session is connected), the publisher is made on
 * the capture coordinator's frames and published; its listener reports the stream. At teardown
 * the publisher, if one was made, is destroyed.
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
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
        if (mPublisher != null) {
            mPublisher.destroy();
            mPublisher = null;
        }
    }

    /**
     * OpenTok's publisher is made and published on the main thread, as its session is.
     */
    public void onEventMainThread(LifecycleEvent.NewState event) {
        AVSession session = getSession();
        if (event.getState() == LifecycleState.AV_CONNECTION && mPublisher == null && session != null) {
            mPublisher = mAVProvider.publisher(mContext.getApplicationContext(), null, mCaptureCoordinator);
            mPublisher.setPublisherListener(mPublisherListener);
            mPublisher.setPublishAudio(mConfiguration.isAudioAllowed());
            session.publish(mPublisher);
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
