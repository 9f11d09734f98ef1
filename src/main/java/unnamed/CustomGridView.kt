/*
 * An open GridView built from a Context alone, adding no behavior.
 */
package unnamed

import android.content.Context
import android.widget.GridView

open class CustomGridView(ctx: Context) : GridView(ctx)
