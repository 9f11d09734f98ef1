// Stand-in for Anko's property helpers and dimensions (org.jetbrains.anko:anko-sdk15 and
// anko-commons 0.10.x). Sizes and margins go through the app's copies of them (unnamed's
// matchParent, wrapContent, dpToPx, setVerticalMargins). Write-only properties throw on read, as
// in Anko.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import unnamed.dpToPx
import unnamed.setVerticalMargins
import unnamed.matchParent as appMatchParent
import unnamed.wrapContent as appWrapContent

val matchParent: Int
    get() = appMatchParent

val wrapContent: Int
    get() = appWrapContent

fun Context.dip(value: Int): Int = dpToPx(value)

fun View.dip(value: Int): Int = context.dpToPx(value)

fun AnkoContext<*>.dip(value: Int): Int = ctx.dpToPx(value)

var View.backgroundColor: Int
    get() = throw UnsupportedOperationException("'backgroundColor' property does not have a getter")
    set(value) = setBackgroundColor(value)

var TextView.textColor: Int
    get() = throw UnsupportedOperationException("'textColor' property does not have a getter")
    set(value) = setTextColor(value)

var TextView.textResource: Int
    get() = throw UnsupportedOperationException("'textResource' property does not have a getter")
    set(value) = setText(value)

var ViewGroup.MarginLayoutParams.verticalMargin: Int
    get() = throw UnsupportedOperationException("'verticalMargin' property does not have a getter")
    set(value) = setVerticalMargins(value)
