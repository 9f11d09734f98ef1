/*
 * Binds the views of an ExistingSavingFragment's layout onto its fields, wires eight clickable
 * views to the fragment's handler methods, and undoes both in unbind. The constructor finds each
 * view by resource id under the given root. Most lookups are required and fail at once if the id
 * is absent. Five use plain findViewById and leave the field null when the layout lacks them. Each
 * clickable view is also kept in a private field here, so unbind can detach its listener after
 * clearing the fragment fields; unbind works once per binding.
 */
package com.solletor.fragment.savings;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ExistingSavingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bound views. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private ExistingSavingFragment target;

  /**
   * Each View field here holds one clickable view found in the constructor, only so unbind can
   * clear its click listener. monthlyEditDepositView is the only one with no matching field on the
   * fragment.
   */
  private View monthlyEditDepositView;

  private View moreExistingSavingsExpandCollapseView;

  private View transactionExpandView;

  private View oneTimeSubHeaderView;

  private View termsLinkView;

  private View monthlyWithdrawView;

  private View flexibleDepositToView;

  private View flexibleWithdrawFromView;

  /**
   * Each binding reuses the local view for the view just found, then casts it for the fragment
   * field and registers a listener on it, so the field value and the click source are the same
   * instance. Required lookups go through Utils, which throws IllegalStateException naming the
   * field or method when the id is missing or the view has the wrong type.
   */
  public ExistingSavingFragment_ViewBinding(final ExistingSavingFragment target, View source) {
    this.target = target;

    View view;
    target.pepperProgressView = Utils.findRequiredViewAsType(source, R.id.existing_saving_progress_view, "field 'pepperProgressView'", PepperProgressView.class);
    // Optional lookup: findViewById returns null if this id is not in the inflated layout, so the
    // fragment must cope with a null progressWrapper.
    target.progressWrapper = source.findViewById(R.id.existing_saving_progress_wrapper);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.existing_saving_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.savedAmountSoFar = Utils.findRequiredViewAsType(source, R.id.existing_saving_header_amount, "field 'savedAmountSoFar'", PepperTextView.class);
    target.interestSum = Utils.findRequiredViewAsType(source, R.id.existing_saving_header_interest_sum, "field 'interestSum'", PepperTextView.class);
    // The one-time sub-header card is stored as a plain View with no cast, so any view type under
    // this id is accepted.
    view = Utils.findRequiredView(source, R.id.existing_saving_one_time_sub_header_card, "method 'onWithdrawFromSavingClicked'");
    target.oneTimeSubHeader = view;
    oneTimeSubHeaderView = view;
    // The debounced listener ignores a further click, on this or any other debounced view, until
    // the main thread has processed the previous one. A quick double tap therefore calls
    // onWithdrawFromSavingClicked once. The AppDynamics wrapper installs the listener on the view.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onWithdrawFromSavingClicked();
      }
    });
    // Both of these sub-header cards are optional and stay null when the layout has no such id,
    // unlike the one-time card above, which is required.
    target.monthlySubHeader = source.findViewById(R.id.existing_saving_monthly_sub_header_card);
    target.flexibleSubHeader = source.findViewById(R.id.existing_saving_flexible_sub_header_card);
    target.yieldWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_existing_saving_yield_card, "field 'yieldWrapper'", CardView.class);
    target.yieldTitle = Utils.findRequiredViewAsType(source, R.id.existing_saving_yield_title, "field 'yieldTitle'", PepperTextView.class);
    target.yieldContent = Utils.findRequiredViewAsType(source, R.id.existing_saving_yield_content, "field 'yieldContent'", PepperTextView.class);
    target.startDateTerm = Utils.findRequiredViewAsType(source, R.id.existing_saving_term_start_date, "field 'startDateTerm'", PepperTextView.class);
    target.endDateTerm = Utils.findRequiredViewAsType(source, R.id.existing_saving_term_end_date, "field 'endDateTerm'", PepperTextView.class);
    target.exitPointTerm = Utils.findRequiredViewAsType(source, R.id.existing_saving_exit_point, "field 'exitPointTerm'", PepperTextView.class);
    target.frequencyTerm = Utils.findRequiredViewAsType(source, R.id.existing_saving_frequency, "field 'frequencyTerm'", PepperTextView.class);
    target.interestTerm = Utils.findRequiredViewAsType(source, R.id.existing_saving_interest, "field 'interestTerm'", PepperTextView.class);
    view = Utils.findRequiredView(source, R.id.existing_saving_terms_link, "method 'onTermsLinkClicked'");
    // castView checks that the found view is a PepperTextView and throws with the field name if it
    // is not. The same check applies to each button cast below.
    target.termsLink = Utils.castView(view, R.id.existing_saving_terms_link, "field 'termsLink'", PepperTextView.class);
    termsLinkView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTermsLinkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.existing_saving_monthly_withdraw_button, "method 'onMonthlyWithdrawDepositClicked'");
    target.monthlyWithdraw = Utils.castView(view, R.id.existing_saving_monthly_withdraw_button, "field 'monthlyWithdraw'", PepperButton.class);
    monthlyWithdrawView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMonthlyWithdrawDepositClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.existing_saving_flexible_deposit_to_button, "method 'onFlexibleDepositToClicked'");
    target.flexibleDepositTo = Utils.castView(view, R.id.existing_saving_flexible_deposit_to_button, "field 'flexibleDepositTo'", PepperButton.class);
    flexibleDepositToView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFlexibleDepositToClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.existing_saving_flexible_withdraw_from_button, "method 'onFlexibleWithdrawFromClicked'");
    target.flexibleWithdrawFrom = Utils.castView(view, R.id.existing_saving_flexible_withdraw_from_button, "field 'flexibleWithdrawFrom'", PepperButton.class);
    flexibleWithdrawFromView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFlexibleWithdrawFromClicked();
      }
    });
    // The transactions card is optional, while the title, recycler and expand control inside it
    // are required.
    target.transactionListCard = source.findViewById(R.id.existing_saving_transactions_card);
    target.transactionListTitle = Utils.findRequiredViewAsType(source, R.id.existing_saving_transactions_title, "field 'transactionListTitle'", PepperTextView.class);
    target.transactionListRecycler = Utils.findRequiredViewAsType(source, R.id.existing_saving_transactions_recycler, "field 'transactionListRecycler'", RecyclerView.class);
    // Tapping the expand text calls onExpandTransactionsClicked, and the same view is also kept as
    // transactionExpand so the fragment can change its text.
    view = Utils.findRequiredView(source, R.id.existing_saving_transactions_expand, "method 'onExpandTransactionsClicked'");
    target.transactionExpand = Utils.castView(view, R.id.existing_saving_transactions_expand, "field 'transactionExpand'", PepperTextView.class);
    transactionExpandView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExpandTransactionsClicked();
      }
    });
    // The more-savings card is optional, while its title, recycler and expand/collapse icon below
    // are required and throw if absent.
    target.moreExistingSavingsCard = source.findViewById(R.id.existing_saving_more_existing_savings_card);
    target.moreExistingSavingsTitle = Utils.findRequiredViewAsType(source, R.id.existing_saving_more_existing_savings_title, "field 'moreExistingSavingsTitle'", PepperTextView.class);
    target.moreExistingSavingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.existing_saving_more_existing_savings_recycler_view, "field 'moreExistingSavingsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.existing_saving_more_existing_savings_expand_collapse, "method 'onExpandMoreExistingSavingsClicked'");
    target.moreExistingSavingsExpandCollapse = Utils.castView(view, R.id.existing_saving_more_existing_savings_expand_collapse, "field 'moreExistingSavingsExpandCollapse'", ImageView.class);
    moreExistingSavingsExpandCollapseView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExpandMoreExistingSavingsClicked();
      }
    });
    target.storeTitle = Utils.findRequiredViewAsType(source, R.id.existing_saving_store_title, "field 'storeTitle'", PepperTextView.class);
    target.storeRecycler = Utils.findRequiredViewAsType(source, R.id.existing_saving_store_recycler, "field 'storeRecycler'", RecyclerView.class);
    // This view is bound only for its click. The fragment gets no reference to it, just the
    // onMonthlyEditDepositClicked callback.
    view = Utils.findRequiredView(source, R.id.existing_saving_monthly_edit_deposit, "method 'onMonthlyEditDepositClicked'");
    monthlyEditDepositView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMonthlyEditDepositClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExistingSavingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Optional fields such as progressWrapper are cleared too, whether or not they were found.
    target.pepperProgressView = null;
    target.progressWrapper = null;
    target.toolbar = null;
    target.savedAmountSoFar = null;
    target.interestSum = null;
    target.oneTimeSubHeader = null;
    target.monthlySubHeader = null;
    target.flexibleSubHeader = null;
    target.yieldWrapper = null;
    target.yieldTitle = null;
    target.yieldContent = null;
    target.startDateTerm = null;
    target.endDateTerm = null;
    target.exitPointTerm = null;
    target.frequencyTerm = null;
    target.interestTerm = null;
    target.termsLink = null;
    target.monthlyWithdraw = null;
    target.flexibleDepositTo = null;
    target.flexibleWithdrawFrom = null;
    target.transactionListCard = null;
    target.transactionListTitle = null;
    target.transactionListRecycler = null;
    target.transactionExpand = null;
    target.moreExistingSavingsCard = null;
    target.moreExistingSavingsTitle = null;
    target.moreExistingSavingsRecyclerView = null;
    target.moreExistingSavingsExpandCollapse = null;
    target.storeTitle = null;
    target.storeRecycler = null;

    // Passing null through the same wrapper removes the listener set in the constructor. Dropping
    // the local reference afterwards lets the view be released.
    InstrumentationCallbacks.setOnClickListenerCalled(oneTimeSubHeaderView, null);
    oneTimeSubHeaderView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(termsLinkView, null);
    termsLinkView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(monthlyWithdrawView, null);
    monthlyWithdrawView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(flexibleDepositToView, null);
    flexibleDepositToView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(flexibleWithdrawFromView, null);
    flexibleWithdrawFromView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(transactionExpandView, null);
    transactionExpandView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(moreExistingSavingsExpandCollapseView, null);
    moreExistingSavingsExpandCollapseView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(monthlyEditDepositView, null);
    monthlyEditDepositView = null;
  }
}
