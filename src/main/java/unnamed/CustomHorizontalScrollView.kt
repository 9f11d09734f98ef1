/*
 * An open HorizontalScrollView built from a Context alone, with an empty body.
 */
package unnamed

import android.content.Context
import android.widget.HorizontalScrollView

open class CustomHorizontalScrollView(ctx: Context) : HorizontalScrollView(ctx) {
}
