// Stand-in for Anko's AnkoContext and AnkoComponent (org.jetbrains.anko:anko-commons 0.10.x): the
// root of a layout written in code; the first view added to it becomes its view.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

interface AnkoComponent<in T> {
    fun createView(ui: AnkoContext<T>): View
}

interface AnkoContext<out T> : ViewManager {
    val ctx: Context
    val owner: T
    val view: View

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {
        throw UnsupportedOperationException()
    }

    override fun removeView(view: View) {
        throw UnsupportedOperationException()
    }

    companion object {
        fun <T> create(ctx: Context, owner: T): AnkoContext<T> = AnkoContextImpl(ctx, owner)
    }
}

open class AnkoContextImpl<T>(override val ctx: Context, override val owner: T) : AnkoContext<T> {
    private var myView: View? = null

    override val view: View
        get() = myView ?: throw IllegalStateException("View was not set previously")

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        if (myView != null) throw IllegalStateException("View is already set: $myView")
        myView = view
    }
}
