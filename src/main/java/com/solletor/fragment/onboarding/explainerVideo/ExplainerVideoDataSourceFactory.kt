package com.solletor.fragment.onboarding.explainerVideo

import android.content.Context

import com.solletor.R

import java.io.File

import unnamed.ap
import unnamed.bo
import unnamed.bq
import unnamed.fo
import unnamed.ho
import unnamed.jo
import unnamed.ko
import unnamed.so
import unnamed.to
import unnamed.zo

/**
 * Each call to a() builds a new cache object over the same cacheDir/media directory the fragment
 * uses. Its size is capped at cacheSizeBytes.
 */
class ExplainerVideoDataSourceFactory(
    private val context: Context,
    private val cacheSizeBytes: Long,
    private val sinkFragmentSize: Long
) : bo.a {
    private val dataSourceFactory: ho

    init {
        // The user agent is derived from the app name string resource.
        val userAgent = bq.a(context, context.getString(R.string.app_name))
        val bandwidthMeter = fo()
        dataSourceFactory = ho(context, bandwidthMeter, jo(userAgent, bandwidthMeter))
    }

    override fun a(): bo {
        val cache = ap(
            File(context.cacheDir, "media"),
            zo(cacheSizeBytes)
        )
        val upstreamFactory = to(
            cache,
            dataSourceFactory.a(),
            ko(),
            so(cache, sinkFragmentSize),
            3,
            null
        )

        return upstreamFactory
    }
}
