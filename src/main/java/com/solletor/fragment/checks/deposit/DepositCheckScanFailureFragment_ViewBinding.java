/*
 * Binds the scan-failure fragment's toolbar from the source view and sends taps on the try-again
 * control to onTryAgain. unbind clears the toolbar field and the listener, and can run only once.
 */
package com.solletor.fragment.checks.deposit;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class DepositCheckScanFailureFragment_ViewBinding
    implements Unbinder {
  private DepositCheckScanFailureFragment target;

  private View tryAgainView;

  public DepositCheckScanFailureFragment_ViewBinding(final DepositCheckScanFailureFragment target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.deposit_check_scan_fail_toolbar, "field 'toolbar'", PepperToolbar.class);
    // The try-again view has no fragment field; it is kept only so unbind can detach its listener.
    // A missing id throws here.
    View view = Utils.findRequiredView(source, R.id.deposit_check_scan_fail_try_again, "method 'onTryAgain'");
    tryAgainView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTryAgain();
      }
    });
  }

  @Override
  public void unbind() {
    DepositCheckScanFailureFragment target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    InstrumentationCallbacks.setOnClickListenerCalled(this.tryAgainView, null);
    this.tryAgainView = null;
  }
}
