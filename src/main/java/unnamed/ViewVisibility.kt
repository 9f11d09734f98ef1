package unnamed

import android.view.View

fun setVisible(view: View, visible: Boolean) {
    // GONE, not INVISIBLE, so a hidden view takes no layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The same, called on the view.
 */
@JvmName("setViewVisible")
fun View.setVisible(visible: Boolean) = setVisible(this, visible)

/**
 * True when the view is VISIBLE; setting false makes it GONE.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    @JvmName("setViewShown")
    set(value) = setVisible(this, value)
