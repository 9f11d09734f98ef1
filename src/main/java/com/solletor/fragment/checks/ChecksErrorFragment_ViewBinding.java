/*
 * Connects ChecksErrorFragment to its inflated layout: the constructor assigns the toolbar field
 * and sends clicks on the help button to onClickPepperHelpButton, and unbind reverses both. The
 * required lookups throw at bind time if either id is missing from the layout.
 */
package com.solletor.fragment.checks;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class ChecksErrorFragment_ViewBinding implements Unbinder {
  private ChecksErrorFragment target;

  private View helpButtonView;

  public ChecksErrorFragment_ViewBinding(final ChecksErrorFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.checks_error_toolbar, "field 'toolbar'", PepperToolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.checks_error_pepper_help_button, "method 'onClickPepperHelpButton'");
    helpButtonView = view;
    // The listener is debounced, so a rapid double tap does not push ContactUsScreen twice.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPepperHelpButton();
      }
    });
  }

  @Override
  public void unbind() {
    ChecksErrorFragment target = this.target;
    // Clearing target right after this check makes unbind one-shot, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    InstrumentationCallbacks.setOnClickListenerCalled(helpButtonView, null);
    helpButtonView = null;
  }
}
