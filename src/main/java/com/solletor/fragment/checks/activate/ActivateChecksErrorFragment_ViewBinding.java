/*
 * Connects ActivateChecksErrorFragment to its layout: it assigns the toolbar and progress view
 * fields and routes clicks on the help and order buttons to their handler methods. Every view is
 * looked up with a required lookup, so a layout missing any of these ids fails at bind time rather
 * than on first use. unbind reverses each step and can run only once.
 */
package com.solletor.fragment.checks.activate;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class ActivateChecksErrorFragment_ViewBinding implements Unbinder {
  private ActivateChecksErrorFragment target;

  private View helpButtonView;

  private View orderChecksButtonView;

  public ActivateChecksErrorFragment_ViewBinding(final ActivateChecksErrorFragment target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activate_checks_error_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.activate_checks_error_progress_view, "field 'progressView'", PepperProgressView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activate_checks_error_pepper_help_button, "method 'onClickPepperHelpButton'");
    helpButtonView = view;
    // Debounced listeners keep a quick double tap from starting two validations or pushing two
    // screens.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPepperHelpButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.activate_checks_error_order_checks_button, "method 'onClickOrderChecksButton'");
    orderChecksButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOrderChecksButton();
      }
    });
  }

  @Override
  public void unbind() {
    ActivateChecksErrorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call hits the exception above.
    this.target = null;

    target.toolbar = null;
    target.progressView = null;

    // Detaching the listeners releases the anonymous classes that hold the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(helpButtonView, null);
    helpButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(orderChecksButtonView, null);
    orderChecksButtonView = null;
  }
}
