/*
 * One recorded action with string parameters; BulkActionsData sends a list of them together.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class ActionDataDto(val timestamp: String,
                         val category: String,
                         val type: String,
                         val params: Map<String, String>) {

}
