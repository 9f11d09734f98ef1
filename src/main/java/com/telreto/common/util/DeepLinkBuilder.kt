/*
 * Builds an https URI from the authority with one query parameter per map entry, in map iteration
 * order and with no path.
 */
package com.telreto.common.util

import android.net.Uri

object DeepLinkBuilder {
    fun buildDeepLink(autority: String, uriParams: Map<String, String>): Uri {
        val builder = Uri.Builder()
            .scheme("https")
            .authority(autority)
        for ((key, value) in uriParams) {
            builder.appendQueryParameter(key, value)
        }
        return builder.build()
    }
}
