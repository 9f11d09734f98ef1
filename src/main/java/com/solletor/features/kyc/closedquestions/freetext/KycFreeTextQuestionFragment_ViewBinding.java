/*
 * Binds the free-text fragment's toolbar, title, subtitle, label, text input, buttons and
 * background image to views in the inflated layout. It also routes clicks on the continue and "why
 * we ask" buttons to onClickContinue and whyWeAskClick. Any missing or wrongly typed view makes
 * the constructor throw at once. The two clickable views are kept here so unbind can detach their
 * listeners after it has nulled the fragment's fields.
 */
package com.solletor.features.kyc.closedquestions.freetext;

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
public final class KycFreeTextQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind. Null marks bindings that are already cleared.
   */
  private KycFreeTextQuestionFragment target;

  private View continueView;

  private View whyWeAskView;

  public KycFreeTextQuestionFragment_ViewBinding(final KycFreeTextQuestionFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.free_question_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.free_question_title, "field 'title'", PepperTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.free_question_subtitle, "field 'subtitle'", PepperTextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.free_question_label, "field 'label'", PepperTextView.class);
    target.questionEditText = Utils.findRequiredViewAsType(source, R.id.free_question_et, "field 'questionEditText'", PepperEditText.class);
    // The lookup message names the handler and the cast message names the field, so a failure
    // points at the use that went wrong.
    view = Utils.findRequiredView(source, R.id.free_question_continue_btn, "method 'onClickContinue'");
    target.continueBtn = Utils.castView(view, R.id.free_question_continue_btn, "field 'continueBtn'", PepperButton.class);
    continueView = view;
    // The debouncing listener keeps a reference to target. Repeated taps in quick succession call
    // onClickContinue once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinue();
      }
    });

    view = Utils.findRequiredView(source, R.id.free_question_why_we_ask, "method 'whyWeAskClick'");
    target.whyWeAskBtn = Utils.castView(view, R.id.free_question_why_we_ask, "field 'whyWeAskBtn'", PepperButton.class);
    whyWeAskView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.whyWeAskClick();
      }
    });

    target.bgImageView = Utils.findRequiredViewAsType(source, R.id.free_question_bg, "field 'bgImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy and nulling this.target first makes a second unbind call throw rather
    // than clear things twice.
    KycFreeTextQuestionFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.subtitle = null;
    target.label = null;
    target.questionEditText = null;
    target.continueBtn = null;
    target.whyWeAskBtn = null;
    target.bgImageView = null;

    // Removing the listeners releases the fragment they capture, so the views no longer keep it
    // alive.
    InstrumentationCallbacks.setOnClickListenerCalled(continueView, null);
    continueView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(whyWeAskView, null);
    whyWeAskView = null;
  }
}
