/*
 * Looks up the intro image, title and subtitle inside source and stores them in a
 * SegmentationIntroExplainerView, and unbind() sets those three fields back to null. Each lookup
 * throws if its id is missing or the view has another type, so the layout must hold all three ids.
 */
package com.solletor.feature.segmentation;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public final class SegmentationIntroExplainerView_ViewBinding implements Unbinder {
  private SegmentationIntroExplainerView target;

  public SegmentationIntroExplainerView_ViewBinding(SegmentationIntroExplainerView target,
      View source) {
    this.target = target;

    target.introImage = Utils.findRequiredViewAsType(source,
        R.id.segmentation_intro_image, "field 'introImage'", ImageView.class);
    target.introTitle = Utils.findRequiredViewAsType(source,
        R.id.segmentation_intro_title, "field 'introTitle'", PepperTextView.class);
    target.introSubtitle = Utils.findRequiredViewAsType(source,
        R.id.segmentation_intro_subtitle, "field 'introSubtitle'", PepperTextView.class);
  }

  @Override
  public void unbind() {
    SegmentationIntroExplainerView target = this.target;
    // Clearing target before the fields makes a second unbind() throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introImage = null;
    target.introTitle = null;
    target.introSubtitle = null;
  }
}
