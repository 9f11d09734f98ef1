package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Member functions take precedence over extensions, so each call in these bodies goes to the
 * framework method and does not recurse.
 */
fun View.setBackgroundColor(color: Int) {
    setBackgroundColor(color)
}

fun View.setBackgroundResource(resId: Int) {
    setBackgroundResource(resId)
}

fun TextView.setTextColor(color: Int) {
    setTextColor(color)
}

fun TextView.setTextResource(resId: Int) {
    setText(resId)
}

fun TextView.setSingleLine(singleLine: Boolean) {
    setSingleLine(singleLine)
}

fun TextView.setHintTextColor(color: Int) {
    setHintTextColor(color)
}

fun ImageView.setImageResource(resId: Int) {
    setImageResource(resId)
}

fun TextView.setHintResource(resId: Int) {
    setHint(resId)
}
