/*
 * Connects an ExpandableCard to the views in its inflated layout. The constructor looks up each
 * view by resource id inside source and stores it in a field of the target, and unbind later sets
 * those same fields back to null. The target reference is held between the two calls, and unbind
 * may run only once.
 */
package com.solletor.widget;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public final class ExpandableCard_ViewBinding implements Unbinder {
  private ExpandableCard target;

  public ExpandableCard_ViewBinding(ExpandableCard target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class. The quoted field text only names the field in that error.
    target.headerWrapper = Utils.findRequiredViewAsType(source, R.id.expandable_card_item_header_holder, "field 'headerWrapper'", ConstraintLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.expandable_card_header_title, "field 'headerTitle'", TextView.class);
    // This is a plain lookup without the required check, so separator stays null when the layout
    // has no view with this id. Any code reading separator has to allow for null.
    target.separator = source.findViewById(R.id.expandable_card_header_title_separator);
    target.headerSubtitle = Utils.findRequiredViewAsType(source, R.id.expandable_card_header_subtitle, "field 'headerSubtitle'", TextView.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.expandable_card_header_image, "field 'headerImage'", ImageView.class);
    target.headerArrowButton = Utils.findRequiredViewAsType(source, R.id.expandable_card_header_arrow, "field 'headerArrowButton'", ImageView.class);
    target.bodyWrapper = Utils.findRequiredViewAsType(source, R.id.expandable_card_item_body_holder, "field 'bodyWrapper'", ConstraintLayout.class);
    target.bodyContent = Utils.findRequiredViewAsType(source, R.id.expandable_card_item_body_content, "field 'bodyContent'", TextView.class);
    target.bodyButton = Utils.findRequiredViewAsType(source, R.id.expandable_card_item_body_action, "field 'bodyButton'", TextView.class);
    target.secondaryItemsHolder = Utils.findRequiredViewAsType(source, R.id.expandable_card_item_additional_entries_holder, "field 'secondaryItemsHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpandableCard target = this.target;
    // A second call finds target already null and throws. Clearing the stored reference before the
    // fields makes that check hold for every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerWrapper = null;
    target.headerTitle = null;
    target.separator = null;
    target.headerSubtitle = null;
    target.headerImage = null;
    target.headerArrowButton = null;
    target.bodyWrapper = null;
    target.bodyContent = null;
    target.bodyButton = null;
    target.secondaryItemsHolder = null;
  }
}
