/*
 * Open subclass of the platform Toolbar, constructed from a Context alone.
 */
package unnamed

import android.content.Context
import android.widget.Toolbar

open class ToolbarView(ctx: Context) : Toolbar(ctx)
