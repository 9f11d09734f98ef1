/*
 * Turns the publisher's callbacks into AVPublisherEvent posts on the bus. A created stream posts
 * true and a destroyed stream posts false. An error is logged and then also posted as false, so
 * handlers see a failure the same way as a stopped stream. The publisher and stream arguments are
 * not used.
 */
package com.salesforce.android.sos.av;

import com.opentok.android.OpentokError;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVStream;

import javax.inject.Inject;

import de.greenrobot.event.EventBus;

/**
 * Listens for this device's published stream and posts an AVPublisherEvent when it starts or
 * stops; an error stops it.
 */
public class AVPublisherListener implements AVPublisher.PublisherListener {
    private static final ServiceLogger log = ServiceLogging.getLogger(AVPublisherListener.class);

    /**
     * Field-injected by AVPublisherListener_MembersInjector and null until then, so publisher
     * callbacks must only arrive after injection.
     */
    @Inject EventBus mBus;

    @Inject
    public AVPublisherListener() {
    }

    @Override
    public void onStreamCreated(AVPublisher publisher, AVStream stream) {
        mBus.post(new AVPublisherEvent(true));
    }

    @Override
    public void onStreamDestroyed(AVPublisher publisher, AVStream stream) {
        mBus.post(new AVPublisherEvent(false));
    }

    @Override
    public void onError(AVPublisher publisher, OpentokError error) {
        log.error("Publisher error: {}", error.getMessage());
        mBus.post(new AVPublisherEvent(false));
    }
}
