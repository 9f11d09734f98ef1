// Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.DefaultBandwidthMeter (2.8.x):
// nothing is transferred here, so there is no estimate.
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter implements BandwidthMeter, TransferListener<Object> {

    public DefaultBandwidthMeter() {
    }

    @Override
    public long getBitrateEstimate() {
        return NO_ESTIMATE;
    }
}
