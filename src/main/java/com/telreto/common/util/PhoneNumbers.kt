package com.telreto.common.util

object PhoneNumbers {

	private val prefixLength = 1

	private enum class CountryCode(private val code: String) {

		Israel("972");

		override fun toString(): String {
			return code
		}
	}

	// Numbers without the country code get it in place of their first character
	@JvmStatic
	fun normalizeNumber(number: String): String {
		return if (number.startsWith(CountryCode.Israel.toString())) {
			number
		} else {
			// E.g. "0501234567" becomes "972501234567"; an empty number throws.
			CountryCode.Israel.toString() + number.substring(prefixLength)
		}
	}
}
