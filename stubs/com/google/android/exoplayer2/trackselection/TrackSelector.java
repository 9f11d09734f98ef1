// Stand-in for ExoPlayer's com.google.android.exoplayer2.trackselection.TrackSelector (2.8.x).
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
