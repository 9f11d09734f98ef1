/*
 * Binds a CreditCardBlockOptionsFragment to its layout. A toolbar, a TransactionView, the card
 * holding it and a NestedScrollView become fragment fields. Four more views, the freeze and cancel
 * wrappers and the freeze and cancel titles, only receive click listeners. Each of these listener
 * views is kept in a field of this binding, not of the fragment, so that unbind can detach it.
 * unbind clears target first as a one-shot guard, then nulls the four fragment fields and removes
 * the four listeners.
 */
package com.solletor.fragment.creditCard;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.TransactionView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CreditCardBlockOptionsFragment_ViewBinding implements Unbinder {
  private CreditCardBlockOptionsFragment target;

  private View freezeWrapperView;

  private View cancelWrapperView;

  private View freezeTitleView;

  private View cancelTitleView;

  public CreditCardBlockOptionsFragment_ViewBinding(
      final CreditCardBlockOptionsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the layout lacks the id or the view type
    // differs, so a layout change shows up as an exception here rather than as a null field later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.cc_block_options_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.transactionView = Utils.findRequiredViewAsType(source, R.id.cc_block_options_last_transaction_view, "field 'transactionView'", TransactionView.class);
    target.lastTransactionCard = Utils.findRequiredViewAsType(source, R.id.cc_block_options_bottom_card, "field 'lastTransactionCard'", CardView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.cc_block_options_scroll_view, "field 'scrollView'", NestedScrollView.class);
    // The wrappers trigger the freeze and cancel actions, while the title views trigger the
    // more-info handlers; each pairing of view and handler is fixed here by id.
    view = Utils.findRequiredView(source, R.id.cc_block_options_freeze_wrapper, "method 'onClickFreezeButton'");
    freezeWrapperView = view;
    // The local view variable is reused for every listener target. The anonymous listener captures
    // target, not view, so reassigning view afterwards does not change what it calls.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFreezeButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_block_options_cancel_wrapper, "method 'onClickCancelCreditCardButton'");
    cancelWrapperView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancelCreditCardButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_block_options_freeze_title, "method 'onFreezeMoreInfoClick'");
    freezeTitleView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFreezeMoreInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_block_options_cancel_title, "method 'onCancelMoreInfoClick'");
    cancelTitleView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelMoreInfoClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreditCardBlockOptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.transactionView = null;
    target.lastTransactionCard = null;
    target.scrollView = null;

    // Each listener is removed before its field is nulled, because the field is the only handle
    // this binding keeps to that view.
    InstrumentationCallbacks.setOnClickListenerCalled(freezeWrapperView, null);
    freezeWrapperView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(cancelWrapperView, null);
    cancelWrapperView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(freezeTitleView, null);
    freezeTitleView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(cancelTitleView, null);
    cancelTitleView = null;
  }
}
