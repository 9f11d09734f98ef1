/*
 * Open GridLayout subclass built only from a Context, ready for subclassing.
 */
package unnamed

import android.content.Context
import android.widget.GridLayout

open class CustomGridLayout(ctx: Context) : GridLayout(ctx)
