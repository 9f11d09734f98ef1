// Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.BandwidthMeter (2.8.x).
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
    long NO_ESTIMATE = -1;

    long getBitrateEstimate();
}
