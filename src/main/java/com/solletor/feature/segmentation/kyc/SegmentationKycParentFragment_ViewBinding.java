/*
 * Looks up the toolbar and progress view inside source and stores them in a
 * SegmentationKycParentFragment, with no click handlers. unbind() nulls both fields.
 */
package com.solletor.feature.segmentation.kyc;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.Utils;
public final class SegmentationKycParentFragment_ViewBinding implements Unbinder {
  private SegmentationKycParentFragment target;

  public SegmentationKycParentFragment_ViewBinding(SegmentationKycParentFragment target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source,
        R.id.segmentation_kyc_parent_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.progressView = Utils.findRequiredViewAsType(source,
        R.id.segmentation_kyc_parent_pv, "field 'progressView'", PepperProgressView.class);
  }

  @Override
  public void unbind() {
    SegmentationKycParentFragment target = this.target;
    // target is cleared before the fields, so a second unbind() throws IllegalStateException
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
  }
}
