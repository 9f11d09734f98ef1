/*
 * Fills the three views of a HeaderViewHolder from an inflated header layout and clears them again
 * on unbind. ExpandableCommissionItem.populate reaches it through ButterKnife.bind(holder,
 * headerView), which looks the binding up from the holder's class name.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public class ExpandableCommissionItem$HeaderViewHolder_ViewBinding implements Unbinder {
  private ExpandableCommissionItem.HeaderViewHolder target;

  public ExpandableCommissionItem$HeaderViewHolder_ViewBinding(ExpandableCommissionItem.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.arrow = Utils.findRequiredViewAsType(source, R.id.expandable_card_header_arrow, "field 'arrow'", ImageView.class);
    // The title field is filled from the header subtitle id, so text set on holder.title lands in
    // that view.
    target.title = Utils.findRequiredViewAsType(source, R.id.expandable_card_header_subtitle, "field 'title'", TextView.class);
    target.commissionImage = Utils.findRequiredViewAsType(source, R.id.expandable_card_header_image, "field 'commissionImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExpandableCommissionItem.HeaderViewHolder target = this.target;
    // Throws on any call after the first, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrow = null;
    target.title = null;
    target.commissionImage = null;
  }
}
