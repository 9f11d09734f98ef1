/*
 * An open FrameLayout built from a Context alone, for subclassing.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout

open class FrameContainer(ctx: Context) : FrameLayout(ctx)
