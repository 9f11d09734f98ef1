/*
 * Wires a TransactionHeaderUsageView to six views in its layout, including a CircleProgressView
 * and an attention icon, all looked up as required. Taps on the main info text and the sub info
 * text both go to onClickLimitUsage, each through its own debouncing listener. unbind clears all
 * six fields and both listeners and can run only once.
 */
package com.solletor.fragment.creditCard;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.CircleProgressView;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class TransactionHeaderUsageView_ViewBinding implements Unbinder {
  private TransactionHeaderUsageView target;

  private View mainInfoView;

  private View subInfoView;

  public TransactionHeaderUsageView_ViewBinding(
      final TransactionHeaderUsageView target, View source) {
    this.target = target;

    View view;
    target.screenSubtitle = Utils.findRequiredViewAsType(source, R.id.transactions_header_screen_subtitle, "field 'screenSubtitle'", PepperTextView.class);
    // The view is kept in mainInfoView as well as cast into mainInfo, so that unbind can later
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.header_main_info, "method 'onClickLimitUsage'");
    target.mainInfo = Utils.castView(view, R.id.header_main_info, "field 'mainInfo'", PepperTextView.class);
    mainInfoView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLimitUsage();
      }
    });
    // Uses the same handler as the main info view. If this id is missing, the error text names
    // onClickLimitUsage.
    view = Utils.findRequiredView(source, R.id.header_sub_info, "method 'onClickLimitUsage'");
    target.subInfo = Utils.castView(view, R.id.header_sub_info, "field 'subInfo'", PepperTextView.class);
    subInfoView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLimitUsage();
      }
    });
    target.additionalInfo = Utils.findRequiredViewAsType(source, R.id.header_additional_info, "field 'additionalInfo'", PepperTextView.class);
    // A missing id, or a view that is not a CircleProgressView, stops binding with an error that
    // names donutProgress.
    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", CircleProgressView.class);
    target.payAttentionIcon = Utils.findRequiredViewAsType(source, R.id.credit_usage_pay_attention, "field 'payAttentionIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    TransactionHeaderUsageView target = this.target;
    if (target == null) {
      // Guards against a second unbind, which would find target already null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.screenSubtitle = null;
    target.mainInfo = null;
    target.subInfo = null;
    target.additionalInfo = null;
    target.donutProgress = null;
    target.payAttentionIcon = null;

    // Listeners are removed after the fields are cleared. Each listener captured the view as
    // target, so leaving it in place would keep the view reachable.
    InstrumentationCallbacks.setOnClickListenerCalled(this.mainInfoView, null);
    this.mainInfoView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(this.subInfoView, null);
    this.subInfoView = null;
  }
}
