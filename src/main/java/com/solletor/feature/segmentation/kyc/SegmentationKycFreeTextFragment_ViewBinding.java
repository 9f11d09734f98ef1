/*
 * Binds a SegmentationKycFreeTextFragment to the question edit text and two buttons: the continue
 * button calls onClickContinue() and the why-we-ask button calls onClickWhyWeAsk(). Button
 * references are kept both on the fragment and in this binding, because unbind() clears the
 * fragment's fields first and still needs the views to remove their listeners. After unbind() the
 * binding holds nothing, and calling it again throws.
 */
package com.solletor.feature.segmentation.kyc;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.AnimatingFillButton;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class SegmentationKycFreeTextFragment_ViewBinding implements Unbinder {
  private SegmentationKycFreeTextFragment target;

  private View ctaView;

  private View whyWeAskView;

  public SegmentationKycFreeTextFragment_ViewBinding(
      final SegmentationKycFreeTextFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup here throws if its id is missing, so the layout must contain all three ids.
    target.questionEditText = Utils.findRequiredViewAsType(source, R.id.free_question_et,
        "field 'questionEditText'", PepperEditText.class);
    view = Utils.findRequiredView(source, R.id.free_question_cta, "method 'onClickContinue'");
    // One view serves the field and the click handler, so a type mismatch fails in castView before
    // any listener is set on that button.
    target.ctaButton = Utils.castView(view, R.id.free_question_cta,
        "field 'ctaButton'", AnimatingFillButton.class);
    ctaView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0 ) {
        target.onClickContinue();

      }
    });
    view = Utils.findRequiredView(source, R.id.free_question_why_we_ask, "method 'onClickWhyWeAsk'");
    target.whyWeAskButton = Utils.castView(view, R.id.free_question_why_we_ask,
        "field 'whyWeAskButton'", PepperButton.class);
    whyWeAskView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0 ) {
        target.onClickWhyWeAsk();

      }
    });
  }

  @Override
  public void unbind() {
    SegmentationKycFreeTextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionEditText = null;
    target.ctaButton = null;
    target.whyWeAskButton = null;

    InstrumentationCallbacks.setOnClickListenerCalled(ctaView, null);
    ctaView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(whyWeAskView, null);
    whyWeAskView = null;
  }
}
