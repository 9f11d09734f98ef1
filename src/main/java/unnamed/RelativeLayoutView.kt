/*
 * Open RelativeLayout base built from a Context alone; lint's constructor warning is suppressed.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.widget.RelativeLayout

@SuppressLint("ViewConstructor")
open class RelativeLayoutView(ctx: Context) :
        RelativeLayout(ctx)
