package com.telreto.common.util

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import java.text.DecimalFormat
import java.util.Locale

/**
 * Handles price strings formatting for localization
 */
object PriceFormatter {
    /**
     * DecimalFormat(String) takes its grouping separator from the default locale, so 1234567 gives
     * "1,234,567" in English-style locales.
     */
    private val groupingFormat = DecimalFormat("###,###,###")
    private const val FRACTION_INDEX = 1
    private const val INTEGER_INDEX = 0
    private const val fractionDigitLimit = 2
    /**
     * Placed before the symbol so it keeps left-to-right order next to the digits inside
     * right-to-left text.
     */
    private const val leftToRightMark = "\u200e"

    /**
     * Gives formatted string for [price] prefixed with the default currency symbol. The
     * returned string will be formatted for fraction representation.
     *
     * Returned string can be appended to any textview.
     *
     * @param price: prices as double
     * @param symbolScale: scale for price symbol
     * @return: [price] formatted with fraction digits and prefixed with currency symbol
     */
    @JvmStatic
    fun formatPrice(price: Double, symbolScale: Float = 1.0f): SpannableStringBuilder {
        return formatPrice(price, Currency.getDefault(), symbolScale)
    }

    /**
     * Gives formatted string for [price] prefixed with [currency] symbol. The returned string will
     * be formatted for fraction representation.
     *
     * Returned string can be appended to any textview.
     *
     * @param price: prices as double
     * @param currency: currency whose symbol is displayed
     * @param symbolScale: scale for price symbol
     * @return: [price] formatted with fraction digits and prefixed with currency symbol
     */
    @JvmStatic
    fun formatPrice(price: Double, currency: Currency, symbolScale: Float = 1.0f): SpannableStringBuilder {
        return formatPrice(price, currency.symbol, symbolScale)
    }

    /**
     * Gives formatted string for [price] prefixed with [currencySymbol] symbol. The returned string
     * will be formatted for fraction representation.
     *
     * Returned string can be appended to any textview.
     *
     * @param price: prices as double
     * @param currencySymbol: Currency Symbol
     * @param symbolScale: scale for price symbol
     * @return: [price] formatted with fraction digits and prefixed with currency symbol
     */
    @JvmStatic
    fun formatPrice(price: Double, currencySymbol: String, symbolScale: Float = 1.0f): SpannableStringBuilder {
        // Locale.ENGLISH guarantees '.' as the decimal separator, which the String overload splits
        // on. For example, 1234.0 becomes "1234.00", which is then shown as "1,234".
        val formattedPrice = String.format(Locale.ENGLISH, "%.02f", price)
        return formatPrice(formattedPrice, currencySymbol, symbolScale)
    }

    /**
     * Gives formatted string for [priceString] prefixed with [currencySymbol] symbol. The returned string
     * will be formatted for fraction representation.
     *
     * Returned string can be appended to any textview.
     *
     * @param priceString : prices as strings
     * @param symbolScale: scale for price symbol
     * @param currencySymbol: Nullable Currency Symbol
     * @return: [priceString] formatted with fraction digits and prefixed with currency symbol
     */

    @JvmStatic
    fun formatPrice(priceString: String?, currencySymbol: String?, symbolScale: Float = 1.0f): SpannableStringBuilder {
        return formatPrice(priceString, currencySymbol, symbolScale, false)
    }

    /**
     * Gives either a string that contains only the integer part of the price ([integerOnly] = true), or formatted string for
     * [priceString] prefixed with [currencySymbol] symbol. The returned string will
     * be formatted for fraction representation.
     *
     * Returned string can be appended to any textview.
     *
     * @param priceString : prices as strings
     * @param symbolScale: scale for price symbol
     * @param currencySymbol: Nullable Currency Symbol
     * @param integerOnly: drop the fraction digits
     * @return: [priceString] formatted with fraction digits and prefixed with currency symbol
     */

    @JvmStatic
    fun formatPrice(
            priceString: String?,
            currencySymbol: String?,
            symbolScale: Float = 1.0f,
            integerOnly: Boolean = false
    ): SpannableStringBuilder {
        val styledPrice = SpannableStringBuilder()
        // A null price gives an empty result, even when a symbol is given.
        if (priceString == null) {
            return styledPrice
        }
        val formattedPrice = if (priceString.contains(".")) {
            // TextUtils.split takes a regex, so the dot must be escaped. "1234.567" splits into
            // ["1234", "567"].
            val priceComponents = TextUtils.split(priceString, "\\.")
            if (integerOnly) {
                formatNumber(priceComponents[INTEGER_INDEX], null)
            } else if (priceComponents[FRACTION_INDEX].length > fractionDigitLimit) {
                // Extra fraction digits are cut, not rounded: "9.999" becomes "9.99".
                formatNumber(priceComponents[INTEGER_INDEX], priceComponents[FRACTION_INDEX].substring(0, fractionDigitLimit))
            } else {
                formatNumber(priceComponents[INTEGER_INDEX], priceComponents[FRACTION_INDEX])
            }
        } else {
            formatNumber(priceString, null)
        }

        // The symbol comes first and gets symbolScale; the number keeps scale 1.
        if (currencySymbol != null) {
            val start = styledPrice.length
            val formattedCurrencySymbol = String.format("%s%s", leftToRightMark, currencySymbol)
            styledPrice.append(formattedCurrencySymbol)
            styledPrice.setSpan(RelativeSizeSpan(symbolScale), start, styledPrice.length, 0)
        }

        val start = styledPrice.length
        styledPrice.append(formattedPrice)
        styledPrice.setSpan(RelativeSizeSpan(1.0f), start, styledPrice.length, 0)
        return styledPrice
    }

    private fun formatNumber(integer: String, fraction: String?): String {
        var formattedPrice = groupingFormat.format(integer.toDouble())
        // A zero fraction is dropped ("12.00" becomes "12"), and a single digit is padded ("12.5"
        // becomes "12.50").
        if (fraction != null && fraction.toFloat() != 0F) {
            formattedPrice =
                    if (fraction.length == 1) String.format("%s.%s0", formattedPrice, fraction)
                    else String.format("%s.%s", formattedPrice, fraction)
        }
        return formattedPrice
    }
}
