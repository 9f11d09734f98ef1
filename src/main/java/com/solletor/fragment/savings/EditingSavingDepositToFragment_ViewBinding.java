/*
 * Connects the deposit fragment's fields and click handler to its layout, and later releases them.
 * The constructor looks up each required view by id, casts it and assigns it straight to the
 * fragment's package-visible fields. The continue button gets a debouncing click listener that
 * calls onContinueButtonClick. unbind reverses all of this and may run only once.
 */
package com.solletor.fragment.savings;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.PaymentsSingleColorSeekBar;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class EditingSavingDepositToFragment_ViewBinding implements Unbinder {
  private EditingSavingDepositToFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View continueButtonView;

  public EditingSavingDepositToFragment_ViewBinding(final EditingSavingDepositToFragment target,
      View source) {
    this.target = target;

    View view;
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_deposit_to_amount_seekbar, "field 'seekBar'", PaymentsSingleColorSeekBar.class);
    // A single lookup serves both the continueButton field and the click handler, so the failure
    // text names both.
    view = Utils.findRequiredView(source, R.id.fragment_editing_saving_deposit_to_continue_button, "field 'continueButton' and method 'onContinueButtonClick'");
    target.continueButton = Utils.castView(view, R.id.fragment_editing_saving_deposit_to_continue_button, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // Installed through InstrumentationCallbacks; DebouncingOnClickListener ignores further clicks
    // until it re-enables itself on the main thread.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinueButtonClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_deposit_to_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.yieldText = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_deposit_to_yield, "field 'yieldText'", PepperTextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_deposit_to_loader, "field 'progressView'", PepperProgressView.class);
  }

  @Override
  public void unbind() {
    EditingSavingDepositToFragment target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.continueButton = null;
    target.toolbar = null;
    target.yieldText = null;
    target.progressView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
  }
}
