/*
 * Adapts an OpenTok SubscriberKit to the AVSubscriber interface by forwarding each call. The
 * session and stream it returns, and every listener it is given, pass through OTProvider so that
 * callers only deal with AV types. OTSession reaches the wrapped kit again through
 * getSubscriberKit when it subscribes or unsubscribes.
 */
package com.salesforce.android.sos.provider.opentok;

import android.view.View;

import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVRenderer;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;
import com.salesforce.android.sos.provider.AVSubscriber;

/**
 * Wrapper for {@link SubscriberKit} to represent it as an {@link AVSubscriber}.
 */
class OTSubscriber implements AVSubscriber {

    private final OTProvider mProvider;
    private final SubscriberKit mSubscriberKit;

    /**
     * Wrap a {@link SubscriberKit}.
     *
     * @param subscriberKit The {@link SubscriberKit} to wrap.
     * @param provider The {@link OTProvider} used to wrap returned objects and listeners.
     */
    OTSubscriber(SubscriberKit subscriberKit, OTProvider provider) {
        // Fails fast on null arguments so that later calls can use both fields directly; the
        // message names the missing field.
        if (subscriberKit == null) {
            throw new NullPointerException("mSubscriberKit");
        }
        if (provider == null) {
            throw new NullPointerException("mProvider");
        }
        mSubscriberKit = subscriberKit;
        mProvider = provider;
    }

    @Override
    public void destroy() {
        mSubscriberKit.destroy();
    }

    @Override
    public AVSession getSession() {
        // The raw session from the kit is wrapped so that the AVSession contract is kept.
        return mProvider.wrapper(mSubscriberKit.getSession());
    }

    @Override
    public AVStream getStream() {
        return mProvider.wrapper(mSubscriberKit.getStream());
    }

    /**
     * Package-level accessor that OTSession uses to unwrap this subscriber before passing it to
     * the OpenTok session.
     */
    SubscriberKit getSubscriberKit() {
        return mSubscriberKit;
    }

    @Override
    public View getView() {
        return mSubscriberKit.getView();
    }

    @Override
    public void setAudioLevelListener(AudioLevelListener listener) {
        mSubscriberKit.setAudioLevelListener(mProvider.wrapper(listener));
    }

    @Override
    public void setAudioStatsListener(AudioStatsListener listener) {
        mSubscriberKit.setAudioStatsListener(mProvider.wrapper(listener));
    }

    @Override
    public void setRenderer(AVRenderer renderer) {
        // The renderer is cast to OTRenderer, so any other AVRenderer implementation throws
        // ClassCastException.
        mSubscriberKit.setRenderer((OTRenderer) renderer);
    }

    @Override
    public void setStyle(String property, String value) {
        mSubscriberKit.setStyle(property, value);
    }

    @Override
    public void setSubscribeToAudio(boolean enabled) {
        mSubscriberKit.setSubscribeToAudio(enabled);
    }

    @Override
    public void setSubscriberListener(SubscriberListener listener) {
        // The listener is wrapped by the provider before registration, so the kit calls back
        // through an adapter rather than the AV listener itself.
        mSubscriberKit.setSubscriberListener(mProvider.wrapper(listener));
    }

    @Override
    public void setVideoListener(VideoListener listener) {
        mSubscriberKit.setVideoListener(mProvider.wrapper(listener));
    }

    @Override
    public void setVideoStatsListener(VideoStatsListener listener) {
        mSubscriberKit.setVideoStatsListener(mProvider.wrapper(listener));
    }
}
