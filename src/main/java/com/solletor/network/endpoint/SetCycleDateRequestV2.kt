/*
 * Carries ccRepaymentDay as a plain Int; nothing here limits its range.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class SetCycleDateRequestV2(
	val ccRepaymentDay: Int
)
