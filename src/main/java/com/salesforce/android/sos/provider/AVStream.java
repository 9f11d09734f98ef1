package com.salesforce.android.sos.provider;

import com.salesforce.android.sos.util.Size;

/**
 * A media stream in the audio/video session: the agent's, or the one this device publishes.
 */
public interface AVStream {

    String getName();

    String getStreamId();

    Size getVideoSize();
}
