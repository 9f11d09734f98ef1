/*
 * Connects OrderChecksFragment to its layout. It fills the toolbar, radio group and cost title
 * fields, registers a check-change listener on each of the three quantity buttons, and registers a
 * debounced click listener on the continue button. All three check listeners call the same
 * fragment method with the button cast to RadioButton, and the fragment tells the buttons apart by
 * id. The four listener views are kept so unbind can detach them; a second unbind throws, because
 * the first one nulls the target.
 */
package com.solletor.fragment.checks.order;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class OrderChecksFragment_ViewBinding implements Unbinder {
  private OrderChecksFragment target;

  private View oneCheckbookButtonView;

  private View twoCheckbookButtonView;

  private View threeCheckbookButtonView;

  private View continueButtonView;

  public OrderChecksFragment_ViewBinding(final OrderChecksFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source,  R.id.order_checks_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.radioGroup = Utils.findRequiredViewAsType(source,  R.id.order_checks_radio_group, "field 'radioGroup'", RadioGroup.class);
    target.costTitle = Utils.findRequiredViewAsType(source,  R.id.order_checks_cost_title, "field 'costTitle'", PepperTextView.class);
    view = Utils.findRequiredView(source,  R.id.order_checks_one_checkbook_button, "method 'OnNumberOfCheckBooksCheckedChanged'");
    // The cast to CompoundButton needs the id to point at a checkable view; any other view type
    // throws ClassCastException here.
    oneCheckbookButtonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam casts the CompoundButton to RadioButton, throwing an exception that names the
        // callback and parameter if the view is of another type.
        target.OnNumberOfCheckBooksCheckedChanged(Utils.castParam(button, "onCheckedChanged", 0, "OnNumberOfCheckBooksCheckedChanged", 0, RadioButton.class), isChecked);
      }
    });
    // Wired the same way as the first button; only the id differs.
    view = Utils.findRequiredView(source,  R.id.order_checks_two_checkbook_button, "method 'OnNumberOfCheckBooksCheckedChanged'");
    twoCheckbookButtonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnNumberOfCheckBooksCheckedChanged(Utils.castParam(button, "onCheckedChanged", 0, "OnNumberOfCheckBooksCheckedChanged", 0, RadioButton.class), isChecked);
      }
    });
    view = Utils.findRequiredView(source,  R.id.order_checks_three_checkbook_button, "method 'OnNumberOfCheckBooksCheckedChanged'");
    threeCheckbookButtonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnNumberOfCheckBooksCheckedChanged(Utils.castParam(button, "onCheckedChanged", 0, "OnNumberOfCheckBooksCheckedChanged", 0, RadioButton.class), isChecked);
      }
    });
    view = Utils.findRequiredView(source,  R.id.order_checks_continue_button, "method 'onClickContinueButton'");
    continueButtonView = view;
    // The continue button gets a debounced click listener, while the radio buttons use plain
    // check-change listeners so every state change reaches the fragment.
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinueButton();
      }
    });
  }

  @Override
  public void unbind() {
    OrderChecksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first, then each listener is removed from its stored view, so the
    // anonymous listeners no longer reach the fragment.
    target.toolbar = null;
    target.radioGroup = null;
    target.costTitle = null;

    ((CompoundButton) oneCheckbookButtonView).setOnCheckedChangeListener(null);
    oneCheckbookButtonView = null;
    ((CompoundButton) twoCheckbookButtonView).setOnCheckedChangeListener(null);
    twoCheckbookButtonView = null;
    ((CompoundButton) threeCheckbookButtonView).setOnCheckedChangeListener(null);
    threeCheckbookButtonView = null;
    // The continue listener is cleared through the same instrumentation helper that set it.
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
  }
}
