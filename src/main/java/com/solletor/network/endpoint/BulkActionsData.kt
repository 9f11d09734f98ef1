package com.solletor.network.endpoint

import android.support.annotation.Keep

/**
 * Wraps many ActionDataDto entries so they travel in one request.
 */
@Keep
data class BulkActionsData(
        private val bulkData: List<ActionDataDto>) {
}
