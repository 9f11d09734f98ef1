/*
 * Holds a single storage key string.
 */
package com.solletor.network.endpoint

import io.realm.internal.Keep

@Keep
data class StorageResponse(
	val storageKey: String
)
