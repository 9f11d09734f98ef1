package com.telreto.common.util

import android.text.TextUtils

object NumberValidator {
    private const val minShortLength = 8
    private const val maxShortLength = 9
    private const val minLongLength = 11
    private const val maxLength = 19
    private const val minLuhnLength = 9

    @JvmStatic
    fun isValidNumber(value: String): Boolean {
        return when {
            TextUtils.isEmpty(value) -> false
            // Only length 10 falls into this gap.
            value.length >= minShortLength && (maxShortLength + 1..(minLongLength - 1)).contains(value.length) -> {
                // lengths between the short and the long range are rejected
                false
            }
            value.length > maxLength -> {
                // too long
                false
            }
            value.length in minShortLength..maxShortLength -> {
                // short numbers use a mod 11 check
                passesMod11Check(value)
            }
            value.length in minLongLength..maxLength -> {
                // long numbers use a Luhn check
                passesLuhnCheck(value)
            }
            else -> {
                // Lengths under 8 end up here.
                false
            }
        }
    }

    @JvmStatic
    fun isValidLongNumber(idString: String): Boolean {
        // Unlike isValidNumber, this has no upper length limit; only the minimum of 9 applies.
        return (!TextUtils.isEmpty(idString) && idString.length >= minLuhnLength && passesLuhnCheck(idString))
    }

    /**
     * A worked example: "79927398713" sums to 70, so it passes.
     */
    private fun passesLuhnCheck(s: String): Boolean {
        val nDigits = s.length
        var nSum = 0
        var isSecond = false
        for (i in nDigits - 1 downTo 0) {

            var d = Character.getNumericValue(s[i])

            // Every second digit from the right is doubled,
            // doubled values above 9 are reduced by 9
            if (isSecond) {
                d = d * 2
                if (d > 9) d -= 9
            }

            nSum += d

            isSecond = !isSecond
        }
        return nSum % 10 == 0
    }

    private fun passesMod11Check(number: String): Boolean {
        // 8-digit numbers get a leading 0
        val m11String = if (number.length == minShortLength) {
            String.format("0%s", number)
        } else {
            number
        }
        var sum = 0
        // the rightmost digit has weight 1, increasing towards the left
        for (i in m11String.indices) {
            sum += (m11String.length - i) * Character.getNumericValue(m11String[i])
        }
        // For example, "123456789" sums to 165 = 15 × 11, so it passes.
        return sum % 11 == 0
    }
}
