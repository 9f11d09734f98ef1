/*
 * Immutable record of one network call: request, optional response, and timestamp.
 */
package com.solletor.analytics

import org.joda.time.DateTime

data class NetworkLog(
        val url: String,
        val method:String,
        val requestBody: String,
        val response:String?,
        val dateTime: DateTime

)
