package com.solletor.fragment.savings;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperEditText;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
/**
 * Wires the toolbar, the purpose input and the continue button into the fragment. unbind()
 * reverses this and may run only once per binding.
 */
public final class NewSavingPurposeFragment_ViewBinding implements Unbinder {
  private NewSavingPurposeFragment target;

  private View continueButtonView;

  public NewSavingPurposeFragment_ViewBinding(final NewSavingPurposeFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.fragment_saving_open_purpose_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.savingPurposeInput = Utils.findRequiredViewAsType(source, R.id.fragment_saving_open_edit_text, "field 'savingPurposeInput'", PepperEditText.class);
    // One view serves as both the click source and the continueButton field. It is looked up once,
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.fragment_saving_open_purpose_continue_button, "method 'onContinueButtonClick'");
    target.continueButton = Utils.castView(view, R.id.fragment_saving_open_purpose_continue_button, "field 'continueButton'", PepperButton.class);
    // The view is kept here so unbind() can still detach its listener after the fragment fields
    // have been nulled.
    continueButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinueButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewSavingPurposeFragment target = this.target;
    // target is cleared on the first call, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.savingPurposeInput = null;
    target.continueButton = null;

    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
  }
}
