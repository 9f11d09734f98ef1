/*
 * Decides whether a JWT has expired by parsing it and comparing its "exp" date claim with the
 * current time.
 */
package com.telreto.common.util

import com.nimbusds.jwt.JWT
import com.nimbusds.jwt.JWTParser
import java.text.ParseException
import java.util.Date

class JwtExpiryChecker(token: String?) {

	private val token = token

	// A missing or unparsable token counts as expired
	fun isExpired(): Boolean {
		return token?.let {
			try {
				val claimsSet: JWT = JWTParser.parse(it)
				val now: Date = Date()
				val expiryTime = claimsSet.jwtClaimsSet.getDateClaim("exp")
				// An expiry equal to the current instant is not before it, so the token still
				// counts as valid.
				return@let expiryTime.before(now)
			} catch (e: ParseException) {
				return@let true
			}
		} ?: true
	}
}
