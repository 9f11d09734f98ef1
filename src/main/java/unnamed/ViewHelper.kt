/*
 * Helpers for views whose parent is a ViewManager, which must be a ViewGroup or a ScreenView; any
 * other parent throws AppException. wrapWithTheme avoids stacking wrappers by reusing a context
 * that already carries the requested theme.
 */
package unnamed

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

object ViewHelper {
    fun <T : View> addView(manager: ViewManager, view: T) {
        when (manager) {
        // ViewGroup.addView will set up the LayoutParams, etc.
            is ViewGroup -> manager.addView(view)
            is ScreenView -> manager.addView(view, null)
            else -> throw AppException("$manager is the wrong parent")
        }
    }

    fun wrapWithTheme(ctx: Context, themeResId: Int): Context =
        when {
            // Theme 0 means no overlay, so the context is returned unchanged.
            themeResId == 0 -> ctx
            // Rewrapping an overlay of theme X with X returns it as is; a different theme wraps it
            // again.
            ctx is ThemeOverlayContext && ctx.themeResId == themeResId -> ctx
            else -> ThemeOverlayContext(ctx, themeResId)
        }

    /**
     * Stores themeResId so wrapWithTheme can recognise an existing overlay of the same theme.
     */
    private class ThemeOverlayContext constructor(context: Context, val themeResId: Int) : ContextThemeWrapper(context, themeResId)

    fun getContext(manager: ViewManager): Context =
        when (manager) {
            is ViewGroup -> manager.context
            is ScreenView -> manager.context
            else -> throw AppException("$manager is the wrong parent")
        }
}
