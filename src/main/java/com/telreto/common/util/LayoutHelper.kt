/*
 * Runs a callback once, on the first global layout after registration, and passes the view back to
 * it.
 */
package com.telreto.common.util

import android.view.View
import android.view.ViewTreeObserver

object LayoutHelper {
    @JvmStatic
    fun runOnNextLayout(view: View, listener: (View) -> Unit) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes it one-shot; otherwise the callback would run
                // on every layout.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                listener(view)
            }
        })
    }
}
