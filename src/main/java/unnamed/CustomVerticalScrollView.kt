/*
 * A ScrollView that can be subclassed, built from a Context alone.
 */
package unnamed

import android.content.Context
import android.widget.ScrollView

open class CustomVerticalScrollView @JvmOverloads constructor(
    ctx: Context
) : ScrollView(ctx)
