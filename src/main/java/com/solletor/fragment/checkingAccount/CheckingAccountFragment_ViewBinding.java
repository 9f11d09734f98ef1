/*
 * Binds the views of a CheckingAccountFragment's layout to the fragment's fields, wires three
 * click handlers, and reverses all of it in unbind. The constructor looks up each view in source
 * by resource id. Required lookups fail fast when the view is absent or of the wrong type, while
 * loansSavingsExpandCollapseButton uses plain findViewById and may stay null. Views that carry
 * click handlers are also kept in private fields, so unbind can detach their listeners after the
 * fragment's fields are cleared. A binding can be unbound once; a second unbind throws.
 */
package com.solletor.fragment.checkingAccount;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;
import com.telreto.common.widget.viewPagerIndicator.CirclePageIndicator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CheckingAccountFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to tell whether the bindings were
   * already cleared.
   */
  private CheckingAccountFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach the view to detach its listener
   * after that field is nulled.
   */
  private View viewLoansSavingsArrow;

  private View viewInvestWrapper;

  private View viewOverdraftWarning;

  public CheckingAccountFragment_ViewBinding(final CheckingAccountFragment target, View source) {
    this.target = target;

    // The quoted description is used only in the error message thrown when the id is missing or
    // the view is not a PepperToolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.checking_account_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.checking_account_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.headerViewPager = Utils.findRequiredViewAsType(source, R.id.checking_account_header_view_pager, "field 'headerViewPager'", ViewPager.class);
    target.headerCirclePageIndicator = Utils.findRequiredViewAsType(source, R.id.checking_account_header_page_circle_indicator, "field 'headerCirclePageIndicator'", CirclePageIndicator.class);
    target.headerProgressBar = Utils.findRequiredViewAsType(source, R.id.checking_account_header_progressbar, "field 'headerProgressBar'", PepperProgressView.class);
    target.loansSavingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.checking_account_loans_savings_recycler_view, "field 'loansSavingsRecyclerView'", RecyclerView.class);
    // Optional view: findViewById returns null when the layout has no such id, so any code using
    // this field must allow null.
    target.loansSavingsExpandCollapseButton = source.findViewById(R.id.checking_account_loans_savings_expand_button);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast; a failed cast throws an error that names the field.
    viewLoansSavingsArrow = Utils.findRequiredView(source, R.id.checking_account_loans_savings_arrow, "method 'onClickExpandButton'");
    target.loansSavingsArrow = Utils.castView(viewLoansSavingsArrow, R.id.checking_account_loans_savings_arrow, "field 'loansSavingsArrow'", ImageView.class);
    // The debouncing listener drops further clicks until its posted re-enable runs, so a quick
    // double tap does not call onClickExpandButton twice.
    InstrumentationCallbacks.setOnClickListenerCalled(viewLoansSavingsArrow, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExpandButton();
      }
    });
    target.transactionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.checking_account_transactions_recycler_view, "field 'transactionsRecyclerView'", RecyclerView.class);
    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.checking_account_no_transactions_view, "field 'emptyStateView'", RelativeLayout.class);
    target.accountNumberText = Utils.findRequiredViewAsType(source, R.id.checking_account_header_number, "field 'accountNumberText'", PepperTextView.class);
    viewInvestWrapper = Utils.findRequiredView(source, R.id.checking_account_invest_wrapper, "method 'onClickInvestButton'");
    // No cast is needed because investWrapper is typed as a plain View.
    target.investWrapper = viewInvestWrapper;
    InstrumentationCallbacks.setOnClickListenerCalled(viewInvestWrapper, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInvestButton();
      }
    });
    target.investContent = Utils.findRequiredViewAsType(source, R.id.checking_account_invest_content, "field 'investContent'", PepperTextView.class);
    // The overdraft warning is found once and used twice, as overdraftWarningView and as the
    // target of the onClickOverdraftWarning handler.
    viewOverdraftWarning = Utils.findRequiredView(source, R.id.checking_account_overdraft_warning, "method 'onClickOverdraftWarning'");
    target.overdraftWarningView = viewOverdraftWarning;
    InstrumentationCallbacks.setOnClickListenerCalled(viewOverdraftWarning, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOverdraftWarning();
      }
    });
  }

  @Override
  public void unbind() {
    CheckingAccountFragment target = this.target;
    // this.target is nulled before the fields are cleared, so any later call to unbind fails on
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
    target.headerViewPager = null;
    target.headerCirclePageIndicator = null;
    target.headerProgressBar = null;
    target.loansSavingsRecyclerView = null;
    target.loansSavingsExpandCollapseButton = null;
    target.loansSavingsArrow = null;
    target.transactionsRecyclerView = null;
    target.emptyStateView = null;
    target.accountNumberText = null;
    target.investWrapper = null;
    target.investContent = null;
    target.overdraftWarningView = null;

    // For each stored clickable view, null is passed in place of its listener and the reference is
    // then dropped, so the binding keeps no hold on the view tree.
    InstrumentationCallbacks.setOnClickListenerCalled(viewLoansSavingsArrow, null);
    viewLoansSavingsArrow = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewInvestWrapper, null);
    viewInvestWrapper = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewOverdraftWarning, null);
    viewOverdraftWarning = null;
  }
}
