/*
 * Connects a PhoneContactItem.ViewHolder to its layout. The constructor looks up the name text,
 * icon and icon frame by id and stores them in the holder's fields. It also sends clicks on the
 * row view to performClick through a debouncing listener. unbind reverses all of this and may run
 * only once per instance.
 */
package com.solletor.feature.referral

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import butterknife.Unbinder
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

class `PhoneContactItem$ViewHolder_ViewBinding`(target: PhoneContactItem.ViewHolder, view: View) : Unbinder {
  private var target: PhoneContactItem.ViewHolder? = target
  private var viewContactItem: View? = null

  init {
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.contactName = Utils.findRequiredViewAsType(view, R.id.contact_name, "field 'contactName'", PepperTextView::class.java)
    target.contactIcon = Utils.findRequiredViewAsType(view, R.id.contact_icon, "field 'contactIcon'", ImageView::class.java)
    target.contactParentFrame = Utils.findRequiredViewAsType(view, R.id.contact_icon_parent, "field 'contactParentFrame'", FrameLayout::class.java)
    viewContactItem = Utils.findRequiredView(view, R.id.contact_item_view, "method 'performClick'")
    // DebouncingOnClickListener drops extra clicks that arrive before the current one is handled,
    // so a quick double tap toggles the contact only once.
    InstrumentationCallbacks.setOnClickListenerCalled(viewContactItem, object : DebouncingOnClickListener() {
      override fun doClick(clickedView: View) {
        target.performClick()
      }
    })
  }

  override fun unbind() {
    // A second unbind throws, because the first one already set target to null.
    val target1: PhoneContactItem.ViewHolder = this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null
    target1.contactName = null
    target1.contactIcon = null
    target1.contactParentFrame = null
    InstrumentationCallbacks.setOnClickListenerCalled(viewContactItem, null)
    viewContactItem = null
  }
}
