// Stand-in for ExoPlayer's com.google.android.exoplayer2.Player (2.8.x) under the short name `y`
// the explainer video uses; y.a is Player.EventListener.
package com.google.android.exoplayer2;

public interface y {
    interface a {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }
}
