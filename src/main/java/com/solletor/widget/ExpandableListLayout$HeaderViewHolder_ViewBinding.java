/*
 * Connects the header holder's four view fields to views found by id in the source view, and
 * clears them on unbind. unbind nulls its own target reference first, which lets a repeated call
 * detect the cleared state.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
/**
 * Binds the list's header row (icon, title, amount, arrow) to its holder. A second unbind throws.
 */
public final class ExpandableListLayout$HeaderViewHolder_ViewBinding implements Unbinder {
  private ExpandableListLayout.HeaderViewHolder target;

  public ExpandableListLayout$HeaderViewHolder_ViewBinding(ExpandableListLayout.HeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message, so a mismatched layout fails as soon as the holder is bound.
    target.icon = Utils.findRequiredViewAsType(source, R.id.expandable_list_layout_header_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.expandable_list_layout_header_title, "field 'title'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.expandable_list_layout_header_amount, "field 'amount'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.expandable_list_layout_header_arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExpandableListLayout.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.amount = null;
    target.arrow = null;
  }
}
