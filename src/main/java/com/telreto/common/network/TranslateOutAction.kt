/*
 * Shifts a view up by its own height at once, with no animation; run after layout so that the
 * height is set.
 */
package com.telreto.common.network

import android.view.View

internal object TranslateOutAction : (View) -> Unit {
    override fun invoke(view: View) = with(view) {
        translationY = -height.toFloat()
    }
}
