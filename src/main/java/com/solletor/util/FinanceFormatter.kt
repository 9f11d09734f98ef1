package com.solletor.util

import com.solletor.core.ResourceStrings
import com.telreto.common.util.PercentFormatter
import com.telreto.common.util.parseFloatOrThrow

object FinanceFormatter {

    /**
     * Formats the given static iban string to
     * a new one structured as xx-xxx-xxxxxxxx
     */
    fun formatIban(ibanNumber: String): String {
        // Segments are counted from the end, so input shorter than 18 characters throws. The five
        // characters between the middle and last segments are dropped. For a 23-character IBAN,
        // indices 5–6, 7–9 and 15–22 are used.
        val firstSegment = this.extractEarlySegment(ibanNumber)
        val secondSegment = this.extractMiddleSegment(ibanNumber)
        val thirdSegment = this.extractLastSegment(ibanNumber)
        return String.format("%s-%s-%s", firstSegment, secondSegment, thirdSegment)
    }

    /**
     * @param ccExpiryDateMonth The month of expiry of the card
     * @param ccExpiryDateYear The year of expiry of the card.
     */
    fun formatExpiryDate(ccExpiryDateMonth: String, ccExpiryDateYear: String): String {
        // Pads a single-digit month and appends the year as given, e.g. ("3", "25") gives "0325".
        return if (ccExpiryDateMonth.length == 1) String.format("0%s%s", ccExpiryDateMonth, ccExpiryDateYear) else String.format("%s%s", ccExpiryDateMonth, ccExpiryDateYear)
    }

    /**
     * @param resourceId the resource id of a formatted string to be used
     * @param margin the margin value of a loan
     * @param prime the prime of a loan
     * @param interestRate the interestRate of a loan account
     * @return a string with data appended
     */
    fun formatAllValues(stringsMapper: ResourceStrings, resourceId: Int, margin: String, prime: String, interestRate: String): String {
        // false selects the spelled-out sign word instead of the "+"/"-" symbol.
        val values = computePercentValues(margin, prime, interestRate, false)
        return stringsMapper.getFormattedString(resourceId, values.arithmeticSymbol, PercentFormatter.format(values.marginPercent), PercentFormatter.format(values.interestRatePercent))
    }

    /**
     * @param resourceId the resource id of a formatted string to be used
     * @param margin the margin value of a loan
     * @param prime the prime of a loan
     * @return a string with data appended
     */
    fun formatPrimeAndInterest(stringsMapper: ResourceStrings, resourceId: Int, margin: String, prime: String, interestRate: String = "0"): String {
        // With the default rate of "0", any positive prime yields the minus sign.
        val values = computePercentValues(margin, prime, interestRate, true)
        return stringsMapper.getFormattedString(resourceId, PercentFormatter.format(values.primePercent), PercentFormatter.format(values.marginPercent))
    }

    /**
     * @param resourceId the resource id of a formatted string to be used
     * @param margin the margin value of a loan
     * @param prime the prime of a loan
     * @param interestRate the interestRate of a loan account
     * @return a string with data appended
     */
    fun formatSymbolAndInterest(stringsMapper: ResourceStrings, resourceId: Int, margin: String, prime: String, interestRate: String): String {
        val values = computePercentValues(margin, prime, interestRate, true)
        return stringsMapper.getFormattedString(resourceId, values.arithmeticSymbol, PercentFormatter.format(values.marginPercent))
    }

    @JvmStatic
    fun extractLastSegment(ibanNumber: String): String {
        return ibanNumber.substring(ibanNumber.length - 8, ibanNumber.length)
    }

    @JvmStatic
    fun extractEarlySegment(ibanNumber: String): String {
        return ibanNumber.substring(ibanNumber.length - 18, ibanNumber.length - 16)
    }

    @JvmStatic
    fun extractMiddleSegment(ibanNumber: String): String {
        return ibanNumber.substring(ibanNumber.length - 16, ibanNumber.length - 13)
    }

    private fun computePercentValues(margin: String, prime: String, interestRate: String, isPlusMinus: Boolean): PercentValues {
        val marginValue = margin.parseFloatOrThrow()
        // Inputs are percentages and become fractions, e.g. "3.5" gives 0.035.
        val marginPercentValue = marginValue / 100
        val primePercentValue = prime.parseFloatOrThrow() / 100
        val interestRatePercentValue = interestRate.parseFloatOrThrow() / 100
        // Minus only when prime exceeds the rate. Equal values give plus.
        val arithmeticSymbol: String = if (primePercentValue > interestRatePercentValue) {
            if(isPlusMinus) "-" else "מינוס"
        } else {
            if(isPlusMinus) "+" else "פלוס"
        }
        return PercentValues(marginPercentValue, primePercentValue, interestRatePercentValue, arithmeticSymbol)
    }

    data class PercentValues(
        val marginPercent: Float,
        val primePercent: Float,
        val interestRatePercent: Float,
        val arithmeticSymbol: String
    )
}
