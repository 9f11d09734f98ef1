package com.telreto.common.util

import android.support.annotation.StringRes
import android.support.v4.app.Fragment
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The string resource as a spannable, keeping the annotations the resource marks.
 */
fun Fragment.getSpannable(@StringRes id: Int): SpannableString = SpannableString(getText(id))

/**
 * Makes the part of [text] named [link] clickable: the range of an annotation whose value is
 * [link], or else the first place [link] appears as plain text. Nothing changes when neither is
 * found. The link is drawn without an underline.
 */
fun addLink(text: Spannable, link: String, onClick: () -> Unit) {
    val annotation = text.getSpans(0, text.length, Annotation::class.java).firstOrNull { it.value == link }
    val start: Int
    val end: Int
    if (annotation != null) {
        start = text.getSpanStart(annotation)
        end = text.getSpanEnd(annotation)
    } else {
        start = text.indexOf(link)
        end = start + link.length
    }
    if (start < 0) {
        return
    }
    text.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
