/*
 * Binds and releases the views that PreVideoSchedulingFragment uses for its fade. The constructor
 * looks up each required view in the inflated layout, and unbind clears the fragment's references.
 */
package com.solletor.fragment.onboarding;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public class PreVideoSchedulingFragment_ViewBinding implements Unbinder {
  private PreVideoSchedulingFragment target;

  public PreVideoSchedulingFragment_ViewBinding(PreVideoSchedulingFragment target, View source) {
    this.target = target;

    target.revealOriginView = Utils.findRequiredView(source, R.id.pre_video_scheduling_v_wrapper, "field 'revealOriginView'");
    // The list keeps this order, icon then title then subtitle, and each lookup throws if its id
    // is missing from the layout.
    target.viewsToAnimate = Utils.listOf(new View[] {
        Utils.findRequiredView(source, R.id.pre_video_scheduling_v, "field 'viewsToAnimate'"),
        Utils.findRequiredView(source, R.id.pre_video_scheduling_title, "field 'viewsToAnimate'"),
        Utils.findRequiredView(source, R.id.pre_video_scheduling_subtitle, "field 'viewsToAnimate'")});
  }

  @Override
  public void unbind() {
    PreVideoSchedulingFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.revealOriginView = null;
    target.viewsToAnimate = null;
  }
}
