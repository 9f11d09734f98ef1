/*
 * Open ViewSwitcher built from a context alone, adding no behavior of its own.
 */
package unnamed

import android.content.Context
import android.widget.ViewSwitcher

open class CustomViewSwitcher(ctx: Context) : ViewSwitcher(ctx)
