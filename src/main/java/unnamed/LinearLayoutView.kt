/*
 * Open LinearLayout subclass built from a Context alone, for extension.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout

open class LinearLayoutView(ctx: Context) : LinearLayout(ctx)
