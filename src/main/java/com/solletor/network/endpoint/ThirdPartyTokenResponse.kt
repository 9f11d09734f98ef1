/*
 * Holds the single token string of a third-party token reply.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class ThirdPartyTokenResponse(
	val token: String
)
