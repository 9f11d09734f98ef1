/*
 * Builds and shows a tooltip anchored below the ToolTip's anchor, using the shared layout style, a
 * fixed typeface and a width of two thirds of the screen's x size.
 */
package com.solletor.util

import android.content.Context
import com.solletor.R
import com.solletor.model.ToolTip
import com.telreto.common.util.FontFamily
import it.sephiroth.android.library.tooltip.Tooltip

object ToolTips {

    @JvmStatic
    fun showToolTip(context: Context, toolTip: ToolTip) {
        Tooltip.Builder().run {
            this.anchor(toolTip.anchor, Tooltip.Gravity.BOTTOM)
            this.closePolicy(Tooltip.ClosePolicy.b, 0)
            this.text(context.resources, toolTip.textRes)
            this.b(R.style.ToolTipLayoutStyle)
            // A screen x of 1080 gives 720. Because 2 / 3.0f is float division, the factor is not
            // truncated to 0.
            this.a((getScreenSize(context).x * (2 / 3.0f)).toInt())
            this.a(true)
            this.b(false)
            this.typeface(FontFamily.Font.orionRegular.typeface)
            this.a()
            Tooltip.make(context, this).show()
        }

    }
}
