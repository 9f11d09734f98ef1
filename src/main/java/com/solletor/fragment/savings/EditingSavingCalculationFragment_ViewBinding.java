/*
 * Connects EditingSavingCalculationFragment to its layout: twelve views are looked up by id and
 * assigned to the fragment's fields, and the two action buttons get click listeners that call the
 * fragment's handlers. The button views are also kept in this binding so unbind can remove their
 * listeners after the fragment's fields are nulled. The constructor must run before any view field
 * or handler of the fragment is used, and unbind may run only once.
 */
package com.solletor.fragment.savings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class EditingSavingCalculationFragment_ViewBinding implements Unbinder {
  private EditingSavingCalculationFragment target;

  /**
   * Kept apart from the fragment's field because unbind nulls that field before it detaches this
   * view's listener.
   */
  private View exitPointButtonView;

  private View withdrawTodayButtonView;

  public EditingSavingCalculationFragment_ViewBinding(
      final EditingSavingCalculationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // a different type, so a layout mismatch shows up as soon as the view is created.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_calculation_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_calculation_header, "field 'header'", RelativeLayout.class);
    target.columnsTitle = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_calculation_table_columns_title, "field 'columnsTitle'", LinearLayout.class);
    target.columnsContent = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_calculation_table_columns_content, "field 'columnsContent'", LinearLayout.class);
    target.savingDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_calculation_saving_description, "field 'savingDescriptionTextView'", PepperTextView.class);
    target.sumTextView = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_calculation_sum_value, "field 'sumTextView'", PepperTextView.class);
    target.costTextView = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_calculation_cost_value, "field 'costTextView'", PepperTextView.class);
    target.finalSumTextView = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_calculation_final_sum_value, "field 'finalSumTextView'", PepperTextView.class);
    // The button is looked up as a plain view first and then cast, so one view backs both the
    // field and the click binding named in the description.
    view = Utils.findRequiredView(source, R.id.fragment_editing_saving_calculation_exit_point_button, "field 'exitPointButton' and method 'onExitPointButtonClick'");
    target.exitPointButton = Utils.castView(view, R.id.fragment_editing_saving_calculation_exit_point_button, "field 'exitPointButton'", PepperButton.class);
    exitPointButtonView = view;
    // The listener captures target, not this binding, and drops repeat clicks that arrive in quick
    // succession before calling the fragment's handler.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExitPointButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_editing_saving_calculation_withdraw_today_button, "field 'withdrawTodayButton' and method 'onWithdrawTodayButtonClick'");
    target.withdrawTodayButton = Utils.castView(view, R.id.fragment_editing_saving_calculation_withdraw_today_button, "field 'withdrawTodayButton'", PepperButton.class);
    withdrawTodayButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWithdrawTodayButtonClick();
      }
    });
    target.loaderWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_calculation_loader_wrapper, "field 'loaderWrapper'", RelativeLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_calculation_loader, "field 'progressView'", PepperProgressView.class);
  }

  @Override
  public void unbind() {
    EditingSavingCalculationFragment target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.header = null;
    target.columnsTitle = null;
    target.columnsContent = null;
    target.savingDescriptionTextView = null;
    target.sumTextView = null;
    target.costTextView = null;
    target.finalSumTextView = null;
    target.exitPointButton = null;
    target.withdrawTodayButton = null;
    target.loaderWrapper = null;
    target.progressView = null;

    // Listeners are removed through the same call with null, releasing their reference to the
    // fragment; the saved views are cleared afterwards.
    InstrumentationCallbacks.setOnClickListenerCalled(exitPointButtonView, null);
    exitPointButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(withdrawTodayButtonView, null);
    withdrawTodayButtonView = null;
  }
}
