/*
 * Looks up the required views of MandateEditFieldFragment's layout, stores them in the fragment's
 * fields, and routes taps on the skip and continue buttons to the fragment's handlers through
 * debouncing listeners. unbind clears every field and both listeners, and it may be called only
 * once per binding.
 */
package com.solletor.feature.mandates;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class MandateEditFieldFragment_ViewBinding implements Unbinder {
  private MandateEditFieldFragment target;

  /**
   * skipView and continueView hold the clicked views only so that unbind can remove their
   * listeners.
   */
  private View skipView;

  private View continueView;

  public MandateEditFieldFragment_ViewBinding(final MandateEditFieldFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mandate_edit_field_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.mandate_edit_field_title, "field 'editTitle'", PepperTextView.class);
    target.fieldInput = Utils.findRequiredViewAsType(source, R.id.mandate_edit_field_input, "field 'fieldInput'", PinkClearableTextInputLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.edit_field_progress_view, "field 'progressView'", PepperProgressView.class);
    View view;
    // The description names the handler, so if the id is missing, the exception reports which
    // method could not be bound.
    view = Utils.findRequiredView(source, R.id.mandate_edit_field_skip_button, "method 'onClickSkipOrTerms'");
    target.skipButton = Utils.castView(view, R.id.mandate_edit_field_skip_button, "field 'skipButton'", PepperButton.class);
    skipView = view;
    // The debouncing listener drops a second tap that arrives before it re-enables, so a quick
    // double tap does not call the handler twice.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClickSkipOrTerms();
      }
    });
    // Reusing view is fine here because skipView already holds the first button; capturing it
    // after this line would lose the reference that unbind needs.
    view = Utils.findRequiredView(source, R.id.mandate_edit_field_continue_button, "method 'onClickContinue'");
    target.ctaButton = Utils.castView(view, R.id.mandate_edit_field_continue_button, "field 'ctaButton'", PepperButton.class);
    continueView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {
    MandateEditFieldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editTitle = null;
    target.fieldInput = null;
    target.progressView = null;
    target.skipButton = null;
    target.ctaButton = null;

    // Passing null detaches each handler, so a later tap cannot call into the fragment after its
    // views are released.
    InstrumentationCallbacks.setOnClickListenerCalled(skipView, null);
    skipView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(continueView, null);
    continueView = null;
  }
}
