/*
 * Carries an invitee phone number and a full name that may be null.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class SetPartnerDetailsRequestV2(
	val inviteePhoneNumber: String,
	val inviteeFullName: String?
)
