// Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.cache.CacheDataSink (2.8.x).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSink;

/**
 * Has no open, write or close, unlike ExoPlayer's sink.
 */
public final class CacheDataSink implements DataSink {

    private final Cache cache;
    private final long maxCacheFileSize;

    public CacheDataSink(Cache cache, long maxCacheFileSize) {
        this.cache = cache;
        this.maxCacheFileSize = maxCacheFileSize;
    }
}
