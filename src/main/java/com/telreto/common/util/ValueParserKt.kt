/*
 * Converts strings to numbers, styled text and dates. The float and double parsers return null on
 * bad input or throw. fromHtml picks the call matching the OS level, and formatNow renders today's
 * local date.
 */
@file:JvmName("ValueParserKt")

package com.telreto.common.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat


fun String.parseDoubleOrNull(): Double? {
	return try {
		this.toDouble()
	} catch (e: NumberFormatException) {
		null
	}
}

fun String.parseFloatOrNull(): Float? {
	return try {
		this.toFloat()
	} catch (e: NumberFormatException) {
		null
	}
}

fun String.parseDoubleOrThrow(): Double {
	// Bad input surfaces as NullPointerException, not the NumberFormatException caught inside
	// parseDoubleOrNull.
	return parseDoubleOrNull() ?: throw NullPointerException("Null object returned when " +
		"trying to parse double")
}

fun String.parseFloatOrThrow(): Float {
	return parseFloatOrNull() ?: throw NullPointerException("Null object returned when trying" +
		" to parse float")
}

fun fromHtml(value: String): Spanned {
	// On API 24 and up, FROM_HTML_MODE_LEGACY keeps the behaviour of the older single-argument
	// call.
	return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
		Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
	} else {
		Html.fromHtml(value)
	}
}

// Today's date formatted with the given pattern
fun formatNow(format: String): String {
	return LocalDate.now().toString(DateTimeFormat.forPattern(format))
}

fun isNumeric(str: String): Boolean {
	return try {
		java.lang.Double.parseDouble(str)
		true
	} catch (e: NumberFormatException) {
		false
	}
}
