// Stand-in for ExoPlayer's com.google.android.exoplayer2.ExoPlayerFactory (2.8.x).
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        // Both arguments are ignored, unlike in ExoPlayer.
        return new f0();
    }
}
