// Stand-in for ExoPlayer's com.google.android.exoplayer2.Player (2.8.x).
package com.google.android.exoplayer2;

public interface Player extends y {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface EventListener extends y.a {
    }
}
