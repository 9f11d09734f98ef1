/*
 * Wraps one CheckResult value as the liveness indicator.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class SetLivenessResultRequest(
	val livenessIndicator: CheckResult
)
