/*
 * Wires the account-closure summary screen: a toolbar and a progress view are assigned to the
 * fragment, and the close-account button calls onClickCloseAccount through a debounced listener.
 * The button is kept in closeAccountButtonView so unbind can remove that listener. unbind clears
 * everything and may run only once.
 */
package com.solletor.fragment.accountClosure;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class AccountClosureSummaryFragment_ViewBinding implements Unbinder {
  private AccountClosureSummaryFragment target;

  /**
   * Held only so unbind can detach its listener.
   */
  private View closeAccountButtonView;

  /**
   * target is final because the listener captures it; a missing id or a wrong view class makes the
   * lookups throw.
   */
  public AccountClosureSummaryFragment_ViewBinding(final AccountClosureSummaryFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.closure_summary_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.closure_progress_view, "field 'progressView'", PepperProgressView.class);
    view = Utils.findRequiredView(source, R.id.closure_cta_button, "method 'onClickCloseAccount'");
    closeAccountButtonView = view;
    // A quick second tap is dropped until the re-enable posted after the first click has run, so
    // onClickCloseAccount is not started twice by one double tap.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseAccount();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and nulling target first turns any repeat call into an IllegalStateException.
    AccountClosureSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;

    // Detaching the listener drops its captured fragment reference.
    InstrumentationCallbacks.setOnClickListenerCalled(closeAccountButtonView, null);
    closeAccountButtonView = null;
  }
}
