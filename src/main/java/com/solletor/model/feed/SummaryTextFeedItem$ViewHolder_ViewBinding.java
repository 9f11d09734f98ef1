/*
 * Connects the summary text holder's title, content and image fields to views in its layout, then
 * clears them on unbind. The parent binding runs first on bind and last on unbind, and a binding
 * can be cleared only once.
 */
package com.solletor.model.feed;

import android.view.View;
import android.widget.ImageView;

import com.solletor.R;
import com.solletor.adapter.FeedAdapter$FeedViewHolder_ViewBinding;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class SummaryTextFeedItem$ViewHolder_ViewBinding extends FeedAdapter$FeedViewHolder_ViewBinding {
  private SummaryTextFeedItem.ViewHolder target;

  public SummaryTextFeedItem$ViewHolder_ViewBinding(SummaryTextFeedItem.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_summary_text_title_text_view, "field 'titleTextView'", PepperTextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_summary_text_content_text_view, "field 'contentTextView'", PepperTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.feed_item_summary_text_icon, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SummaryTextFeedItem.ViewHolder target = this.target;
    // A null target marks an earlier unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.imageView = null;

    super.unbind();
  }
}
