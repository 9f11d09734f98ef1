/*
 * Binds three display views of the general-error layout to the fragment and wires two clickable
 * views: the button wrapper calls onClickContinueButton and the close icon calls
 * onClickCloseButton. unbind clears the fields, detaches both listeners and nulls the stored
 * views, and a second call throws.
 */
package com.solletor.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class GeneralErrorFragment_ViewBinding implements Unbinder {
  private GeneralErrorFragment fragment;

  private View continueButtonView;
  private View closeButtonView;

  public GeneralErrorFragment_ViewBinding(GeneralErrorFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    fragment.iconErrorImageView = Utils.findRequiredViewAsType(source, R.id.fragment_general_error_icon_error, "field 'iconErrorImageView'", ImageView.class);
    fragment.titleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_general_error_title, "field 'titleTextView'", PepperTextView.class);
    fragment.buttonTextView = Utils.findRequiredViewAsType(source, R.id.fragment_general_error_button, "field 'buttonTextView'", PepperTextView.class);
    // The click target is the wrapper around buttonTextView, so a tap anywhere inside the wrapper
    // counts as continue.
    view = Utils.findRequiredView(source, R.id.fragment_general_error_button_wrapper, "method 'onClickContinueButton'");
    continueButtonView = view;
    // Debouncing drops a second tap that arrives before the first is handled, so continue cannot
    // dial twice from a double tap.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onClickContinueButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_general_error_icon_close_button, "method 'onClickCloseButton'");
    closeButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onClickCloseButton();
      }
    });
  }

  @Override
  public void unbind() {
    // Null here means unbind already ran.
    GeneralErrorFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.iconErrorImageView = null;
    fragment.titleTextView = null;
    fragment.buttonTextView = null;

    // Both listeners capture the constructor's fragment argument, so they must be detached here
    // for clicks to stop reaching it.
    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(closeButtonView, null);
    closeButtonView = null;
  }
}
