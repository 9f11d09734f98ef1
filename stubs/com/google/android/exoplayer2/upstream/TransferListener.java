// Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.TransferListener (2.8.x).
package com.google.android.exoplayer2.upstream;

public interface TransferListener<S> {
}
