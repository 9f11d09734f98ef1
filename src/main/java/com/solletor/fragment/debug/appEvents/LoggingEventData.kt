/*
 * Holds one logged event. params may be null, and appsFlyerReported picks the row's AF or FB tag.
 */
package com.solletor.fragment.debug.appEvents

import org.joda.time.DateTime

data class LoggingEventData(
        val timeStamp: DateTime,
        val name: String,
        val params: String?,
        val appsFlyerReported: Boolean
)
