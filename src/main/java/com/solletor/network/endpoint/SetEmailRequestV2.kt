/*
 * Carries one public email string in a plain class, unlike SetEmailRequest.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class SetEmailRequestV2(
	val email: String
)
