/*
 * Wires one closure-reason row. The constructor looks up the text view by id and puts a debounced
 * click listener on the wrapper, and unbind undoes both. The wrapper is kept in a field so unbind
 * can drop its listener. A second unbind throws because target is already null.
 */
package com.solletor.fragment.accountClosure;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

/**
 * Binds the reason text of a closure reason row and sends a tap on the row to onClickItem.
 */
public class AccountClosureReasonAdapter$ReasonViewHolder_ViewBinding implements Unbinder {
  private AccountClosureReasonAdapter.ReasonViewHolder target;

  private View wrapperView;

  public AccountClosureReasonAdapter$ReasonViewHolder_ViewBinding(final AccountClosureReasonAdapter.ReasonViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.reasonView = Utils.findRequiredViewAsType(source, R.id.closure_reason_text, "field 'reasonView'", PepperTextView.class);
    view = Utils.findRequiredView(source, R.id.reason_wrapper, "method 'onClickItem'");
    wrapperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the final constructor parameter, not the field, so clearing the field does not
        // stop the listener; only removing it in unbind does.
        target.onClickItem();
      }
    });
  }

  @Override
  public void unbind() {
    AccountClosureReasonAdapter.ReasonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reasonView = null;
    wrapperView.setOnClickListener(null);
    wrapperView = null;
  }
}
