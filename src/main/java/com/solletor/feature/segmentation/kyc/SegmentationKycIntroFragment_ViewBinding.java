/*
 * Hooks the KYC intro call-to-action to SegmentationKycIntroFragment.onClickStartKyc() without
 * setting any field on the fragment. unbind() removes that click listener once and rejects a
 * second call.
 */
package com.solletor.feature.segmentation.kyc;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class SegmentationKycIntroFragment_ViewBinding implements Unbinder {
  private SegmentationKycIntroFragment target;

  /**
   * The only reference to the button, needed later to remove its listener.
   */
  private View ctaView;

  public SegmentationKycIntroFragment_ViewBinding(final SegmentationKycIntroFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the message names onClickStartKyc as the reason the view is
    // needed.
    view = Utils.findRequiredView(source, R.id.segmentation_kyc_intro_cta,
        "method 'onClickStartKyc'");
    ctaView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0 ) {
        target.onClickStartKyc();

      }
    });
  }

  @Override
  public void unbind() {
    SegmentationKycIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    InstrumentationCallbacks.setOnClickListenerCalled(ctaView, null);
    ctaView = null;
  }
}
