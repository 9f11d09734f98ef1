/*
 * Binds a SegmentationKycAmountFragment to its views: the amount edit text, a continue button that
 * calls onClickContinue(), and a why-we-ask button that calls onClickWhyWeAsk(). The local view
 * variable is reused for both buttons, so each reference is copied into its own field before the
 * next lookup. unbind() nulls the three fragment fields and removes both listeners, and it can run
 * only once.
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
public final class SegmentationKycAmountFragment_ViewBinding implements Unbinder {
  private SegmentationKycAmountFragment target;

  /**
   * ctaView and whyWeAskView are kept until unbind() because the fragment's button fields are
   * nulled before the listeners are removed.
   */
  private View ctaView;

  private View whyWeAskView;

  public SegmentationKycAmountFragment_ViewBinding(final SegmentationKycAmountFragment target,
      View source) {
    this.target = target;

    View view;
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amount_et,
        "field 'amountEditText'", PepperEditText.class);
    view = Utils.findRequiredView(source, R.id.amount_cta, "method 'onClickContinue'");
    // The continue button must be an AnimatingFillButton and the why-we-ask button a PepperButton,
    // or castView throws.
    target.ctaButton = Utils.castView(view, R.id.amount_cta,
        "field 'ctaButton'", AnimatingFillButton.class);
    ctaView = view;
    // DebouncingOnClickListener debounces clicks, so rapid repeated taps do not all reach
    // onClickContinue().
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0 ) {
        target.onClickContinue();

      }
    });
    view = Utils.findRequiredView(source, R.id.amount_why_we_ask, "method 'onClickWhyWeAsk'");
    target.whyWeAskButton = Utils.castView(view, R.id.amount_why_we_ask,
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
    SegmentationKycAmountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountEditText = null;
    target.ctaButton = null;
    target.whyWeAskButton = null;

    InstrumentationCallbacks.setOnClickListenerCalled(ctaView, null);
    ctaView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(whyWeAskView, null);
    whyWeAskView = null;
  }
}
