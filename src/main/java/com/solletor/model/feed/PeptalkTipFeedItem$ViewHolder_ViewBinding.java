/*
 * Binds the two views of a peptalk tip holder. Construction runs the parent binding first, then
 * finds the text and image views in the inflated item view and stores them on the holder. Unbind
 * clears them before handing off to the parent unbind.
 */
package com.solletor.model.feed;

import android.view.View;
import android.widget.ImageView;

import com.solletor.R;
import com.solletor.adapter.FeedAdapter$FeedViewHolder_ViewBinding;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class PeptalkTipFeedItem$ViewHolder_ViewBinding extends FeedAdapter$FeedViewHolder_ViewBinding {
  private PeptalkTipFeedItem.ViewHolder target;

  public PeptalkTipFeedItem$ViewHolder_ViewBinding(PeptalkTipFeedItem.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing from the layout or
    // the view has the wrong type.
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_peptalk_tip_content_text_view, "field 'contentTextView'", PepperTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.feed_item_peptalk_tip_image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PeptalkTipFeedItem.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;
    target.imageView = null;

    super.unbind();
  }
}
