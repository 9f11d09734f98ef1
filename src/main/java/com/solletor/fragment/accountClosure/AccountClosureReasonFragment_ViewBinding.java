/*
 * Assigns the closure-reason screen's toolbar and RecyclerView from the inflated layout to the
 * fragment. No listeners are attached, so unbind only clears these two fields and marks the
 * binding as spent.
 */
package com.solletor.fragment.accountClosure;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.Utils;
public final class AccountClosureReasonFragment_ViewBinding implements Unbinder {
  private AccountClosureReasonFragment target;

  public AccountClosureReasonFragment_ViewBinding(AccountClosureReasonFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.closure_reason_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.closure_reasons_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountClosureReasonFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
