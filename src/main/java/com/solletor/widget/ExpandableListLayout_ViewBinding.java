/*
 * Looks up the header holder and body holder of an ExpandableListLayout by id, stores them on it,
 * and drops both references on unbind.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public final class ExpandableListLayout_ViewBinding implements Unbinder {
  private ExpandableListLayout target;

  public ExpandableListLayout_ViewBinding(ExpandableListLayout target, View source) {
    this.target = target;

    // Uses the same two ids and view types as the commission item's binding.
    target.headerWrapper = Utils.findRequiredViewAsType(source, R.id.expandable_list_layout_header_holder, "field 'headerWrapper'", FrameLayout.class);
    target.bodyWrapper = Utils.findRequiredViewAsType(source, R.id.expandable_list_layout_body_holder, "field 'bodyWrapper'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpandableListLayout target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerWrapper = null;
    target.bodyWrapper = null;
  }
}
