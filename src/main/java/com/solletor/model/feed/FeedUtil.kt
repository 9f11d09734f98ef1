package com.solletor.model.feed

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.support.annotation.Keep
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.solletor.R
import com.solletor.util.GsonKotlinAdapterFactory
import com.solletor.util.formatRelativeDay
import com.solletor.util.formatRelativeMonth
import com.solletor.util.formatRelativeWeek
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.telreto.common.util.PriceFormatter
import java.util.Currency
import java.util.Locale
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import timber.log.Timber
import unnamed.BaseApplication
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import android.support.v4.content.ContextCompat

/** Feed item utility class */
object FeedUtil {
    /**
     * Valid only when the dto is non-null, has non-empty text and a target type. An IN_APP target
     * must also exactly match an InAppTarget name, case included. Other target types accept any
     * target.
     */
    @JvmStatic fun isActionDtoValid(feedActionDto: FeedActionDto?): Boolean {
        return (feedActionDto != null && !TextUtils.isEmpty(feedActionDto.text)
                && feedActionDto.targetType != null && (feedActionDto.targetType != FeedActionDto.Type.IN_APP
                || FeedAction.InAppTarget.values().find { it.name == feedActionDto.target } != null ))
    }

    /**
     * A null target type maps to null rather than failing. Every other DTO type maps one-to-one to
     * the FeedAction type of the same name.
     */
    @JvmStatic fun translateFeedActionDto(actionDto: FeedActionDto, insightName: String?, actionExtraInfo: FeedText?): FeedAction {
        val targetType = when (actionDto.targetType) {
            null -> null
            FeedActionDto.Type.IN_APP -> FeedAction.Type.IN_APP
            FeedActionDto.Type.EXTERNAL_URL -> FeedAction.Type.EXTERNAL_URL
            FeedActionDto.Type.PLAYBUZZ -> FeedAction.Type.PLAYBUZZ
            FeedActionDto.Type.EXTERNAL_BROWSER -> FeedAction.Type.EXTERNAL_BROWSER
        }
        return FeedAction(
            actionDto.text,
            targetType,
            actionDto.target,
            actionDto.params,
            actionDto.color,
            insightName,
            actionExtraInfo)
    }

    @JvmStatic @JvmOverloads fun evaluateNumber(number: Float, symbol: String?, type: FeedValType?, isRound: Boolean = false): CharSequence {
        // Whole values drop the fractional part so they print like integers: 5.0f gives "5", while
        // 5.5f stays "5.5".
        val formattedNumber = if (number % 1 == 0f) number.toInt().toString() else number.toString()
        return evaluateNumber(formattedNumber, symbol, type, isRound)
    }

    /**
     * Supported numeric values:
     * - Integers
     * - Floats
     *
     * Supported formatters:
     * - SYMBOL - Placing a symbol provided by backend straight after a number
     * - CURRENCY - Formatting a number together with the currency provided by backend
     * - TEXT - Returning the number unchanged
     * - DATE_MONTHLY - Formatting a date from backend (yyyyMMdd HH:mm:ss) for a monthly display
     * - DATE_WEEKLY - Formatting a date from backend (yyyyMMdd HH:mm:ss) for a weekly display
     * - DATE_DAILY - Formatting a date from backend (yyyyMMdd HH:mm:ss) for a daily display
     *
     * @param number a non-null String containing a numeric value
     * @param symbol a nullable String containing a symbol/currency to be displayed with the value
     * @param type a nullable FeedValType defining which type of evaluation is needed; null is handled like SYMBOL
     *
     */
    @JvmStatic fun evaluateNumber(number: String, symbol: String?, type: FeedValType?, isRound: Boolean): CharSequence {
        return when (type) {
            null                        -> applySymbolToNumber(number, symbol)
            FeedValType.SYMBOL          -> applySymbolToNumber(number, symbol)
            FeedValType.TEXT            -> number
            FeedValType.DATE_MONTHLY    -> formatRelativeMonth(BaseApplication.appContext, parseFeedDate(number))
            FeedValType.DATE_WEEKLY     -> formatRelativeWeek(BaseApplication.appContext, parseFeedDate(number))
            FeedValType.DATE_DAILY      -> formatRelativeDay(BaseApplication.appContext, parseFeedDate(number))
            FeedValType.CURRENCY        -> applySymbolToNumber(number, symbol, true, isRound)
        }
    }

    /**
     * Input a FeedText object and an associated TextView and apply FeedText.evaluate() to the view
     */
    @JvmStatic fun applyText(text: FeedText?, textView: TextView?) {
        applyText(text?.evaluate(), textView)
    }

    @JvmStatic fun applyActionColor(feedAction: FeedAction?, buttonView: Button?) {
        if (buttonView != null) {
            // Index 2 of the relative array (start, top, end, bottom) is the end drawable.
            val drawable = buttonView.compoundDrawablesRelative[FEED_ACTION_COMPOUND_DRAWABLE_INDICATOR]
            // Without mutate, the color filter would also tint every other view sharing this
            // drawable's state.
            drawable.mutate() // this is necessary in case same drawable is used by multiple views
            // A null or unrecognised color name, compared case-sensitively, falls back to GREY.
            val color = FeedAction.ActionColor.values().find { it.name == feedAction?.color } ?: FeedAction.ActionColor.GREY
            val colorId = when(color) {
                FeedAction.ActionColor.GREY -> R.color.blue_gray
                FeedAction.ActionColor.PINK -> R.color.puke_pink
                FeedAction.ActionColor.BLACK -> R.color.black
            }
            val colorVal = ContextCompat.getColor(buttonView.context, colorId)
            // SRC_IN keeps the drawable's shape and replaces its pixels with the color. The button
            // text gets the same color.
            drawable.colorFilter = PorterDuffColorFilter(colorVal, PorterDuff.Mode.SRC_IN)
            buttonView.setTextColor(colorVal)
        }
    }

    /**
     * Splits one combined item into one dto per post, each carrying the parent's id, relevance,
     * creation time and insight name. Any failure, such as bad JSON, too few separators or a color
     * Color.parseColor rejects, logs the error and returns null instead of a partial list.
     */
    @JvmStatic fun splitCombinedFeedItem(dto: FeedItemDto): List<WrappedDto>? {
        try {
            val gson = GsonBuilder().apply {
                registerTypeAdapterFactory(GsonKotlinAdapterFactory())
            }.create()
            val content = gson.fromJson(dto.content, Content::class.java)
            return content.posts.mapIndexed { index, splitContent ->
                val splitDto = FeedItemDto(dto.itemId, dto.relevance, dto.createdAt, dto.insightName, splitContent.kind, splitContent.content)
                // The first post has nothing above it. Post n takes separator n-1, so three posts
                // read separators 0 and 1.
                val separationInfo = (if (index == 0) null else content.separators[index - 1].let {
                    TopAttachmentData(it.text, android.graphics.Color.parseColor(it.color), it.isDashedLine)
                })
                WrappedDto(splitDto, separationInfo)
            }.let(::ArrayList)
        } catch (e: Exception) {
            Timber.i(e, "Error creating  split FeedItem: %s", dto.kind)
            return null
        }
    }

    /**
     * Kept from code shrinking so Gson can still fill these fields by their JSON names.
     */
    @Keep
    private class Content(
        val posts: List<SplitContent>,
        val separators: List<Separator>) : FeedItem.Content

    /**
     * The post body stays raw JSON so it can become the split dto's content unchanged.
     */
    @Keep
    private class SplitContent(
        val kind: String,
        @SerializedName("postcontent")
        val content: JsonElement
    ) : FeedItem.Content

    @Keep
    private class Separator(val name: String, val text: String, val color: String, val isDashedLine: Boolean)

    @Keep
    class WrappedDto(val dto: FeedItemDto, val topAttachmentData: TopAttachmentData?)

    // Keeps only the digits and '.' of the evaluated text and parses the result as a float.
    fun evaluateFeedTextAmount(amountText: FeedText): Float {
        /**
         * Example: "$1,234.50" becomes "1234.50", which gives 1234.5. A minus sign is dropped.
         * Text with no digits, or with two dots, throws NumberFormatException.
         */
        return amountText.evaluate()
                .toString()
                .filter { it.isDigit() || it == '.' }
                .toFloat()
    }

    @JvmStatic fun applyText(text: CharSequence?, textView: TextView?) {
        // Null or empty text hides the view instead of leaving earlier text showing. A null view
        // is ignored.
        if (TextUtils.isEmpty(text)) {
            textView?.visibility = View.GONE
        } else {
            textView?.text = text
            textView?.visibility = View.VISIBLE
        }
    }

    private fun applySymbolToNumber(number: String, symbol: String?, considerCurrency: Boolean = false, isRound: Boolean = false): CharSequence {
        // A null or empty symbol returns the number unchanged.
        return if (TextUtils.isEmpty(symbol)) number else {
            if (considerCurrency) {
                try {
                    // The symbol is treated as an ISO 4217 code, e.g. "USD" gives "$" in the US
                    // locale.
                    val currencySymbol = Currency.getInstance(symbol).getSymbol(Locale.US)
                    PriceFormatter.formatPrice(number, currencySymbol, 0.75f, isRound)
                } catch (e: IllegalArgumentException) {
                    Timber.d("could not parse currency symbol")
                    // For an unknown code the code itself is appended, e.g. "10" and "XYZ" give
                    // "10XYZ".
                    String.format("%s%s", number, symbol)
                }
            } else {
                // The symbol follows the number directly, e.g. "5" and "%" give "5%".
                String.format("%s%s", number, symbol)
            }
        }
    }

    private fun parseFeedDate(s: String): DateTime {
        val formatter = DateTimeFormat.forPattern(DATE_PATTERN)
        return DateTime.parse(s, formatter)
    }

    private const val FEED_ACTION_COMPOUND_DRAWABLE_INDICATOR = 2
    private const val DATE_PATTERN = "yyyyMMdd HH:mm:ss"
}
