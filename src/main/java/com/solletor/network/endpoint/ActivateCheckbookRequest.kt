/*
 * Request body naming the checkbook order IDs to activate in one call.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
internal data class ActivateCheckbookRequest(val orderIds: List<String>)
