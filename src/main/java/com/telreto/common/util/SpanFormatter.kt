/*
 * Substitutes printf-style placeholders in a CharSequence while keeping its spans. format scans
 * left to right with placeholderPattern. formatSpecifier answers %% and %n itself, and formatArg
 * renders every other placeholder with String.format, inserting a Spanned %s argument unchanged.
 * One ArgCounter per format call carries the implicit argument position between placeholders. The
 * bold and colour helpers span the whole source and pass it as the only argument.
 */
package com.telreto.common.util

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import timber.log.Timber
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object SpanFormatter {

	// Groups: argument index ("n$", "<" or none), flags and width, conversion
	private val placeholderPattern: Pattern = Pattern.compile("%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])")

	enum class Conversion(val type: String) {

		MODULUS("%"),
		N("n"),
		LINE_SEPARATOR("\n"),
		LESS_THAN("<"),
		EMPTY_STRING(""),
		S("s");

		companion object {

			/**
			 * Matches each type exactly; anything else, including any conversion letter besides %,
			 * n and s such as "d", is logged and mapped to EMPTY_STRING.
			 */
			fun fromSpecifier(specifier: String): Conversion {
				return if (MODULUS.type.compareTo(specifier) == 0) {
					MODULUS
				} else if (N.type.compareTo(specifier) == 0) {
					N
				} else if (LINE_SEPARATOR.type.compareTo(specifier) == 0) {
					LINE_SEPARATOR
				} else if (LESS_THAN.type.compareTo(specifier) == 0) {
					LESS_THAN
				} else if (EMPTY_STRING.type.compareTo(specifier) == 0) {
					EMPTY_STRING
				} else if (S.type.compareTo(specifier) == 0) {
					S
				} else {
					Timber.e("No Enum specified for this string")
					EMPTY_STRING
				}
			}
		}
	}

	@JvmStatic
	fun formatWithColor(format: CharSequence, source: CharSequence, color: Int): SpannedString {
		val spannable: SpannableStringBuilder = SpannableStringBuilder(source)
		spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, 0)
		return format(format, spannable)
	}

	@JvmStatic
	fun formatBoldWithColor(format: CharSequence, source: CharSequence, color: Int): SpannedString {
		val spannable: SpannableStringBuilder = SpannableStringBuilder(source)
		spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, 0)
		spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length, 0)
		return format(format, spannable)
	}

	@JvmStatic
	fun formatBold(format: CharSequence, source: CharSequence): SpannedString {
		val spannable: SpannableStringBuilder = SpannableStringBuilder(source)
		spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length, 0)
		return format(format, spannable)
	}

	@JvmStatic
	fun format(format: CharSequence, vararg args: Any?): SpannedString {
		return format(Locale.getDefault(), format, *args)
	}

	@JvmStatic
	fun format(locale: Locale, format: CharSequence, vararg args: Any?): SpannedString {
		val sb: SpannableStringBuilder = SpannableStringBuilder(format)
		val counters = ArgCounter()
		var cursor = 0
		// Example: "Hi %s, %d" with ("Bob", 3) replaces %s with Bob and moves the cursor to 6.
		// Then %d takes argument index 1, giving "Hi Bob, 3".
		while (cursor < sb.length) {
			val m: Matcher = placeholderPattern.matcher(sb)
			if (!m.find(cursor)) {
				break
			}
			val start: Int = m.start()
			val end: Int = m.end()
			val argument = m.group(1)
			val flags = m.group(2)
			val specifier = m.group(3)
			val substitution = formatSpecifier(argument, flags, specifier, locale, counters, *args)
			val substitutionLength = substitution.length
			sb.replace(start, end, substitution)
			// Resuming after the inserted text keeps a "%" inside a substituted argument from
			// being read as a placeholder.
			cursor = start + substitutionLength
		}
		return SpannedString(sb)
	}

	private class ArgCounter {

		/**
		 * Starts at -1 so the first implicit placeholder pre-increments to argument 0. A "<"
		 * before any implicit placeholder yields -1, which fails in formatArg and gives an empty
		 * string.
		 */
		var index: Int = -1
	}

	private fun formatSpecifier(
		argument: String,
		flags: String,
		specifier: String,
		locale: Locale,
		counter: ArgCounter,
		vararg args: Any?
	): CharSequence {
		return when (Conversion.fromSpecifier(specifier)) {
			// %% and %n consume no argument and leave the counter unchanged.
			Conversion.MODULUS -> {
				Conversion.MODULUS.type
			}
			Conversion.N -> {
				Conversion.LINE_SEPARATOR.type
			}
			else -> {
				formatArg(argument, flags, specifier, locale, counter, *args)
			}
		}
	}

	// Spanned arguments for "%s" are inserted as they are, keeping their spans
	private fun formatArg(
		argument: String,
		flags: String,
		specifier: String,
		locale: Locale,
		counter: ArgCounter,
		vararg args: Any?
	): CharSequence {
		try {
			val index = nextArgIndex(argument, counter)
			val arg = args[index]
			if (specifier == Conversion.S.type && arg is Spanned) {
				return arg
			}

			// The argument index is dropped because arg is already chosen; e.g. "%2$5.1f" becomes
			// "%5.1f" applied to args[1].
			return String.format(locale, "%$flags$specifier", arg)
		} catch (e: Exception) {
			// Any failure, such as a missing argument or a mismatched type, removes the
			// placeholder by returning an empty string.
			Timber.d(e)
		}
		return ""
	}

	// "<" reuses the previous argument, no index takes the next one, "n$" selects argument n
	private fun nextArgIndex(argument: String, counter: ArgCounter): Int {
		val index: Int
		when (if (argument.endsWith("$")) null else Conversion.fromSpecifier(argument)) {
			Conversion.LESS_THAN -> {
				index = counter.index
			}
			Conversion.EMPTY_STRING -> {
				index = ++counter.index
			}
			else -> {
				val subArg: String = argument.substring(0, argument.length - 1)
				// Converts one-based to zero-based, so "2$" selects args[1]; explicit indexes
				// leave the counter untouched.
				index = Integer.parseInt(subArg) - 1
			}
		}
		return index
	}
}
