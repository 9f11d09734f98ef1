/*
 * Converts dp to pixels with the context's display metrics; at density 2.0, for example, 16dp
 * becomes 32px.
 */
package com.solletor.util

import android.content.Context
import android.util.TypedValue
import javax.inject.Inject
import javax.inject.Singleton

/**
 * For converting dp to pixels
 */
@Singleton
class DimensionConverter @Inject constructor(private val context: Context) {

    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }

    companion object

}
