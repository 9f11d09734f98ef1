package com.telreto.common.util

object NumberUtils {

    /**
     * The number the text holds, or the default when it is missing or not a whole number.
     */
    @JvmStatic
    fun toLong(value: String?, defaultValue: Long): Long = value?.trim()?.toLongOrNull() ?: defaultValue

    /**
     * Throws for text that is not a number, as parseDoubleOrThrow does.
     */
    @JvmStatic
    fun parseDoubleOrThrow(value: String): Double = value.parseDoubleOrThrow()
}
