/*
 * Binds the views of a CheckingAccountTransactionFragment's layout to its fields and connects two
 * click handlers, onClickOtherTransactions and onClickClose, then undoes both in unbind. Required
 * lookups throw when a view is missing or of the wrong type. topContainer and
 * otherTransactionsButton come from plain findViewById and can be null in layouts that lack those
 * ids. The close view is held only in a private field, for listener removal, because the fragment
 * has no field for it.
 */
package com.solletor.fragment.checkingAccount;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CheckingAccountTransactionFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a repeated unbind is detected this way.
   */
  private CheckingAccountTransactionFragment target;

  private View viewOtherTransactions;

  private View viewClose;

  public CheckingAccountTransactionFragment_ViewBinding(
      final CheckingAccountTransactionFragment target, View source) {
    this.target = target;

    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.transaction_nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    target.topWrapper = Utils.findRequiredViewAsType(source, R.id.transaction_top_wrapper, "field 'topWrapper'", ViewGroup.class);
    // Optional: null when the layout has no such container.
    target.topContainer = source.findViewById(R.id.transaction_top_container);
    target.contentInnerContainer = Utils.findRequiredViewAsType(source, R.id.transaction_inner_container, "field 'contentInnerContainer'", LinearLayout.class);
    target.headerLogo = Utils.findRequiredViewAsType(source, R.id.transaction_header_logo, "field 'headerLogo'", ImageView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.transaction_header_title, "field 'headerTitle'", TextView.class);
    target.headerSubtitle = Utils.findRequiredViewAsType(source, R.id.transaction_header_subtitle, "field 'headerSubtitle'", TextView.class);
    target.headerSum = Utils.findRequiredViewAsType(source, R.id.transaction_header_sum, "field 'headerSum'", TextView.class);
    target.topBg = Utils.findRequiredViewAsType(source, R.id.transaction_top_bg, "field 'topBg'", ImageView.class);
    // The wrapper is optional, but the button inside it, looked up next under a different id, is
    // required.
    target.otherTransactionsButton = source.findViewById(R.id.credit_card_transaction_other_transactions_wrapper);
    viewOtherTransactions = Utils.findRequiredView(source, R.id.credit_card_transaction_other_transactions, "method 'onClickOtherTransactions'");
    // Goes into otherTransactionButton, which is separate from otherTransactionsButton set above:
    // this one holds the PepperButton, the other holds the optional wrapper view.
    target.otherTransactionButton = Utils.castView(viewOtherTransactions, R.id.credit_card_transaction_other_transactions, "field 'otherTransactionButton'", PepperButton.class);
    InstrumentationCallbacks.setOnClickListenerCalled(viewOtherTransactions, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOtherTransactions();
      }
    });
    // Found only to attach onClickClose. No fragment field receives it, so unbind below only
    // removes its listener and drops the reference.
    viewClose = Utils.findRequiredView(source, R.id.transaction_close, "method 'onClickClose'");
    InstrumentationCallbacks.setOnClickListenerCalled(viewClose, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    CheckingAccountTransactionFragment target = this.target;
    // The first call nulls this.target before clearing the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScroll = null;
    target.topWrapper = null;
    target.topContainer = null;
    target.contentInnerContainer = null;
    target.headerLogo = null;
    target.headerTitle = null;
    target.headerSubtitle = null;
    target.headerSum = null;
    target.topBg = null;
    target.otherTransactionsButton = null;
    target.otherTransactionButton = null;

    // null is passed for each clickable view's listener before its reference is dropped, so no
    // handler keeps calling into a fragment whose views are gone.
    InstrumentationCallbacks.setOnClickListenerCalled(viewOtherTransactions, null);
    viewOtherTransactions = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewClose, null);
    viewClose = null;
  }
}
