// Stand-in for the Anko layout DSL (org.jetbrains.anko:anko-sdk15 0.10.x): the layouts the app's
// components build, with their lparams. The layouts are the app's copies of Anko's classes
// (unnamed.LinearLayoutView, FrameContainer, RelativeLayoutView) with Anko's lparams added.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import org.jetbrains.anko.custom.ankoView

open class _LinearLayout(ctx: Context) : unnamed.LinearLayoutView(ctx) {
    fun <T : View> T.lparams(
        width: Int = android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
        init: LinearLayout.LayoutParams.() -> Unit = {}
    ): T = withLayoutParams(LinearLayout.LayoutParams(width, height), init)
}

open class _FrameLayout(ctx: Context) : unnamed.FrameContainer(ctx) {
    fun <T : View> T.lparams(
        width: Int = android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
        init: FrameLayout.LayoutParams.() -> Unit = {}
    ): T = withLayoutParams(FrameLayout.LayoutParams(width, height), init)
}

open class _RelativeLayout(ctx: Context) : unnamed.RelativeLayoutView(ctx) {
    fun <T : View> T.lparams(
        width: Int = android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
        init: RelativeLayout.LayoutParams.() -> Unit = {}
    ): T = withLayoutParams(RelativeLayout.LayoutParams(width, height), init)
}

/** Sets [params], after [init] has run on them, as the view's layout params. */
private fun <T : View, P : ViewGroup.LayoutParams> T.withLayoutParams(params: P, init: P.() -> Unit): T {
    params.init()
    layoutParams = params
    return this
}

inline fun ViewManager.linearLayout(init: _LinearLayout.() -> Unit): LinearLayout =
    ankoView({ ctx: Context -> _LinearLayout(ctx) }, 0, init)

inline fun ViewManager.frameLayout(init: _FrameLayout.() -> Unit): FrameLayout =
    ankoView({ ctx: Context -> _FrameLayout(ctx) }, 0, init)

inline fun ViewManager.relativeLayout(init: _RelativeLayout.() -> Unit): RelativeLayout =
    ankoView({ ctx: Context -> _RelativeLayout(ctx) }, 0, init)

inline fun ViewManager.imageView(init: ImageView.() -> Unit): ImageView =
    ankoView({ ctx: Context -> ImageView(ctx) }, 0, init)

/** Adds a built view to a ViewGroup or an AnkoContext, the parents a layout is written for. */
fun <T : View> addToManager(manager: ViewManager, view: T) {
    when (manager) {
        is ViewGroup -> manager.addView(view)
        is AnkoContext<*> -> manager.addView(view, null)
        else -> throw IllegalArgumentException("$manager is the wrong parent")
    }
}

/** The context that views added to this manager are made with. */
fun managerContext(manager: ViewManager): Context = when (manager) {
    is ViewGroup -> manager.context
    is AnkoContext<*> -> manager.ctx
    else -> throw IllegalArgumentException("$manager is the wrong parent")
}
