/*
 * Fills MandateEditSuccessFragment's text and layout fields from the inflated view and sends taps
 * on the continue button to onClickOk through a debouncing listener. unbind releases both and
 * throws if it is called a second time.
 */
package com.solletor.feature.mandates;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class MandateEditSuccessFragment_ViewBinding implements Unbinder {
  private MandateEditSuccessFragment target;

  /**
   * The continue button has no fragment field, so this reference is the only one unbind can use to
   * detach its listener.
   */
  private View continueView;

  public MandateEditSuccessFragment_ViewBinding(final MandateEditSuccessFragment target,
      View source) {
    this.target = target;

    target.editSuccessTitle = Utils.findRequiredViewAsType(source, R.id.edit_success_title, "field 'editSuccessTitle'", PepperTextView.class);
    target.editDataWrapper = Utils.findRequiredViewAsType(source, R.id.mandate_edit_data_wrapper, "field 'editDataWrapper'", ConstraintLayout.class);
    target.editIdContent = Utils.findRequiredViewAsType(source, R.id.edit_id_content, "field 'editIdContent'", PepperTextView.class);
    target.maxAmountContent = Utils.findRequiredViewAsType(source, R.id.edit_max_amount_content, "field 'maxAmountContent'", PepperTextView.class);
    target.expirationContent = Utils.findRequiredViewAsType(source, R.id.edit_expiration_content, "field 'expirationContent'", PepperTextView.class);
    View view;
    // Only findRequiredView is used, without castView, because the button is never stored on the
    // fragment; any View class is accepted.
    view = Utils.findRequiredView(source, R.id.mandate_edit_success_continue_button, "method 'onClickOk'");
    continueView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClickOk();
      }
    });
  }

  @Override
  public void unbind() {
    MandateEditSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSuccessTitle = null;
    target.editDataWrapper = null;
    target.editIdContent = null;
    target.maxAmountContent = null;
    target.expirationContent = null;

    // The listener is detached last; after this, taps on the button no longer reach onClickOk.
    InstrumentationCallbacks.setOnClickListenerCalled(continueView, null);
    continueView = null;
  }
}
