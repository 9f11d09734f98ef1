/*
 * Extension functions that load a string resource and pass the text, together with the Context, to
 * c.a. Each Fragment overload delegates to the matching Context overload and returns null when the
 * fragment has no context.
 */
package unnamed

import android.content.Context
import android.support.annotation.StringRes
import android.support.v4.app.Fragment
import android.text.SpannedString
import com.grivos.spanomatic.b.b
import com.grivos.spanomatic.c

fun Context.addSpansFromAnnotations(@StringRes id: Int): CharSequence = c.a(getText(id), this)

fun Fragment.addSpansFromAnnotations(@StringRes id: Int): CharSequence? = context?.addSpansFromAnnotations(id)

fun Context.addSpansFromAnnotations(@StringRes id: Int, vararg formatArgs: Any): CharSequence {
    val text = getText(id)
    // Only SpannedString text is passed through b.a with the format args and then c.a. Any other
    // text is returned unchanged, and formatArgs are ignored.
    return if (text is SpannedString) {
        c.a(b.a(text, * formatArgs), this)
    } else {
        text
    }
}

fun Fragment.addSpansFromAnnotations(@StringRes id: Int, vararg formatArgs: Any): CharSequence? =
    context?.addSpansFromAnnotations(id, *formatArgs)
