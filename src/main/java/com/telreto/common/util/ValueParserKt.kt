package com.telreto.common.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import unnamed.BillingDate
import org.joda.time.format.DateTimeFormat

object ValueParser {

	@JvmStatic
	fun parseDoubleOrNull(value: String): Double? {
		return try {
			value.toDouble()
		} catch (e: NumberFormatException) {
			null
		}
	}

	@JvmStatic
	fun parseFloatOrNull(value: String): Float? {
		return try {
			value.toFloat()
		} catch (e: NumberFormatException) {
			null
		}
	}

	@JvmStatic
	fun parseDoubleOrThrow(value: String): Double {
		// An unparsable value surfaces as NullPointerException, not NumberFormatException.
		return parseDoubleOrNull(value) ?: throw NullPointerException("Null object returned when " +
			"trying to parse double")
	}

	@JvmStatic
	fun parseFloatOrThrow(value: String): Float {
		return parseFloatOrNull(value) ?: throw NullPointerException("Null object returned when trying" +
			" to parse float")
	}

	@JvmStatic
	fun fromHtml(value: String): Spanned {
		// The overload that takes flags exists only from API 24; older releases use the
		// single-argument one.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
		} else {
			Html.fromHtml(value)
		}
	}

	// Today's date formatted with the given pattern
	@JvmStatic
	fun formatNow(format: String): String {
		return BillingDate.j().a(DateTimeFormat.forPattern(format))
	}

	@JvmStatic
	fun isNumeric(str: String): Boolean {
		return try {
			// Anything parseDouble accepts counts as numeric, e.g. "NaN", "Infinity", "1e3" or " 7
			// ".
			java.lang.Double.parseDouble(str)
			true
		} catch (e: NumberFormatException) {
			false
		}
	}
}
