// Stand-in for Anko's org.jetbrains.anko.cardview.v7.cardView (anko-cardview-v7 0.10.x): the card
// comes from the app's copy of Anko's card factory (unnamed.CardViewFactoryHolder).
package org.jetbrains.anko.cardview.v7

import android.content.Context
import android.support.v7.widget.CardView
import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

fun ViewManager.cardView(init: CardView.() -> Unit): CardView =
    ankoView({ ctx: Context -> unnamed.CardViewFactoryHolder.cardViewFactory(ctx) }, 0, init)
