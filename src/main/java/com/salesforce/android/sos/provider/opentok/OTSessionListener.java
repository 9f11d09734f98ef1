package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.OpentokError;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.salesforce.android.sos.provider.AVSession;

/**
 * Wrapper for {@link Session.SessionListener} to represent it as an {@link AVSession.SessionListener}.
 */
class OTSessionListener implements Session.SessionListener {
    /**
     * Every callback re-wraps the raw session and stream through this provider before forwarding
     * them.
     */
    private final OTProvider mProvider;
    private final AVSession.SessionListener mListener;

    /**
     * Wrap an existing listener inside this wrapper.
     *
     * @param listener The listener to wrap.
     * @param provider The provider used to wrap sessions and streams.
     */
    OTSessionListener(AVSession.SessionListener listener,
                      OTProvider provider) {
        // Both arguments are required, so callbacks never have to check for null.
        if (listener == null) {
            throw new NullPointerException("mListener");
        }
        if (provider == null) {
            throw new NullPointerException("mProvider");
        }
        mListener = listener;
        mProvider = provider;
    }

    /**
     * Callbacks forward synchronously on the thread that invokes them.
     */
    @Override
    public void onConnected(Session session) {
        mListener.onConnected(mProvider.wrapper(session));
    }

    @Override
    public void onDisconnected(Session session) {
        mListener.onDisconnected(mProvider.wrapper(session));
    }

    @Override
    public void onError(Session session, OpentokError error) {
        // The error is forwarded as the raw OpentokError, not wrapped.
        mListener.onError(mProvider.wrapper(session), error);
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        mListener.onStreamDropped(mProvider.wrapper(session), mProvider.wrapper(stream));
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        mListener.onStreamReceived(mProvider.wrapper(session), mProvider.wrapper(stream));
    }
}
