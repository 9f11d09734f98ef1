/*
 * A plain ActionMenuView subclass, left open so other classes can extend it.
 */
package unnamed

import android.content.Context
import android.widget.ActionMenuView

open class ActionMenuContainer(ctx: Context) : ActionMenuView(ctx)
