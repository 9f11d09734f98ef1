package com.solletor.fragment.savings;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
/**
 * Wires nine summary views and two click targets, approve and terms. unbind() undoes both and may
 * run only once.
 */
public final class NewSavingSummaryFragment_ViewBinding implements Unbinder {
  private NewSavingSummaryFragment target;

  private View approveButtonView;

  private View termsView;

  public NewSavingSummaryFragment_ViewBinding(final NewSavingSummaryFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.fargment_saving_open_summary_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_saving_open_summary_title, "field 'titleTextView'", PepperTextView.class);
    target.beginningDateTextView = Utils.findRequiredViewAsType(source, R.id.saving_open_summary_item_content_beginning_date_title, "field 'beginningDateTextView'", PepperTextView.class);
    target.endingDateTextView = Utils.findRequiredViewAsType(source, R.id.saving_open_summary_item_content_ending_date_title, "field 'endingDateTextView'", PepperTextView.class);
    target.exitPointWrapper = Utils.findRequiredViewAsType(source, R.id.saving_open_summary_item_exit_point_wrapper, "field 'exitPointWrapper'", RelativeLayout.class);
    target.exitPointTextView = Utils.findRequiredViewAsType(source, R.id.saving_open_summary_item_content_exit_point_title, "field 'exitPointTextView'", PepperTextView.class);
    target.depositFrequencyTextView = Utils.findRequiredViewAsType(source, R.id.saving_open_summary_item_content_deposit_frequency_title, "field 'depositFrequencyTextView'", PepperTextView.class);
    target.interestTextView = Utils.findRequiredViewAsType(source, R.id.saving_open_summary_item_content_interest_title, "field 'interestTextView'", PepperTextView.class);
    target.pepperProgressView = Utils.findRequiredViewAsType(source, R.id.fragment_saving_open_summary_loader, "field 'pepperProgressView'", PepperProgressView.class);
    // The approve button has no field on the fragment. Only its click is bound, so the view is
    // stored here for unbind().
    view = Utils.findRequiredView(source, R.id.fragment_saving_open_summary_approve_button, "method 'onContinueButtonClick'");
    approveButtonView = view;
    // A tap on approve calls onContinueButtonClick. The handler name does not match the button id.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinueButtonClick();
      }
    });
    // The local view is reused. approveButtonView already holds the earlier view, so overwriting
    // the local loses nothing.
    view = Utils.findRequiredView(source, R.id.fragment_saving_open_summary_terms_expend, "method 'showTerms'");
    termsView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showTerms();
      }
    });
  }

  @Override
  public void unbind() {
    NewSavingSummaryFragment target = this.target;
    // Because this.target is nulled right after the check, a repeated call fails here and never
    // touches the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleTextView = null;
    target.beginningDateTextView = null;
    target.endingDateTextView = null;
    target.exitPointWrapper = null;
    target.exitPointTextView = null;
    target.depositFrequencyTextView = null;
    target.interestTextView = null;
    target.pepperProgressView = null;

    // Listeners are removed through the stored views, not through target. The approve and terms
    // views were never fragment fields.
    InstrumentationCallbacks.setOnClickListenerCalled(approveButtonView, null);
    approveButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(termsView, null);
    termsView = null;
  }
}
