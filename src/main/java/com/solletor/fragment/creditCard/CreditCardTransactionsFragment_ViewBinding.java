/*
 * Binds seventeen views from a CreditCardTransactionsFragment's layout into its fields and
 * connects two buttons to the fragment's handlers. Most lookups are required and stop binding with
 * an error when the id is absent. debitToCreditView and newCcActivationView use plain findViewById
 * instead and may be left null. unbind reverses the work: it clears every field, removes both
 * click listeners and drops its own references, after which a second call throws.
 */
package com.solletor.fragment.creditCard;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;
import com.telreto.common.widget.viewPagerIndicator.CirclePageIndicator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CreditCardTransactionsFragment_ViewBinding implements Unbinder {
  private CreditCardTransactionsFragment target;

  private View emptyActionView;

  private View activateButtonView;

  public CreditCardTransactionsFragment_ViewBinding(
      final CreditCardTransactionsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup finds the view by id and casts it to the given class. The quoted text
    // names the field in the error raised when either step fails.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_frame, "field 'parentView'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.transactions_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.transactions_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.transactions_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.transactions_header_view_pager, "field 'viewPager'", ViewPager.class);
    target.titleIndicator = Utils.findRequiredViewAsType(source, R.id.transactions_header_circular_indicator, "field 'titleIndicator'", CirclePageIndicator.class);
    target.summaryProgressBar = Utils.findRequiredViewAsType(source, R.id.transactions_summary_progressbar, "field 'summaryProgressBar'", PepperProgressView.class);
    target.creditTransactionsMockHeader = Utils.findRequiredViewAsType(source, R.id.credit_transactions_mock_header, "field 'creditTransactionsMockHeader'", LinearLayout.class);
    target.emptyStateImageView = Utils.findRequiredViewAsType(source, R.id.transactions_empty_state_image, "field 'emptyStateImageView'", ImageView.class);
    target.emptyStateTextView = Utils.findRequiredViewAsType(source, R.id.transactions_empty_state_content, "field 'emptyStateTextView'", PepperTextView.class);
    // The empty-state button is fetched untyped first so the same View can be stored in
    // emptyStateAction and also kept in emptyActionView for unbind.
    view = Utils.findRequiredView(source, R.id.transactions_empty_action, "method 'onClickCardAction'");
    target.emptyStateAction = Utils.castView(view, R.id.transactions_empty_action, "field 'emptyStateAction'", PepperButton.class);
    emptyActionView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handler in this class, onClickCardAction receives the clicked view as
        // an argument.
        target.onClickCardAction(v);
      }
    });
    target.headerExtraLabel = Utils.findRequiredViewAsType(source, R.id.transactions_header_extra_label, "field 'headerExtraLabel'", PepperTextView.class);
    target.dropDownEntityNumber = Utils.findRequiredViewAsType(source, R.id.transaction_header_entity_number, "field 'dropDownEntityNumber'", PepperTextView.class);
    // findViewById returns null when the layout lacks this id, so the fragment must check
    // debitToCreditView and newCcActivationView for null before using them.
    target.debitToCreditView = source.findViewById(R.id.debit_to_credit_view);
    target.newCcActivationView = source.findViewById(R.id.new_cc_activation_view);
    // This button is looked up as required even though its surrounding newCcActivationView is
    // optional. The layout must therefore still contain the button's id.
    view = Utils.findRequiredView(source, R.id.new_cc_activation_activate_button, "method 'onClickActivationCard'");
    target.newCcActivationButton = Utils.castView(view, R.id.new_cc_activation_activate_button, "field 'newCcActivationButton'", PepperButton.class);
    activateButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickActivationCard();
      }
    });
    target.transactionContainer = Utils.findRequiredViewAsType(source, R.id.transaction_container, "field 'transactionContainer'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    CreditCardTransactionsFragment target = this.target;
    // Throws IllegalStateException on a repeat call, because the first call sets this.target to
    // null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.parentView = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.recyclerView = null;
    target.viewPager = null;
    target.titleIndicator = null;
    target.summaryProgressBar = null;
    target.creditTransactionsMockHeader = null;
    target.emptyStateImageView = null;
    target.emptyStateTextView = null;
    target.emptyStateAction = null;
    target.headerExtraLabel = null;
    target.dropDownEntityNumber = null;
    // Nulled like the required fields, whether or not findViewById found these views.
    target.debitToCreditView = null;
    target.newCcActivationView = null;
    target.newCcActivationButton = null;
    target.transactionContainer = null;

    // Removes the listeners, which capture the fragment, and then forgets the views, so this
    // object no longer keeps the fragment or its layout reachable.
    InstrumentationCallbacks.setOnClickListenerCalled(this.emptyActionView, null);
    this.emptyActionView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(this.activateButtonView, null);
    this.activateButtonView = null;
  }
}
