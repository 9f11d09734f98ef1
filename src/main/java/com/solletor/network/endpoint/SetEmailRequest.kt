/*
 * Carries one private email string, settable but not readable from Kotlin.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class SetEmailRequest(
	private val email: String
)
