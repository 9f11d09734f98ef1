// Stand-in for ExoPlayer's SimpleExoPlayer (2.8.x) under the short name `f0` with the short members
// the explainer video calls: a(boolean) setPlayWhenReady, b(listener) addListener,
// a(MediaSource) prepare, a(long) seekTo.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class f0 extends SimpleExoPlayer {

    f0() {
    }

    public void a(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public void b(y.a listener) {
        addListener(listener);
    }

    public void a(MediaSource source) {
        prepare(source);
    }

    public void a(long positionMs) {
        seekTo(positionMs);
    }
}
