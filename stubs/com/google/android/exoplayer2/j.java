// Stand-in for ExoPlayer's ExoPlayerFactory (2.8.x) under the short name `j`; a(context,
// trackSelector) is newSimpleInstance.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class j {

    private j() {
    }

    public static f0 a(Context context, TrackSelector trackSelector) {
        return (f0) ExoPlayerFactory.newSimpleInstance(context, trackSelector);
    }
}
