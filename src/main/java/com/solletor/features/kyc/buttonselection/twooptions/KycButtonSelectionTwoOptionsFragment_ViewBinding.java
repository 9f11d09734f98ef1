/*
 * Connects the two-option fragment's view fields to the inflated layout and sends clicks on the
 * two answer buttons and the "why we ask" button to its handler methods. The constructor looks up
 * each view under source by ID and fails at once if a required view is missing or has the wrong
 * type. It also keeps its own references to the three clickable views. unbind reverses all of this
 * and may run only once per binding.
 */
package com.solletor.features.kyc.buttonselection.twooptions;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class KycButtonSelectionTwoOptionsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its marker that the bindings are
   * already cleared.
   */
  private KycButtonSelectionTwoOptionsFragment target;

  /**
   * Held apart from target.firstOptionBtn because unbind nulls the fragment's field before it
   * detaches this view's listener.
   */
  private View firstOptionView;

  private View secondOptionView;

  private View whyWeAskView;

  public KycButtonSelectionTwoOptionsFragment_ViewBinding(
      final KycButtonSelectionTwoOptionsFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils
        .findRequiredViewAsType(source, R.id.two_options_toolbar, "field 'toolbar'",
            PepperToolbar.class);
    // The lookup message names the click method, so a missing view gives an error naming
    // onFirstAnswerClick. The cast then checks that the same view is a PepperButton.
    view = Utils.findRequiredView(source, R.id.first_option_btn,
        "method 'onFirstAnswerClick'");
    target.firstOptionBtn = Utils.castView(view, R.id.first_option_btn,
        "field 'firstOptionBtn'", PepperButton.class);
    firstOptionView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap calls onFirstAnswerClick once. The anonymous listener captures target, which is
    // why unbind must detach it.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFirstAnswerClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.second_option_btn,
        "method 'onSecondAnswerClick'");
    target.secondOptionBtn = Utils.castView(view, R.id.second_option_btn,
        "field 'secondOptionBtn'", PepperButton.class);
    secondOptionView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSecondAnswerClick();
      }
    });

    target.title = Utils
        .findRequiredViewAsType(source, R.id.two_options_title, "field 'title'",
            PepperTextView.class);
    target.subtitle = Utils
        .findRequiredViewAsType(source, R.id.two_options_subtitle, "field 'subtitle'",
            PepperTextView.class);
    // Same pattern as the answer buttons: one view serves both as the whyWeAskBtn field and as the
    // source of onClickWhyWeAsk calls.
    view = Utils.findRequiredView(source, R.id.two_options_why_we_ask,
        "method 'onClickWhyWeAsk'");
    target.whyWeAskBtn = Utils.castView(view, R.id.two_options_why_we_ask,
        "field 'whyWeAskBtn'", PepperButton.class);
    whyWeAskView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWhyWeAsk();
      }
    });

    target.bgImageView = Utils
        .findRequiredViewAsType(source, R.id.two_options_bg, "field 'bgImageView'",
            ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets this.target be cleared first, so a second unbind call fails
    // at the check below instead of repeating the work.
    KycButtonSelectionTwoOptionsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.firstOptionBtn = null;
    target.secondOptionBtn = null;
    target.title = null;
    target.subtitle = null;
    target.whyWeAskBtn = null;
    target.bgImageView = null;

    // Passing null detaches each listener and drops its hidden reference to the fragment, so these
    // views no longer keep the fragment reachable.
    InstrumentationCallbacks.setOnClickListenerCalled(firstOptionView, null);
    firstOptionView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(secondOptionView, null);
    secondOptionView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(whyWeAskView, null);
    whyWeAskView = null;
  }
}
