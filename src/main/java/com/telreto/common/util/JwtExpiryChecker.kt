package com.telreto.common.util

import unnamed.Jwt
import unnamed.JwtParser
import java.text.ParseException
import java.util.Date

class JwtExpiryChecker(token: String?) {

	private val token = token

	// A missing or unparsable token counts as expired
	fun isExpired(): Boolean {
		return token?.let {
			try {
				val claimsSet: Jwt = JwtParser.a(it)
				val now: Date = Date()
				val expiryTime = claimsSet.c().b("exp")
				// An expiry equal to the current time does not count as expired yet.
				return@let expiryTime.before(now)
			} catch (e: ParseException) {
				return@let true
			}
		} ?: true
	}
}
