/*
 * An open ViewAnimator subtype that can be built from a Context alone.
 */
package unnamed

import android.content.Context
import android.widget.ViewAnimator

open class AnimatedViewSwitcher : ViewAnimator {

    constructor(ctx: Context) : super(ctx)

}
