/*
 * Formats a resource's text with SpanFormatter only when it is styled; plain text returns
 * unformatted.
 */
package com.telreto.common.util

import android.content.res.Resources
import android.text.SpannedString

fun Resources.getFormattedText(resId: Int, vararg formatArgs: Any?): CharSequence {
	val text = getText(resId)
	if (text is SpannedString) {
		return SpanFormatter.format(text, *formatArgs)
	}
	return text
}
