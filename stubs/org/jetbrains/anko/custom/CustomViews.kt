// Stand-in for Anko's org.jetbrains.anko.custom.ankoView (anko-sdk15 0.10.x): makes a view with the
// parent's context (wrapped in the theme when one is given), runs its init, then adds it.
package org.jetbrains.anko.custom

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewManager
import org.jetbrains.anko.addToManager
import org.jetbrains.anko.managerContext

inline fun <T : View> ViewManager.ankoView(factory: (ctx: Context) -> T, theme: Int, init: T.() -> Unit): T {
    val parentContext = managerContext(this)
    val ctx = if (theme == 0) parentContext else ContextThemeWrapper(parentContext, theme)
    val view = factory(ctx)
    view.init()
    addToManager(this, view)
    return view
}
