/*
 * Binds a CreditCardFreezeSummaryFragment to its layout and routes five clickable views to
 * fragment handlers. Nine views become fragment fields, among them the toolbar, the address text
 * and wrapper, the transaction card, the timer, the progress view and the expand arrow; the arrow
 * is also a click target. The other four click targets (the obsolete-address wrapper, the unfreeze
 * button, the cancel wrapper and the cancel title) are held only in this binding's fields. Those
 * fields let unbind detach all five listeners after it nulls the nine fragment fields. The binding
 * works once: a second unbind throws.
 */
package com.solletor.fragment.creditCard;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.TransactionView;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CreditCardFreezeSummaryFragment_ViewBinding implements Unbinder {
  private CreditCardFreezeSummaryFragment target;

  private View addressInfoArrowView;

  private View obsoleteAddressView;

  private View unfreezeButtonView;

  private View cancelWrapperView;

  private View cancelTitleView;

  public CreditCardFreezeSummaryFragment_ViewBinding(
      final CreditCardFreezeSummaryFragment target, View source) {
    this.target = target;

    View view;
    // Fragment fields are filled in this order. A failing lookup stops the constructor, leaving
    // earlier fields set, later ones null, and any listener already registered still attached.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.cc_freeze_summary_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.addressContent = Utils.findRequiredViewAsType(source, R.id.cc_freeze_summary_address_content, "field 'addressContent'", PepperTextView.class);
    target.transactionView = Utils.findRequiredViewAsType(source, R.id.cc_freeze_summary_last_transaction_view, "field 'transactionView'", TransactionView.class);
    target.lastTransactionCard = Utils.findRequiredViewAsType(source, R.id.cc_freeze_summary_bottom_card, "field 'lastTransactionCard'", CardView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.cc_freeze_summary_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.timerView = Utils.findRequiredViewAsType(source, R.id.cc_freeze_summary_timer, "field 'timerView'", PepperTextView.class);
    // The arrow is fetched once for both roles: castView makes it the ImageView field
    // expandableArrow, and the same view receives the onClickExpandButton listener.
    view = Utils.findRequiredView(source, R.id.cc_freeze_summary_address_info_arrow, "method 'onClickExpandButton'");
    target.expandableArrow = Utils.castView(
            view
            , R.id.cc_freeze_summary_address_info_arrow, "field 'expandableArrow'"
            , ImageView.class);
    addressInfoArrowView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickExpandButton();
      }
    });
    target.addressWrapper = Utils.findRequiredViewAsType(source, R.id.cc_freeze_summary_address_wrapper, "field 'addressWrapper'", LinearLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.cc_freeze_progress_view, "field 'progressView'", PepperProgressView.class);
    // Tapping the obsolete-address wrapper calls onClickChangeAddressButton; the view itself is
    // never handed to the fragment.
    view = Utils.findRequiredView(source, R.id.cc_freeze_summary_address_obsolete_wrapper, "method 'onClickChangeAddressButton'");
    obsoleteAddressView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChangeAddressButton();
      }
    });
    // The unfreeze button calls onClickFreezeButton on this fragment, and that method decides what
    // the tap does.
    view = Utils.findRequiredView(source, R.id.cc_freeze_summary_unfreeze_button, "method 'onClickFreezeButton'");
    unfreezeButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFreezeButton();
      }
    });
    // The cancel wrapper and the cancel title are wired separately, to the cancel action and to
    // its more-info handler respectively.
    view = Utils.findRequiredView(source, R.id.cc_freeze_summary_cancel_wrapper, "method 'onClickCancelCreditCardButton'");
    cancelWrapperView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancelCreditCardButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_freeze_summary_cancel_title, "method 'onCancelMoreInfoClick'");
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
    CreditCardFreezeSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.addressContent = null;
    target.transactionView = null;
    target.lastTransactionCard = null;
    target.scrollView = null;
    target.timerView = null;
    target.expandableArrow = null;
    target.addressWrapper = null;
    target.progressView = null;

    // Listeners are detached in the order they were attached, and each stored view is nulled right
    // after, so this binding keeps no view references once unbind returns.
    InstrumentationCallbacks.setOnClickListenerCalled(addressInfoArrowView, null);
    addressInfoArrowView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(obsoleteAddressView, null);
    obsoleteAddressView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(unfreezeButtonView, null);
    unfreezeButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(cancelWrapperView, null);
    cancelWrapperView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(cancelTitleView, null);
    cancelTitleView = null;
  }
}
