// Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.cache.CacheDataSource (2.8.x): a
// source that reads through the cache from the upstream source.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Stores its parts but drops the event listener and reads nothing, unlike ExoPlayer's, which reads
 * the cache, then upstream.
 */
public final class CacheDataSource implements DataSource {

    public interface EventListener {
    }

    private final Cache cache;
    private final DataSource upstream;
    private final DataSource cacheReadDataSource;
    private final DataSink cacheWriteDataSink;
    private final int flags;

    public CacheDataSource(Cache cache, DataSource upstream, DataSource cacheReadDataSource,
                           DataSink cacheWriteDataSink, int flags, EventListener eventListener) {
        this.cache = cache;
        this.upstream = upstream;
        this.cacheReadDataSource = cacheReadDataSource;
        this.cacheWriteDataSink = cacheWriteDataSink;
        this.flags = flags;
    }
}
