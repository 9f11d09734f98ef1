package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.Stream;
import com.salesforce.android.sos.provider.AVStream;
import com.salesforce.android.sos.util.Size;

/**
 * Wrapper for {@link Stream} to represent it as a {@link AVStream}.
 */
class OTStream implements AVStream {

    private final Stream mStream;

    /**
     * Wrap a {@link Stream}.
     *
     * @param stream The {@link Stream} to wrap.
     */
    OTStream(Stream stream) {
        // Null is rejected so each getter can delegate without checks.
        if (stream == null) {
            throw new NullPointerException("mStream");
        }

        mStream = stream;
    }

    @Override
    public String getName() {
        return mStream.getName();
    }

    Stream getOpenTokStream() {
        return mStream;
    }

    @Override
    public String getStreamId() {
        return mStream.getStreamId();
    }

    @Override
    public Size getVideoSize() {
        // Width and height are read from the stream on each call, not cached.
        return Size.create(mStream.getVideoWidth(), mStream.getVideoHeight());
    }
}
