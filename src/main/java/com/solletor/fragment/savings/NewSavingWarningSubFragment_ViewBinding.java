package com.solletor.fragment.savings;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
/**
 * Wires the warning sub-screen: two click targets (the sub text and the button wrapper) plus
 * title, content, button text and loader.
 */
public final class NewSavingWarningSubFragment_ViewBinding implements Unbinder {
  private NewSavingWarningSubFragment target;

  private View buttonSubTextView;

  private View buttonWrapperView;

  public NewSavingWarningSubFragment_ViewBinding(final NewSavingWarningSubFragment target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_saving_open_warning_title, "field 'titleTextView'", PepperTextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.fragment_saving_open_warning_content, "field 'contentTextView'", PepperTextView.class);
    // The sub text view is both a click source and the buttonSubtextTextView field. It is found
    // once and cast.
    view = Utils.findRequiredView(source, R.id.fragment_saving_open_warning_button_sub_text, "method 'onClickIWillPassTextView'");
    target.buttonSubtextTextView = Utils.castView(view, R.id.fragment_saving_open_warning_button_sub_text, "field 'buttonSubtextTextView'", PepperTextView.class);
    buttonSubTextView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickIWillPassTextView();
      }
    });
    // buttonTextTextView gets no listener. Continue clicks are bound only to the button wrapper id
    // below.
    target.buttonTextTextView = Utils.findRequiredViewAsType(source, R.id.fragment_saving_open_warning_button, "field 'buttonTextTextView'", PepperTextView.class);
    target.pepperProgressView = Utils.findRequiredViewAsType(source, R.id.fragment_saving_open_warning_loader, "field 'pepperProgressView'", PepperProgressView.class);
    view = Utils.findRequiredView(source, R.id.fragment_saving_open_warning_button_wrapper, "method 'onClickContinueButton'");
    buttonWrapperView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickContinueButton();
      }
    });
  }

  @Override
  public void unbind() {
    NewSavingWarningSubFragment target = this.target;
    // A repeated unbind() throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.buttonSubtextTextView = null;
    target.buttonTextTextView = null;
    target.pepperProgressView = null;

    // Both listeners are detached through the views stored at bind time.
    InstrumentationCallbacks.setOnClickListenerCalled(buttonSubTextView, null);
    buttonSubTextView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(buttonWrapperView, null);
    buttonWrapperView = null;
  }
}
