package com.telreto.common.util

import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.WindowManager

/**
 * Screen measures for views that size themselves in code.
 */
object ScreenUtils {

    /**
     * Pixels for the given dp at the screen's density, e.g. 16dp is 48px at density 3.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

    /**
     * The size of the default display in pixels.
     */
    @JvmStatic
    fun getScreenSize(context: Context): Point {
        val size = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(size)
        return size
    }
}
