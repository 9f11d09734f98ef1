/*
 * Top-level layout helpers: read-only properties for the platform's wrap-content and match-parent
 * sizes, and extensions that set paired margins to one value.
 */
package unnamed

import android.view.ViewGroup

private val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
private val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT

val wrapContent: Int
    get() = WRAP_CONTENT
val matchParent: Int
    get() = MATCH_PARENT

fun ViewGroup.MarginLayoutParams.setHorizontalMargins(value: Int) {
    leftMargin = value
    rightMargin = value
}

fun ViewGroup.MarginLayoutParams.setVerticalMargins(value: Int) {
    topMargin = value
    bottomMargin = value
}
