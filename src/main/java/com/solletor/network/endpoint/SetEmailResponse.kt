/*
 * Holds the single success flag of an email update reply.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class SetEmailResponse(
	val success: Boolean
)
