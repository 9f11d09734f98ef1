// Stand-in for ExoPlayer's DefaultLoadControl (2.8.x) under the short name `e`: the player's
// buffering settings, left at their defaults.
package com.google.android.exoplayer2;

public class e {
    public e() {
    }
}
