/*
 * Wraps an OpenTok PublisherKit as an AVPublisher: the audio and video switches and destroy go
 * straight to the kit, while streams the kit reports pass through the provider's caching stream
 * wrapper, so they are the same wrappers seen in session callbacks. The provider is held only for
 * that wrapping.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVStream;

/**
 * Wrapper for {@link PublisherKit} to represent it as an {@link AVPublisher}.
 */
class OTPublisher implements AVPublisher {
    private final OTProvider mProvider;
    private final PublisherKit mPublisherKit;

    OTPublisher(PublisherKit publisherKit, OTProvider provider) {
        if (publisherKit == null) {
            throw new NullPointerException("mPublisherKit");
        }
        if (provider == null) {
            throw new NullPointerException("mProvider");
        }
        mPublisherKit = publisherKit;
        mProvider = provider;
    }

    /**
     * Gives classes in this package the raw kit, as the OpenTok session needs it rather than the
     * wrapper.
     */
    PublisherKit getPublisherKit() {
        return mPublisherKit;
    }

    @Override
    public void destroy() {
        mPublisherKit.destroy();
    }

    @Override
    public AVStream getStream() {
        // If the kit has no stream yet and returns null, this returns null, because the provider's
        // wrapper maps null to null.
        return mProvider.wrapper(mPublisherKit.getStream());
    }

    @Override
    public void setPublishAudio(boolean enabled) {
        mPublisherKit.setPublishAudio(enabled);
    }

    @Override
    public void setPublishVideo(boolean enabled) {
        mPublisherKit.setPublishVideo(enabled);
    }

    @Override
    public void setPublisherListener(final PublisherListener listener) {
        // Null clears the kit's listener; otherwise each callback reports this OTPublisher rather
        // than the kit, and wraps the stream through the provider so it matches the session's
        // stream wrappers.
        mPublisherKit.setPublisherListener(listener == null ? null : new PublisherKit.PublisherListener() {
            @Override
            public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
                listener.onStreamCreated(OTPublisher.this, mProvider.wrapper(stream));
            }

            @Override
            public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
                listener.onStreamDestroyed(OTPublisher.this, mProvider.wrapper(stream));
            }

            @Override
            public void onError(PublisherKit publisherKit, OpentokError error) {
                listener.onError(OTPublisher.this, error);
            }
        });
    }
}
