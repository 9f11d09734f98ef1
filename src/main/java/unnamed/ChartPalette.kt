/*
 * Fixed, ordered list of five RGB colours for drawing chart series.
 */
package unnamed

import android.graphics.Color

val CHART_COLORS = listOf(
        Color.rgb(0x3D, 0x5A, 0x7B),
        Color.rgb(0x80, 0x6C, 0xD4),
        Color.rgb(0x7f, 0x90, 0xA5),
        Color.rgb(0x8c, 0xac, 0xdb),
        Color.rgb(0x5d, 0x9d, 0xb8)
)
