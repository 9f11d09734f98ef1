// Stand-in for ExoPlayer's com.google.android.exoplayer2.C (2.8.x): the constants the player uses.
package com.google.android.exoplayer2;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
