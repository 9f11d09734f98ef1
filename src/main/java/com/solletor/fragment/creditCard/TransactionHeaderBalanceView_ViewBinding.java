/*
 * Binds three text views of a TransactionHeaderBalanceView and sends taps on the balance and on
 * the date to the same onClickHeader method. The two clickable views are kept separately from the
 * target so that unbind can detach their listeners after it clears the fields.
 */
package com.solletor.fragment.creditCard;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class TransactionHeaderBalanceView_ViewBinding implements Unbinder {
  private TransactionHeaderBalanceView target;

  private View balanceView;

  private View dateView;

  public TransactionHeaderBalanceView_ViewBinding(
      final TransactionHeaderBalanceView target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View, then cast to PepperTextView for balanceTextView. The same object
    // also receives the click listener.
    view = Utils.findRequiredView(source, R.id.transaction_header_balance, "method 'onClickHeader'");
    target.balanceTextView = Utils.castView(view, R.id.transaction_header_balance, "field 'balanceTextView'", PepperTextView.class);
    balanceView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHeader();
      }
    });
    // The date view gets a second listener instance. A tap on either the balance or the date leads
    // to one onClickHeader call.
    view = Utils.findRequiredView(source, R.id.transaction_header_date, "method 'onClickHeader'");
    target.dateTextView = Utils.castView(view, R.id.transaction_header_date, "field 'dateTextView'", PepperTextView.class);
    dateView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHeader();
      }
    });
    // additionalInfo is required but gets no click handler.
    target.additionalInfo = Utils.findRequiredViewAsType(source, R.id.transaction_header_additional_info, "field 'additionalInfo'", PepperTextView.class);
  }

  @Override
  public void unbind() {
    TransactionHeaderBalanceView target = this.target;
    if (target == null) {
      // Only the first unbind succeeds. Later calls throw because target was set to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.balanceTextView = null;
    target.dateTextView = null;
    target.additionalInfo = null;

    // Setting null listeners releases the fragment reference that each anonymous listener
    // captured.
    InstrumentationCallbacks.setOnClickListenerCalled(this.balanceView, null);
    this.balanceView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(this.dateView, null);
    this.dateView = null;
  }
}
