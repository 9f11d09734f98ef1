/*
 * Scales dp by screen density and truncates; 10 dp at density 1.5 gives 15 px.
 */
package unnamed

import android.content.Context

fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
