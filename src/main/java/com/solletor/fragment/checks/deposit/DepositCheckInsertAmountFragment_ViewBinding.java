/*
 * Attaches the insert-amount fragment to its layout. The toolbar, amount input layout, continue
 * button and nearest-ATM text are looked up in the source view and stored in the fragment. Taps on
 * the last two call onClickContinueButton and onFindAtmClick. unbind clears the four fields and
 * both listeners, once.
 */
package com.solletor.fragment.checks.deposit;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class DepositCheckInsertAmountFragment_ViewBinding
    implements Unbinder {
  private DepositCheckInsertAmountFragment target;

  private View continueButtonView;

  private View nearestAtmView;

  public DepositCheckInsertAmountFragment_ViewBinding(final DepositCheckInsertAmountFragment target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.deposit_check_insert_amount_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.amountInputLayout = Utils.findRequiredViewAsType(source, R.id.deposit_check_insert_amount_input_layout, "field 'amountInputLayout'", PinkClearableTextInputLayout.class);
    // The same view serves as the continueButton field and the click target. castView throws if it
    // is not a PepperButton, and the raw reference is kept for unbind.
    View view = Utils.findRequiredView(source, R.id.deposit_check_insert_amount_continue_button, "method 'onClickContinueButton'");
    target.continueButton = Utils.castView(view, R.id.deposit_check_insert_amount_continue_button, "field 'continueButton'", PepperButton.class);
    continueButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickContinueButton();
      }
    });
    // The local variable is reused for the second lookup. The first view is already saved in
    // continueButtonView, so its listener can still be removed in unbind.
    view = Utils.findRequiredView(source, R.id.deposit_check_insert_amount_click_for_nearest_atm, "method 'onFindAtmClick'");
    target.nearestAtmButton = Utils.castView(view, R.id.deposit_check_insert_amount_click_for_nearest_atm, "field 'nearestAtmButton'", PepperTextView.class);
    nearestAtmView = view;
    // Each anonymous listener captures target, which is why unbind must detach both; otherwise the
    // views keep the fragment reachable.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onFindAtmClick();
      }
    });
  }

  @Override
  public void unbind() {
    DepositCheckInsertAmountFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.amountInputLayout = null;
    target.continueButton = null;
    target.nearestAtmButton = null;

    InstrumentationCallbacks.setOnClickListenerCalled(this.continueButtonView, null);
    this.continueButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(this.nearestAtmView, null);
    this.nearestAtmView = null;
  }
}
