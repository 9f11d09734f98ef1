/*
 * Wires an ATMViewHolder to its row view: the constructor looks up the address text view and the
 * clickable container by id, throwing if either is missing, and routes debounced clicks on the
 * container to onClickItem. unbind undoes this once, clearing the field and removing the click
 * listener.
 */
package com.solletor.feature.atm

import android.view.View
import butterknife.Unbinder
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

// ButterKnife finds this class by the target's binary name plus "_ViewBinding".
class `AtmAdapter$ATMViewHolder_ViewBinding`(target: AtmAdapter.ATMViewHolder, view: View) : Unbinder {
  private var target: AtmAdapter.ATMViewHolder? = null

  private var clickView: View? = null

  init {
    this.target = target
    target.address = Utils.findRequiredViewAsType(view,
        R.id.atm_location, "field 'address'", PepperTextView::class.java)

    val clickTarget = Utils.findRequiredView(view, R.id.atm_data_container, "method 'onClickItem'")
    InstrumentationCallbacks.setOnClickListenerCalled(clickTarget, object : DebouncingOnClickListener() {
      override fun doClick(v: View) {
        target.onClickItem()
      }
    })
    this.clickView = clickTarget
  }

  override fun unbind() {
    // A second unbind throws, because the first one has already set target to null.
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null

    target.address = null

    InstrumentationCallbacks.setOnClickListenerCalled(clickView, null)
    clickView = null
  }
}
