/*
 * Describes a screen that carries a Context and a root View. It implements ViewManager, but its
 * default addView and removeView throw UnsupportedOperationException, and implementers must still
 * supply updateViewLayout. create builds a ScreenViewImpl.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

interface ScreenView<out T> : ViewManager {
    val context: Context
    val view: View

    companion object {
        /**
         * debug is false unless given.
         */
        inline fun <T> create(ctx: Context, value: T, debug: Boolean = false): ScreenView<T> =
                ScreenViewImpl(ctx, value, debug)
    }

    override fun addView(view: View, params: ViewGroup.LayoutParams) {
        throw UnsupportedOperationException()
    }

    override fun removeView(view: View) {
        throw UnsupportedOperationException()
    }
}
