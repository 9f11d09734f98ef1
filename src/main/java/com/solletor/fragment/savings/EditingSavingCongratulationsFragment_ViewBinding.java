/*
 * Binds four views of the congratulations layout to EditingSavingCongratulationsFragment and
 * routes clicks on the button wrapper to onClickContinueButton. The wrapper has no fragment field,
 * so this binding alone holds it until unbind removes its listener.
 */
package com.solletor.fragment.savings;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class EditingSavingCongratulationsFragment_ViewBinding implements Unbinder {
  private EditingSavingCongratulationsFragment target;

  private View continueButtonWrapperView;

  public EditingSavingCongratulationsFragment_ViewBinding(
      final EditingSavingCongratulationsFragment target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_congratulations_title, "field 'titleTextView'", PepperTextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_congratulations_content, "field 'contentTextView'", PepperTextView.class);
    target.buttonTextTextView = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_congratulations_button, "field 'buttonTextTextView'", PepperTextView.class);
    target.pepperProgressView = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_congratulations_loader, "field 'pepperProgressView'", PepperProgressView.class);
    // Clicks are taken on the wrapper rather than on the button's text view, so the whole wrapper
    // area responds.
    view = Utils.findRequiredView(source, R.id.fragment_editing_saving_congratulations_button_wrapper, "method 'onClickContinueButton'");
    continueButtonWrapperView = view;
    // The listener drops rapid repeat clicks and calls the handler on the captured target.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinueButton();
      }
    });
  }

  @Override
  public void unbind() {
    EditingSavingCongratulationsFragment target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.buttonTextTextView = null;
    target.pepperProgressView = null;

    // Passing null removes the click listener, so the wrapper no longer refers to the fragment;
    // the saved view is then cleared.
    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonWrapperView, null);
    continueButtonWrapperView = null;
  }
}
