// Stand-in for more of the Anko layout DSL and property helpers (org.jetbrains.anko:anko-sdk15
// 0.10.x) that the search screen's layouts use: vertical and scroll layouts, resource and hint
// setters, and RelativeLayout rules. Write-only properties throw on read, as in Anko.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import org.jetbrains.anko.custom.ankoView

/**
 * Each builder here hands a factory to ankoView, which makes the view with the parent's context
 * (wrapped in the theme when one is given), runs the init block on it, then adds it to the parent;
 * inside a _ScrollView, lparams give children FrameLayout params, the same as Anko.
 */
open class _ScrollView(ctx: Context) : ScrollView(ctx) {
    fun <T : View> T.lparams(
        width: Int = android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
        init: FrameLayout.LayoutParams.() -> Unit = {}
    ): T {
        val params = FrameLayout.LayoutParams(width, height)
        params.init()
        this.layoutParams = params
        return this
    }
}

inline fun ViewManager.verticalLayout(init: _LinearLayout.() -> Unit): LinearLayout =
    ankoView({ ctx: Context -> _LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL } }, 0, init)

inline fun ViewManager.themedVerticalLayout(theme: Int, init: _LinearLayout.() -> Unit): LinearLayout =
    ankoView({ ctx: Context -> _LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL } }, theme, init)

inline fun ViewManager.scrollView(init: _ScrollView.() -> Unit): ScrollView =
    ankoView({ ctx: Context -> _ScrollView(ctx) }, 0, init)

var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("'imageResource' property does not have a getter")
    set(value) = setImageResource(value)

var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("'backgroundResource' property does not have a getter")
    set(value) = setBackgroundResource(value)

var View.padding: Int
    get() = throw UnsupportedOperationException("'padding' property does not have a getter")
    set(value) = setPadding(value, value, value, value)

var TextView.hintResource: Int
    get() = throw UnsupportedOperationException("'hintResource' property does not have a getter")
    set(value) = setHint(value)

var TextView.hintTextColor: Int
    get() = throw UnsupportedOperationException("'hintTextColor' property does not have a getter")
    set(value) = setHintTextColor(value)

var TextView.singleLine: Boolean
    get() = throw UnsupportedOperationException("'singleLine' property does not have a getter")
    set(value) = setSingleLine(value)

var ViewGroup.MarginLayoutParams.horizontalMargin: Int
    get() = throw UnsupportedOperationException("'horizontalMargin' property does not have a getter")
    set(value) {
        leftMargin = value
        rightMargin = value
    }

fun RelativeLayout.LayoutParams.centerVertically() = addRule(RelativeLayout.CENTER_VERTICAL)

fun RelativeLayout.LayoutParams.alignParentStart() = addRule(RelativeLayout.ALIGN_PARENT_START)

fun RelativeLayout.LayoutParams.alignParentEnd() = addRule(RelativeLayout.ALIGN_PARENT_END)

fun RelativeLayout.LayoutParams.leftOf(id: Int) = addRule(RelativeLayout.LEFT_OF, id)

fun RelativeLayout.LayoutParams.rightOf(id: Int) = addRule(RelativeLayout.RIGHT_OF, id)

fun RelativeLayout.LayoutParams.below(id: Int) = addRule(RelativeLayout.BELOW, id)
