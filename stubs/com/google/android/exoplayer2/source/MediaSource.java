// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.MediaSource (2.8.x).
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
