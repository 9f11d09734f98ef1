/*
 * Open subclass of the platform AbsoluteLayout, built from a Context alone.
 */
package unnamed

import android.content.Context
import android.widget.AbsoluteLayout

open class AbsoluteLayoutView(ctx: Context) : AbsoluteLayout(ctx)
