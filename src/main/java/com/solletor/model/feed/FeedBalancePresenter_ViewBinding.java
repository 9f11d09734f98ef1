/*
 * Wires a FeedBalancePresenter to its inflated layout: the constructor finds four amount and title
 * text views, a status text, an optional divider and three clickable areas, stores them on the
 * presenter, and attaches debounced click handlers that call the presenter's click methods. It
 * keeps its own references to the three clickable views so unbind can detach their listeners
 * later. unbind nulls every field it set on the presenter and clears those listeners.
 */
package com.solletor.model.feed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class FeedBalancePresenter_ViewBinding implements Unbinder {
  private FeedBalancePresenter target;

  private View creditCardActivationButtonView;

  private View checkingAccountButtonView;

  private View creditCardButtonView;

  /**
   * Required lookups throw if an id is missing from source or the view has the wrong type, so the
   * layout must contain every id used here except the divider.
   */
  public FeedBalancePresenter_ViewBinding(final FeedBalancePresenter target, View source) {
    this.target = target;

    target.checkingAccountAmountTextView = Utils.findRequiredViewAsType(source, R.id.feed_balance_ca_amount, "field 'checkingAccountAmountTextView'", PepperTextView.class);
    target.checkingAccountTitleTextView = Utils.findRequiredViewAsType(source, R.id.feed_balance_ca_title, "field 'checkingAccountTitleTextView'", PepperTextView.class);
    target.creditCardAmountTextView = Utils.findRequiredViewAsType(source, R.id.feed_balance_cc_amount, "field 'creditCardAmountTextView'", PepperTextView.class);
    target.creditCardTitleTextView = Utils.findRequiredViewAsType(source, R.id.feed_balance_cc_title, "field 'creditCardTitleTextView'", PepperTextView.class);
    View view;
    // The activation view is looked up once as a plain View and then cast to Button; its listener
    // is set through the instrumentation helper rather than a direct setOnClickListener call, and
    // the debouncing listener suppresses rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.feed_balance_cc_activation_button, "method 'onClickCreditCardActivation$digital_min21Release'");
    target.creditCardActivationButton = Utils.castView(view, R.id.feed_balance_cc_activation_button, "field 'creditCardActivationButton'", Button.class);
    creditCardActivationButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCreditCardActivation$digital_min21Release();
      }
    });
    target.creditCardStatus = Utils.findRequiredViewAsType(source, R.id.feed_balance_cc_status, "field 'creditCardStatus'", TextView.class);
    // Unlike the other lookups this calls findViewById directly, so a layout without the divider
    // leaves target.divider null instead of throwing; presenter code must allow for that.
    target.divider = source.findViewById(R.id.feed_balance_button_divider);
    view = Utils.findRequiredView(source, R.id.feed_balance_ca_button, "method 'onClickCheckingAccountBalance$digital_min21Release'");
    target.caButton = view;
    checkingAccountButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCheckingAccountBalance$digital_min21Release();
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_balance_cc_button, "method 'onClickCreditCardBalance$digital_min21Release'");
    target.ccButton = view;
    creditCardButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCreditCardBalance$digital_min21Release();
      }
    });
  }

  @Override
  public void unbind() {
    FeedBalancePresenter target = this.target;
    // A second unbind throws here instead of running over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkingAccountAmountTextView = null;
    target.checkingAccountTitleTextView = null;
    target.creditCardAmountTextView = null;
    target.creditCardTitleTextView = null;
    target.creditCardActivationButton = null;
    target.creditCardStatus = null;
    target.divider = null;
    target.caButton = null;
    target.ccButton = null;

    // Passing null removes the click listeners so these views stop calling into the detached
    // presenter.
    InstrumentationCallbacks.setOnClickListenerCalled(creditCardActivationButtonView, null);
    creditCardActivationButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(checkingAccountButtonView, null);
    checkingAccountButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(creditCardButtonView, null);
    creditCardButtonView = null;
  }
}
