/*
 * Value pair of a push topic name and whether that topic is enabled.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class PushSettingsItem(val topic: String, val enabled: Boolean)
