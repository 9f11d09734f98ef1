/*
 * Fills an ExpandableCommissionItem's headerWrapper and childrenWrapper from the layout it
 * inflated into itself, and nulls them again on unbind.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public class ExpandableCommissionItem_ViewBinding implements Unbinder {
  private ExpandableCommissionItem target;

  public ExpandableCommissionItem_ViewBinding(ExpandableCommissionItem target, View source) {
    this.target = target;

    // Both ids must exist in the inflated layout with these types, or binding throws while the
    // item is being constructed.
    target.headerWrapper = Utils.findRequiredViewAsType(source, R.id.expandable_list_layout_header_holder, "field 'headerWrapper'", FrameLayout.class);
    target.childrenWrapper = Utils.findRequiredViewAsType(source, R.id.expandable_list_layout_body_holder, "field 'childrenWrapper'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpandableCommissionItem target = this.target;
    // A repeated unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerWrapper = null;
    target.childrenWrapper = null;
  }
}
