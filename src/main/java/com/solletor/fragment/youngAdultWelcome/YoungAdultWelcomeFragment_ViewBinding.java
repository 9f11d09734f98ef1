/*
 * Looks up the welcome fragment's ViewPager and CirclePageIndicator in the source view and assigns
 * them to the fragment's fields via ButterKnife; unbind nulls both fields once and throws on any
 * later call.
 */
package com.solletor.fragment.youngAdultWelcome;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.viewPagerIndicator.CirclePageIndicator;

import butterknife.internal.Utils;
public final class YoungAdultWelcomeFragment_ViewBinding implements Unbinder {
  private YoungAdultWelcomeFragment target;

  public YoungAdultWelcomeFragment_ViewBinding(YoungAdultWelcomeFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_young_adult_welcome_view_pager, "field 'viewPager'", ViewPager.class);
    // findRequiredViewAsType throws when the id is absent or the view is not of the expected
    // class, so layout mismatches surface here.
    target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_young_adult_welcome_circle_indicator, "field 'circlePageIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    YoungAdultWelcomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.circlePageIndicator = null;
  }
}
