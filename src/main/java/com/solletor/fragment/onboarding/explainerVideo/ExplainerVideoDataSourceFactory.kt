/*
 * Builds ExoPlayer data sources that serve media from an on-disk LRU cache and fall back to the
 * network on a miss, writing the fetched bytes back into the cache. The init block prepares one
 * upstream factory per instance. Each call to a() pairs a fresh upstream source from that factory
 * with the single process-wide cache held in the companion object.
 */
package com.solletor.fragment.onboarding.explainerVideo

import android.content.Context

import com.solletor.R

import java.io.File

import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor

/**
 * All calls to a() share one cache object over the cacheDir/media directory, the only cache on
 * that folder in the process. Its size is capped at cacheSizeBytes.
 */
class ExplainerVideoDataSourceFactory(
    private val context: Context,
    private val cacheSizeBytes: Long,
    private val sinkFragmentSize: Long
) : DataSource.Factory {
    private val dataSourceFactory: DefaultDataSourceFactory

    init {
        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
        val bandwidthMeter = DefaultBandwidthMeter()
        // The HTTP factory is the base, so remote URLs go to the network; the same bandwidth meter
        // is passed to both factories.
        dataSourceFactory = DefaultDataSourceFactory(context, bandwidthMeter, DefaultHttpDataSourceFactory(userAgent, bandwidthMeter))
    }

    override fun a(): DataSource {
        val cache = sharedCache(context, cacheSizeBytes)
        // Cache hits are read through FileDataSource, misses go upstream, and CacheDataSink stores
        // new data in fragments of at most sinkFragmentSize bytes.
        val upstreamFactory = CacheDataSource(
            cache,
            dataSourceFactory.a(),
            FileDataSource(),
            CacheDataSink(cache, sinkFragmentSize),
            3,
            null
        )

        return upstreamFactory
    }

    companion object {
        private var cache: SimpleCache? = null

        /**
         * The lock stops two threads from both seeing null and building two caches on one folder.
         * Only the first call's cacheSizeBytes sets the eviction limit; later values are ignored.
         */
        @Synchronized
        private fun sharedCache(context: Context, cacheSizeBytes: Long): SimpleCache =
            cache ?: SimpleCache(
                File(context.cacheDir, "media"),
                LeastRecentlyUsedCacheEvictor(cacheSizeBytes)
            ).also { cache = it }
    }
}
