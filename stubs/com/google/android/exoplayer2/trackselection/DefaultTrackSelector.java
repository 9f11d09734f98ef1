// Stand-in for ExoPlayer's com.google.android.exoplayer2.trackselection.DefaultTrackSelector (2.8.x).
package com.google.android.exoplayer2.trackselection;

/**
 * Keeps the factory but selects no tracks, unlike ExoPlayer's selector.
 */
public class DefaultTrackSelector extends TrackSelector {

    private final TrackSelection.Factory adaptiveTrackSelectionFactory;

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }
}
