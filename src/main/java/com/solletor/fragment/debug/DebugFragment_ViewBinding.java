/*
 * Connects a DebugFragment to its inflated layout: the constructor finds the view pager and tab
 * layout under the source view and writes them into the fragment, and unbind clears those fields
 * and this binding's reference to the fragment.
 */
package com.solletor.fragment.debug;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public final class DebugFragment_ViewBinding implements Unbinder {
  private DebugFragment target;

  public DebugFragment_ViewBinding(DebugFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.debug_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.debug_tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    DebugFragment target = this.target;
    // A second unbind throws, because the first one set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
