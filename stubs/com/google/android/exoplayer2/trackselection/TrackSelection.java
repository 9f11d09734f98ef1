// Stand-in for ExoPlayer's com.google.android.exoplayer2.trackselection.TrackSelection (2.8.x).
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
