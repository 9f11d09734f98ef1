package unnamed

import android.view.View

fun setVisible(view: View, visible: Boolean) {
    // GONE, not INVISIBLE, so a hidden view takes no layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
