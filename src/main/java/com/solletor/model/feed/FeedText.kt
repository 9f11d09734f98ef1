/*
 * Builds the display text of a feed item from a template and named parameters, and caches the
 * result in evaluated. Each {key} placeholder is replaced by a value formatted by FeedUtil, which
 * may be set in bold or coloured, and the whole text is prefixed with a right-to-left mark. If any
 * placeholder is missing or formats to empty, the result becomes an empty string.
 */
package com.solletor.model.feed

import android.graphics.Color
import android.support.annotation.Keep
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.google.gson.annotations.SerializedName
import com.telreto.common.util.FontFamily
import com.telreto.common.widget.FontSpan

@Keep
class FeedText(private val text: String?,
               private val params: Map<String, Param>?,
               private var evaluated: CharSequence?) {
    /**
     * Calls evaluate, so it also fills the cache.
     */
    fun isEmpty() = TextUtils.isEmpty(evaluate())

    /**
     * A non-null evaluated passed to the constructor is returned as is, and then text and params
     * are never read.
     */
    fun evaluate(): CharSequence? {
        if (evaluated != null) {
            return evaluated
        } else {
            // Without params, a null text stays null rather than becoming just the mark.
            if (params == null || params.isEmpty()) {
                evaluated = text?.let { String.format("%s%s", RIGHT_TO_LEFT_MARK, it) }
                return evaluated
            } else {
                val spannableStringBuilder = SpannableStringBuilder(String.format("%s%s", RIGHT_TO_LEFT_MARK, text))
                // Only the first occurrence of each key is replaced, and the search runs on the
                // text as earlier replacements left it. Example: "{sum} left" with sum formatting
                // to "10" becomes the mark followed by "10 left".
                for ((key, value) in params.entries) {
                    val targetString = String.format("{%s}", key)
                    val toReplace = FeedUtil.evaluateNumber(value.value, value.symbol, value.type, value.isRound)
                    val index = TextUtils.indexOf(spannableStringBuilder, targetString)
                    if (index != -1 && !TextUtils.isEmpty(toReplace)) {
                        spannableStringBuilder.replace(index, index + targetString.length, toReplace)
                        // Spans cover only the inserted text, from index to index plus its length.
                        if (value.isBold) {
                            spannableStringBuilder.setSpan(FontSpan("",
                                    FontFamily.Font.orionBold.typeface), index, index + toReplace.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        val fgColor = value.fgColor
                        // The name must match an enum entry exactly, including case; an unknown
                        // name gives null, so no colour is applied.
                        val textColor = when (fgColor) {
                            null -> null
                            else -> TextColor.values().firstOrNull { it.name == fgColor }
                        }
                        when (textColor) {
                            TextColor.PINK -> spannableStringBuilder.setSpan(ForegroundColorSpan(Color.rgb(249, 58, 121)), index, index + toReplace.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            TextColor.BLACK -> spannableStringBuilder.setSpan(ForegroundColorSpan(Color.rgb(0, 0, 0)), index, index + toReplace.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            TextColor.WHITE -> spannableStringBuilder.setSpan(ForegroundColorSpan(Color.rgb(255, 255, 255)), index, index + toReplace.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            null -> {}
                        }
                    } else {
                        // One failed placeholder discards every replacement, and the empty result
                        // is cached, so later calls do not retry.
                        evaluated = ""
                        return evaluated
                    }
                }
                evaluated = spannableStringBuilder
                return evaluated
            }
        }
    }

    /**
     * SerializedName maps the JSON keys "val" and "color" onto value and fgColor.
     */
    @Keep
    class Param(val type: FeedValType?, @SerializedName("val") val value: String, val symbol: String?, val isBold: Boolean, val isRound: Boolean, @SerializedName("color") val fgColor: String?)


    companion object {

        /**
         * U+200F, the Unicode right-to-left mark, which makes the text start in right-to-left
         * direction.
         */
        const val RIGHT_TO_LEFT_MARK = "\u200f"
    }

    /**
     * Entries are matched by name against Param.fgColor.
     */
    @Keep
    enum class TextColor {
        WHITE,
        BLACK,
        PINK
    }
}
