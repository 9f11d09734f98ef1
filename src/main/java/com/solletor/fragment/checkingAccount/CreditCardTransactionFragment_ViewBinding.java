/*
 * Binds the views of a CreditCardTransactionFragment's layout to its fields and attaches three
 * click handlers, for the image gradient, the close view and the other-transactions view,
 * reversing all of it in unbind. Most lookups are required and throw when a view is missing or of
 * the wrong type; topContainer and otherTransactionsButton use plain findViewById and may be null.
 * The three clickable views are held in private fields so their listeners can be detached after
 * the fragment's own fields are cleared. unbind works once and throws on a repeat.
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CreditCardTransactionFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so it also marks whether the binding
   * is still live.
   */
  private CreditCardTransactionFragment target;

  private View viewGradient;

  private View viewOtherTransactions;

  private View viewClose;

  public CreditCardTransactionFragment_ViewBinding(
      final CreditCardTransactionFragment target, View source) {
    this.target = target;

    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.transaction_nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    target.topWrapper = Utils.findRequiredViewAsType(source, R.id.transaction_top_wrapper, "field 'topWrapper'", ViewGroup.class);
    // Optional: findViewById gives null when this layout has no such container.
    target.topContainer = source.findViewById(R.id.transaction_top_container);
    target.contentInnerContainer = Utils.findRequiredViewAsType(source, R.id.transaction_inner_container, "field 'contentInnerContainer'", LinearLayout.class);
    target.headerLogo = Utils.findRequiredViewAsType(source, R.id.transaction_header_logo, "field 'headerLogo'", ImageView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.transaction_header_title, "field 'headerTitle'", TextView.class);
    target.headerSubtitle = Utils.findRequiredViewAsType(source, R.id.transaction_header_subtitle, "field 'headerSubtitle'", TextView.class);
    target.headerSum = Utils.findRequiredViewAsType(source, R.id.transaction_header_sum, "field 'headerSum'", TextView.class);
    target.topBg = Utils.findRequiredViewAsType(source, R.id.transaction_top_bg, "field 'topBg'", ImageView.class);
    target.placeImageView = Utils.findRequiredViewAsType(source, R.id.transaction_top_place_image, "field 'placeImageView'", ImageView.class);
    // The gradient view is stored as placeImageViewGradient and also gets a click handler, so it
    // is found once as a plain View and kept here for later listener removal.
    viewGradient = Utils.findRequiredView(source, R.id.transaction_top_place_image_gradient, "method 'onClickGradient'");
    target.placeImageViewGradient = viewGradient;
    InstrumentationCallbacks.setOnClickListenerCalled(viewGradient, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGradient();
      }
    });
    // Only the optional wrapper goes onto the fragment. The button inside it, under a different
    // id, is bound below solely for its click handler, and that lookup is required.
    target.otherTransactionsButton = source.findViewById(R.id.credit_card_transaction_other_transactions_wrapper);
    target.imageCreditTextView = Utils.findRequiredViewAsType(source, R.id.transaction_top_place_image_credit, "field 'imageCreditTextView'", TextView.class);
    // The close view has no fragment field, so this private reference is the only handle unbind
    // has for detaching its listener.
    viewClose = Utils.findRequiredView(source, R.id.transaction_close, "method 'onClickClose'");
    InstrumentationCallbacks.setOnClickListenerCalled(viewClose, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    viewOtherTransactions = Utils.findRequiredView(source, R.id.credit_card_transaction_other_transactions, "method 'onClickOtherTransactions'");
    InstrumentationCallbacks.setOnClickListenerCalled(viewOtherTransactions, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOtherTransactions();
      }
    });
  }

  @Override
  public void unbind() {
    CreditCardTransactionFragment target = this.target;
    // A repeated unbind fails here, because the first call nulls this.target.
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
    target.placeImageView = null;
    target.placeImageViewGradient = null;
    target.otherTransactionsButton = null;
    target.imageCreditTextView = null;

    // Each stored clickable view gets null in place of its listener and is then dropped, leaving
    // the binding with no reference into the view tree.
    InstrumentationCallbacks.setOnClickListenerCalled(viewGradient, null);
    viewGradient = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewClose, null);
    viewClose = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewOtherTransactions, null);
    viewOtherTransactions = null;
  }
}
