/*
 * Kotlin extensions for Android views that cover fonts loaded from assets, visibility changes, and
 * expand or collapse animations with an optional end callback. They also tune smooth-scroll speed,
 * clamp comparable values and batch iterables. Other helpers update accessibility importance when
 * the fragment back stack changes, debounce clicks and highlight substrings with spans.
 */
package unnamed

import butterknife.internal.DebouncingOnClickListener
import android.support.v4.content.ContextCompat
import android.content.Context
import android.graphics.Typeface
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.LinearSmoothScroller
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.solletor.R
import com.telreto.common.util.ViewAnimations
import com.telreto.common.util.SimpleAnimationListener
import com.telreto.common.widget.PepperEditText
import com.telreto.common.widget.PepperTextView

/**
 * Each call creates a new Typeface from the asset file; nothing is cached.
 */
fun PepperTextView.bold(): Typeface
    = Typeface.createFromAsset(context.assets, "fonts/Orion-Bold.otf")

fun PepperTextView.regular(): Typeface
        = Typeface.createFromAsset(context.assets, "fonts/Orion-Regular.otf")

fun View.toVisible() {
    this.visibility = View.VISIBLE
}

fun View.toInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.toGone() {
    this.visibility = View.GONE
}

/**
 * JvmName gives Java callers the plain static names showView and hideView.
 */
@JvmName("showView")
fun toVisible(view: View) = view.toVisible()

@JvmName("hideView")
fun toGone(view: View) = view.toGone()

fun RecyclerView.ViewHolder.context(): Context = this.itemView.context

fun View.expand(duration: Int, callback: (() -> Unit)? = null) {
    // The same duration is passed for both duration arguments. A null callback means nothing runs
    // when the animation ends.
    ViewAnimations.expand(this, duration, duration, object: SimpleAnimationListener() {
        override fun onAnimationEnd(animation: Animation?) {
            callback?.invoke()
        }
    })
}

fun View.collapse(duration: Int, callback: (() -> Unit)? = null) {
    // Mirrors expand, with the callback run when the collapse animation ends.
    ViewAnimations.collapse(this, duration, duration, object: SimpleAnimationListener() {
        override fun onAnimationEnd(animation: Animation?) {
            callback?.invoke()
        }
    })
}

fun PepperEditText.regular(): Typeface
        = Typeface.createFromAsset(context.assets, "fonts/Orion-Regular.otf")

/**
 *    Smoothly scrolls to the position; offsetDp divided by the screen density gives the time spent per pixel
 */
fun LinearLayoutManager.smoothScrollToPosition(context: Context, position: Int, offsetDp: Int = 80) {
    val smoothScroller =
            object : LinearSmoothScroller(context) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // The result is milliseconds per pixel. With the default of 80, a 160 dpi
                    // screen gives 0.5 ms/px and a 480 dpi screen gives about 0.17 ms/px.
                    return offsetDp.toFloat() / displayMetrics.densityDpi
                }
            }

    // The target has to be set before starting, or the scroller has nowhere to go.
    smoothScroller.targetPosition = position
    startSmoothScroll(smoothScroller)
}


/**
 * For example, 15.clamp(0, 10) returns 10 and -3.clamp(0, 10) returns 0. If min exceeds max, any
 * value below min returns min.
 */
fun <T : Comparable<T>> T.clamp(min: T, max: T): T{
    return when {
        this < min -> min
        this > max -> max
        else -> this
    }
}
fun <T> Iterable<T>.batch(batchSize: Int) : Sequence<List<T>> {
    return BatchingSequence(this, batchSize)
}


fun android.support.v4.app.FragmentManager.setupForAccessibility() {
    this.addOnBackStackChangedListener(object : android.support.v4.app.FragmentManager.OnBackStackChangedListener {

        override fun onBackStackChanged() {
            // get the current fragment
            val fragmentList = fragments
            // The last fragment in the list that has a view is treated as the active one.
            // Fragments without a view are skipped by the null-safe calls below.
            val lastFragment = fragmentList.findLast {
                it.view != null
            }

            // If no fragment has a view, lastFragment is null and every call below is skipped.
            for (fragment in fragments) {
                if (fragment == lastFragment) {
                    // mark the active fragment as important for accessibility
                    fragment.view?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                } else {
                    // hide this fragment and its descendants from accessibility services
                    fragment.view?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                }
            }
        }
    })
}

fun View.setDebounceOnClickListener(onClick: (View) -> Unit) {
    // Butter Knife's DebouncingOnClickListener ignores further clicks until its re-enable, posted
    // to the main thread, has run, so a double tap calls onClick once.
    this.setOnClickListener(object : DebouncingOnClickListener() {
        override fun doClick(v: View) {
            onClick(v)
        }
    })
}

fun String.spannableString(bold: Boolean, vararg spanTextArgs: String): SpannableString {
    val spannable = SpannableString(this)
    for (spanText in spanTextArgs) {
        // Only the first occurrence of each spanText is styled, and each one must occur in the
        // string. For example, "Save 10%" with "10%" gives start 5 and end 8.
        val start = this.indexOf(spanText)
        val end = start + spanText.length
        spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(BaseApplication.appContext, R.color.pink)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (bold) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannable
}

fun View.setBackgroundColor(color: Int) {
    // Members take precedence over extensions with the same signature, so this call and the
    // matching ones below reach the view's own method.
    setBackgroundColor(color)
}

fun View.setBackgroundResource(resId: Int) {
    setBackgroundResource(resId)
}

fun TextView.setTextColor(color: Int) {
    setTextColor(color)
}

fun TextView.setTextResource(resId: Int) {
    // Passes an Int, so TextView treats it as a string resource id rather than text.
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
    // Like setTextResource, the Int is a string resource id for the hint.
    setHint(resId)
}
