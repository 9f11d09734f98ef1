package com.telreto.common.util

import java.text.DecimalFormat

/**
 * Shows a rate given as a fraction as a percentage with up to two decimals: 0.035 gives "3.5%",
 * 0.15 gives "15%".
 */
object PercentFormatter {
    private val percentFormat = DecimalFormat("0.##%")

    @JvmStatic
    fun format(fraction: Float): String = percentFormat.format(fraction.toDouble())
}
