// Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.cache.CacheEvictor (2.8.x).
package com.google.android.exoplayer2.upstream.cache;

public interface CacheEvictor {
    long maxBytes();
}
