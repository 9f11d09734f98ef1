/*
 * Binds the amount-question fragment's views from the inflated layout and routes clicks on its
 * continue and "why we ask" buttons to onClickContinue and whyWeAskClick. Each lookup by ID throws
 * at once if the view is missing or has the wrong type. The two clickable views are kept in fields
 * here so unbind can still reach them after it has nulled the fragment's own references.
 */
package com.solletor.features.kyc.closedquestions.amount;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperEditText;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class KycAmountQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings were already removed.
   */
  private KycAmountQuestionFragment target;

  private View continueView;

  private View whyWeAskView;

  public KycAmountQuestionFragment_ViewBinding(final KycAmountQuestionFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.amount_question_selection_toolbar,
        "field 'toolbar'", PepperToolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.amount_question_title, "field 'title'",
        PepperTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.amount_question_subtitle,
        "field 'subtitle'", PepperTextView.class);
    // The lookup is described by its click method and the cast by its field, so an error message
    // names whichever use failed.
    view = Utils.findRequiredView(source, R.id.amount_question_continue_btn,
        "method 'onClickContinue'");
    target.continueBtn = Utils.castView(view, R.id.amount_question_continue_btn,
        "field 'continueBtn'", PepperButton.class);
    continueView = view;
    // The anonymous listener keeps a reference to target until unbind detaches it. Debouncing
    // stops a quick double tap from calling onClickContinue twice.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinue();
      }
    });

    view = Utils.findRequiredView(source, R.id.amount_question_why_we_ask,
        "method 'whyWeAskClick'");
    target.whyWeAsk = Utils.castView(view, R.id.amount_question_why_we_ask,
        "field 'whyWeAsk'", PepperButton.class);
    whyWeAskView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.whyWeAskClick();
      }
    });

    // The field name is spelled ammountEditText in the fragment, and this binding must use the
    // same spelling.
    target.ammountEditText = Utils.findRequiredViewAsType(source, R.id.amount_question_amount_et,
        "field 'ammountEditText'", PepperEditText.class);
    target.bgImageView = Utils.findRequiredViewAsType(source, R.id.amount_question_bg,
        "field 'bgImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so this.target can be nulled before the fields are cleared. Any later
    // unbind then throws at the check below.
    KycAmountQuestionFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.subtitle = null;
    target.continueBtn = null;
    target.whyWeAsk = null;
    target.ammountEditText = null;
    target.bgImageView = null;

    // Detaching the listeners breaks the views' link to the fragment through the anonymous
    // classes.
    InstrumentationCallbacks.setOnClickListenerCalled(continueView, null);
    continueView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(whyWeAskView, null);
    whyWeAskView = null;
  }
}
