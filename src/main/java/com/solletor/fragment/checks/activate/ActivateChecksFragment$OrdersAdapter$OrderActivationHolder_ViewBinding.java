/*
 * Looks up three child views of one order row by id and stores them in an OrderActivationHolder;
 * unbind clears those fields again. findRequiredViewAsType fails with a message naming the field
 * when the row layout lacks the id or the view has another type.
 */
package com.solletor.fragment.checks.activate;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class ActivateChecksFragment$OrdersAdapter$OrderActivationHolder_ViewBinding implements Unbinder {
  private ActivateChecksFragment.OrdersAdapter.OrderActivationHolder target;

  public ActivateChecksFragment$OrdersAdapter$OrderActivationHolder_ViewBinding(ActivateChecksFragment.OrdersAdapter.OrderActivationHolder target,
      View source) {
    this.target = target;

    target.orderActivationButton = Utils.findRequiredViewAsType(source, R.id.order_activation_item_button, "field 'orderActivationButton'", PepperTextView.class);
    target.orderActivationDateTitle = Utils.findRequiredViewAsType(source, R.id.order_activation_item_title, "field 'orderActivationDateTitle'", PepperTextView.class);
    target.orderActivationCheckInfoWrapper = Utils.findRequiredViewAsType(source, R.id.order_activation_check_info_wrapper, "field 'orderActivationCheckInfoWrapper'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivateChecksFragment.OrdersAdapter.OrderActivationHolder target = this.target;
    // A second unbind throws because the first one already set target to null. Target is cleared
    // before the fields, so this binding cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderActivationButton = null;
    target.orderActivationDateTitle = null;
    target.orderActivationCheckInfoWrapper = null;
  }
}
