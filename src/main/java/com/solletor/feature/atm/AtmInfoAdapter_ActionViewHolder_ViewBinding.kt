/*
 * Sets an ActionViewHolder's actionText from the row view by id, throwing if the view is absent;
 * unbind clears it again, and a second unbind throws because target is already null.
 */
package com.solletor.feature.atm

import android.view.View
import butterknife.Unbinder
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import butterknife.internal.Utils

// ButterKnife finds this class by the target's binary name plus "_ViewBinding".
class `AtmInfoAdapter$ActionViewHolder_ViewBinding`(target: AtmInfoAdapter.ActionViewHolder, view: View) : Unbinder {
  private var target: AtmInfoAdapter.ActionViewHolder? = null

  init {
    this.target = target
    target.actionText = Utils.findRequiredViewAsType(view,
        R.id.atm_locator_action_text, "field 'actionText'", PepperTextView::class.java)
  }

  override fun unbind() {
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null

    target.actionText = null
  }
}
