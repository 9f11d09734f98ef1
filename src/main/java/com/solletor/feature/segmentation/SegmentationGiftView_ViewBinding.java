/*
 * Connects a SegmentationGiftView to the views inside source. The constructor looks up three text
 * views and the call-to-action button, stores them in the target's fields, and sends clicks on
 * that button to target.onClickContinue(). unbind() undoes this once by dropping every view
 * reference and the click listener; a second call throws.
 */
package com.solletor.feature.segmentation;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class SegmentationGiftView_ViewBinding implements Unbinder {
  private SegmentationGiftView target;

  /**
   * Kept apart from target.ctaButton because unbind() nulls that field and still needs this view
   * afterwards to clear its listener.
   */
  private View ctaView;

  public SegmentationGiftView_ViewBinding(final SegmentationGiftView target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.gift_title,
        "field 'title'", PepperTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.gift_explanation,
        "field 'content'", PepperTextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.gift_amount,
        "field 'amount'", PepperTextView.class);
    // One lookup serves both the ctaButton field and the click handler, so castView throws if the
    // view at this id is not a PepperButton.
    view = Utils.findRequiredView(source, R.id.gift_cta, "method 'onClickContinue'");
    target.ctaButton = Utils.castView(view, R.id.gift_cta,
        "field 'ctaButton'", PepperButton.class);
    ctaView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0 ) {
        target.onClickContinue();

      }
    });
  }

  @Override
  public void unbind() {
    SegmentationGiftView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.amount = null;
    target.ctaButton = null;

    InstrumentationCallbacks.setOnClickListenerCalled(ctaView, null);
    ctaView = null;
  }
}
