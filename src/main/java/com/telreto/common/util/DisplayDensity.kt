/*
 * Maps densityDpi to a bucket using strict thresholds: 320 gives XHDPI and 321 gives XXHDPI.
 */
package com.telreto.common.util

import android.content.Context

enum class DisplayDensity {

    LDPI, MDPI, HDPI, XHDPI, XXHDPI, XXXHDPI;

    companion object {
        @JvmStatic
        fun fromContext(context: Context): DisplayDensity {
            val densityDpi = context.resources.displayMetrics.densityDpi
            // Anything at or below 160 maps to MDPI, so LDPI is never returned.
            return when {
                densityDpi > 480 -> XXXHDPI
                densityDpi > 320 -> XXHDPI
                densityDpi > 240 -> XHDPI
                densityDpi > 160 -> HDPI
                else -> MDPI
            }
        }
    }
}
