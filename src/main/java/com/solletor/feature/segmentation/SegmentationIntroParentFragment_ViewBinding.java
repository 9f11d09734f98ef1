/*
 * Looks up the toolbar, view pager, confetti frame and page indicator inside source and stores
 * them in a SegmentationIntroParentFragment, and unbind() nulls those four fields. Construction
 * stops at the first id that is missing or holds a view of another type, and any fields assigned
 * before it stay set.
 */
package com.solletor.feature.segmentation;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;
import com.telreto.common.widget.viewPagerIndicator.CirclePageIndicator;

import butterknife.internal.Utils;
public final class SegmentationIntroParentFragment_ViewBinding implements Unbinder {
  private SegmentationIntroParentFragment target;

  public SegmentationIntroParentFragment_ViewBinding(SegmentationIntroParentFragment target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.gift_toolbar,
        "field 'toolbar'", PepperToolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.intro_viewpager,
        "field 'viewPager'", ViewPager.class);
    target.confettiFrame = Utils.findRequiredViewAsType(source,
        R.id.segmentation_intro_confetti, "field 'confettiFrame'", FrameLayout.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.intro_pager_indicator,
        "field 'pagerIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    SegmentationIntroParentFragment target = this.target;
    // unbind() works once: target is cleared before the fields, so calling it again throws
    // IllegalStateException rather than touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.confettiFrame = null;
    target.pagerIndicator = null;
  }
}
